/*
 * Activity that FragmentNavigator starts: it builds the fragment named in EXTRA_PAGE, hands it
 * EXTRA_ARGUMENTS and adds it over the content view.
 */
package com.welsalia.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the one fragment page that FragmentNavigator opens.
 */
class FragmentHostActivity : AppCompatActivity() {
	companion object {
		const val EXTRA_PAGE = "page"
		const val EXTRA_ARGUMENTS = "arguments"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// After recreation the fragment manager restores the page itself, so adding again would
		// stack a second copy.
		if (savedInstanceState == null) {
			val page = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(EXTRA_PAGE)!!)
			page.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
			supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
		}
	}
}
