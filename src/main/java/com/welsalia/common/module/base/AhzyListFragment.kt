/*
 * List-screen base fragment whose back button finishes the host activity and whose analytics scene
 * is this fragment's class name from resume until pause.
 */
package com.welsalia.common.module.base

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.common.SensorsDataHelper
import com.welsalia.common.common.ViewAccessHelper

abstract class AhzyListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
	BaseListFragment<VB, VM, T>() {

	companion object {
		const val DEFAULT_FLAG = 0
	}

	final override fun bindBackButton() {
		topBar!!.backButton.apply {
			ViewAccessHelper.setAccessibilityText(this, "返回")
			setOnClickListener {
				activity?.finish()
			}
		}
	}

	final override fun onPause() {
		super.onPause()
		// The page is no longer the current analytics scene
		SensorsDataHelper.scene = null
	}

	/**
	 * Left open, unlike onPause, so an override has to call super to keep the scene updated.
	 */
	override fun onResume() {
		super.onResume()
		SensorsDataHelper.scene = this::class.java.simpleName
	}
}
