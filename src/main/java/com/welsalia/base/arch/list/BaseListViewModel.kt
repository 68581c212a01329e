package com.welsalia.base.arch.list

import com.welsalia.base.arch.BaseViewModel

/**
 * The view model of a list page: it holds the page's items, loaded on first use.
 */
abstract class BaseListViewModel<T> : BaseViewModel() {
	val items: List<T> by lazy { loadItems() }

	protected abstract fun loadItems(): List<T>
}
