package com.welsalia.common.module.mine.collectuserinfolist

import android.os.Build
import com.welsalia.base.arch.list.BaseListViewModel

/** A personal information item the app reads from the device, with this device's value. */
data class CollectedUserInfo(val name: String, val value: String)

class CollectedUserInfoListViewModel : BaseListViewModel<CollectedUserInfo>() {
	override fun loadItems() = listOf(
		CollectedUserInfo("设备品牌", Build.BRAND),
		CollectedUserInfo("设备型号", Build.MODEL),
		CollectedUserInfo("系统版本", "Android ${Build.VERSION.RELEASE}")
	)
}
