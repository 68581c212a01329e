/*
 * Privacy-list screen that styles the status bar from AhzyLibPro.uiConfig, binds itself as the
 * layout's page variable, and shows a toast each time personalizedEnabled changes after its first
 * value. The Koin-provided AhzyViewModel is handed to the base class through createViewModel.
 */
package com.welsalia.common.module.mine.privacylist

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.ktx.SpMutableLiveData
import com.welsalia.common.AhzyLibPro
import com.welsalia.common.databinding.FragmentPrivacyListBinding
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.base.AhzyViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper
import toast.ToastHelper

/**
 * 隐私列表
 *
 */
@SensorsDataFragmentTitle(title = "隐私清单")
class PrivacyListFragment : AhzyFragment<FragmentPrivacyListBinding, AhzyViewModel>() {
	private val viewModel: AhzyViewModel by viewModel()

	/**
	 * Starts as true, and every later change triggers a toast from the observer in initView.
	 */
	val personalizedEnabled = SpMutableLiveData(true)
	val personalizedArgument by lazy {
		arguments?.getBoolean("personalized_recommendation", false) ?: false
	}

	override fun initView(view: View, savedInstanceState: Bundle?) {
		super.initView(view, savedInstanceState)
		// Falls back to white when the configured top bar background is null.
		activity?.window?.statusBarColor = AhzyLibPro.uiConfig.topBarBackground ?: Color.WHITE
		if (AhzyLibPro.uiConfig.isDark) StatusBarHelper.applyDarkStyle(activity)
		else StatusBarHelper.applyLightStyle(activity)
		binding.page = this
		// Lets LiveData expressions in the layout update with the view's lifecycle.
		binding.lifecycleOwner = viewLifecycleOwner

		topBar?.setTitle("隐私清单")
		// The first value is delivered on subscription and gets no toast
		var isFirst = true
		personalizedEnabled.observe(viewLifecycleOwner) {
			if (!isFirst) {
				// true shows the personalized-recommendation-on toast, and false shows the off
				// toast.
				ToastHelper.show(this, if (it) "已打开个性化推荐" else "已关闭个性化推荐")
			} else {
				isFirst = false
			}
		}

	}

	/**
	 * Returns the same by-viewModel instance, so the base class and this fragment share one view
	 * model.
	 */
	override fun createViewModel(): BaseViewModel {
		return viewModel
	}

	companion object {
		const val DEFAULT_FLAG2 = 0
	}
}
