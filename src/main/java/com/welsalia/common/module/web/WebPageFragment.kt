package com.welsalia.common.module.web

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.databinding.FragmentWebPageBinding
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A web page under a top bar that shows its title.
 */
class WebPageFragment : AhzyFragment<FragmentWebPageBinding, AhzyViewModel>() {
	private val viewModel: AhzyViewModel by viewModel()

	override fun initView(view: View, savedInstanceState: Bundle?) {
		super.initView(view, savedInstanceState)
		topBar?.setTitle(requireArguments().getString(ARG_TITLE).orEmpty())
		binding.webView.loadUrl(requireArguments().getString(ARG_URL).orEmpty())
	}

	override fun createViewModel(): BaseViewModel {
		return viewModel
	}

	object WebPageLauncher {
		/** Opens url in a web page titled title; this page reads none of the caller's flags. */
		fun open(fragment: Fragment, url: String, title: String, flags: Int) {
			val arguments = Bundle().apply {
				putString(ARG_URL, url)
				putString(ARG_TITLE, title)
			}
			FragmentNavigator.navigate(FragmentNavigator(fragment), WebPageFragment::class.java, arguments)
		}
	}

	companion object {
		private const val ARG_URL = "url"
		private const val ARG_TITLE = "title"
	}
}
