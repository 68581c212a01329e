/*
 * List activity: after the base setup, fills the layout's listView with one row per view-model
 * item, each row's text coming from itemText.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity

abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMActivity<VB, VM>() {
	abstract fun itemText(item: T): CharSequence

	override fun initView(view: View, savedInstanceState: Bundle?) {
		super.initView(view, savedInstanceState)
		showItems(view, vm, ::itemText)
	}
}
