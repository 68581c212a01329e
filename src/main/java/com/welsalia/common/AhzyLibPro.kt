package com.welsalia.common

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.collectuserinfolist.CollectedUserInfoListViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

object AhzyLibPro {
	val uiConfig = UiConfig()

	class UiConfig {
		var topBarBackground: Int? = null

		var isDark = false
	}

	/** The host app calls this once, from its Application: it starts Koin with the pages' view models. */
	fun init(application: Application) {
		if (GlobalContext.getOrNull() != null) return
		startKoin {
			androidContext(application)
			modules(module {
				viewModel { AhzyViewModel() }
				viewModel { CollectedUserInfoListViewModel() }
			})
		}
	}
}
