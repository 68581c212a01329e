package com.welsalia.example

import android.os.Bundle
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.topon.module.splash.GroMoreSplashAdActivity

/**
 * Example host splash page: shows the splash ad, then opens the privacy list.
 */
open class ExampleSplashActivity : GroMoreSplashAdActivity() {
	override fun getPlacementId() = "splash_1"

	override fun onSplashFinished() {
		val arguments = Bundle().apply { putBoolean("personalized_recommendation", true) }
		FragmentNavigator.navigate(FragmentNavigator(this), PrivacyListFragment::class.java, arguments)
		finish()
	}
}
