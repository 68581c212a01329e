/*
 * Horizontal bar built in code: a back text view, then a title, both vertically centred.
 */
package com.welsalia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A page's top bar: the back button, then the title.
 */
class TopBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
	val backButton: View = TextView(context).apply {
		text = "返回"
		// setPadding takes pixels, so this padding is not scaled by screen density.
		setPadding(32, 24, 32, 24)
	}
	private val title = TextView(context).apply { textSize = 18f }

	init {
		gravity = Gravity.CENTER_VERTICAL
		addView(backButton)
		addView(title)
	}

	fun setTitle(text: CharSequence) {
		title.text = text
	}
}
