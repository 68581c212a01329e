/*
 * Fragment counterpart of the activity base: its top bar back button finishes the whole hosting
 * activity instead of popping the fragment, and the analytics scene follows this fragment's resume
 * and pause.
 */
package com.welsalia.common.module.base

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.common.SensorsDataHelper
import com.welsalia.common.common.ViewAccessHelper

abstract class AhzyFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

	companion object {
		const val DEFAULT_FLAG = 0
	}

	final override fun bindBackButton() {
		topBar!!.backButton.apply {
			ViewAccessHelper.setAccessibilityText(this, "返回")
			setOnClickListener {
				// Does nothing if the fragment is already detached, because activity is then null.
				activity?.finish()
			}
		}
	}

	override fun onPause() {
		super.onPause()
		// The page is no longer the current analytics scene
		SensorsDataHelper.scene = null
	}

	override fun onResume() {
		super.onResume()
		SensorsDataHelper.scene = this::class.java.simpleName
	}
}
