package com.welsalia.base.arch.list

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.welsalia.base.R

/**
 * Shows one row per item of the view model in the page's ListView (id listView).
 */
internal fun <T> showItems(root: View, viewModel: BaseListViewModel<T>, itemText: (T) -> CharSequence) {
	root.findViewById<ListView>(R.id.listView).adapter =
		ArrayAdapter(root.context, android.R.layout.simple_list_item_1, viewModel.items.map(itemText))
}
