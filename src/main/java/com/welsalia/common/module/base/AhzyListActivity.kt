/*
 * List-screen base activity over BaseListActivity with the same back-button wiring and analytics
 * scene tracking, but here onPause and onResume are both final, so subclasses cannot change when
 * the scene is set or cleared.
 */
package com.welsalia.common.module.base

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.common.SensorsDataHelper
import com.welsalia.common.common.ViewAccessHelper

/**
 * T is the item type shared by the list view model and the list base class.
 */
abstract class AhzyListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListActivity<VB, VM, T>() {


	companion object {
		const val DEFAULT_FLAG = 0
	}

	final override fun bindBackButton() {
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

	final override fun onResume() {
		super.onResume()
		SensorsDataHelper.scene = this::class.java.simpleName
	}
}
