package com.welsalia.common.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object ViewAccessHelper {
	fun setAccessibilityText(view: View, text: CharSequence) {
		view.contentDescription = text
	}

	/** Sets the text of a TextView, or of the first TextView inside a layout. */
	fun setText(view: View, text: CharSequence) {
		firstTextView(view)?.text = text
	}

	private fun firstTextView(view: View): TextView? = when (view) {
		is TextView -> view
		is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstTextView(view.getChildAt(it)) }
		else -> null
	}
}
