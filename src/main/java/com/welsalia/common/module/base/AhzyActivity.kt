/*
 * Base activity that routes the top bar back button to onBackPressed and keeps
 * SensorsDataHelper.scene set to the subclass's simple name only while the page is resumed.
 */
package com.welsalia.common.module.base

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.common.SensorsDataHelper
import com.welsalia.common.common.ViewAccessHelper

abstract class AhzyActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {


	companion object {
		const val DEFAULT_FLAG = 0
	}

	final override fun bindBackButton() {
		// The !! throws if topBar is still null when this is called.
		topBar!!.backButton.apply {
			ViewAccessHelper.setAccessibilityText(this, "返回")
			setOnClickListener {
				onBackPressed()
			}
		}
	}

	final override fun onPause() {
		super.onPause()
		// The page is no longer the current analytics scene
		SensorsDataHelper.scene = null
	}

	override fun onResume() {
		super.onResume()
		// The runtime class is used, so a subclass such as LoginActivity reports LoginActivity
		// rather than AhzyActivity.
		SensorsDataHelper.scene = this::class.java.simpleName
	}
}
