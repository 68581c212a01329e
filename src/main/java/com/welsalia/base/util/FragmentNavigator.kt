/*
 * Starts FragmentHostActivity with the page's class name and its arguments as intent extras.
 */
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Opens a fragment page in a FragmentHostActivity.
 */
class FragmentNavigator(private val context: Context) {
	/**
	 * Uses the fragment's activity as context; requireActivity throws when the fragment is not
	 * attached.
	 */
	constructor(fragment: Fragment) : this(fragment.requireActivity())

	companion object {
		fun navigate(navigator: FragmentNavigator, page: Class<out Fragment>, arguments: Bundle? = null) {
			val context = navigator.context
			context.startActivity(
				Intent(context, FragmentHostActivity::class.java)
					.putExtra(FragmentHostActivity.EXTRA_PAGE, page.name)
					.putExtra(FragmentHostActivity.EXTRA_ARGUMENTS, arguments)
			)
		}
	}
}
