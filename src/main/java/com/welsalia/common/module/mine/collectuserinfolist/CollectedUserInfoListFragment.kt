/*
 * List page of the personal information read from this device. Koin supplies the view model, which
 * createViewModel hands to the base page, and the base list code turns each item into one row
 * through itemText.
 */
package com.welsalia.common.module.mine.collectuserinfolist

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.databinding.FragmentCollectedUserInfoListBinding
import com.welsalia.common.module.base.AhzyListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 已收集个人信息清单
 */
class CollectedUserInfoListFragment :
	AhzyListFragment<FragmentCollectedUserInfoListBinding, CollectedUserInfoListViewModel, CollectedUserInfo>() {
	/**
	 * Resolved on first use from the Koin module that AhzyLibPro.init starts, so init must have
	 * run before createViewModel reads it.
	 */
	private val viewModel: CollectedUserInfoListViewModel by viewModel()

	override fun initView(view: View, savedInstanceState: Bundle?) {
		super.initView(view, savedInstanceState)
		topBar?.setTitle("已收集个人信息清单")
	}

	override fun createViewModel(): BaseViewModel {
		return viewModel
	}

	/**
	 * For name 设备型号 and value X the row reads 设备型号：X, with a full-width colon between them.
	 */
	override fun itemText(item: CollectedUserInfo) = "${item.name}：${item.value}"
}
