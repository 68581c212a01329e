package adapter

import android.view.View
import android.view.ViewGroup

object ViewBindingAdapter {
	fun setClickListener(view: View, listener: View.OnClickListener?) {
		view.setOnClickListener(listener)
	}

	/** Enables or disables the view and every view inside it. */
	fun setEnabledState(view: View, enabled: Boolean) {
		view.isEnabled = enabled
		if (view is ViewGroup) (0 until view.childCount).forEach { setEnabledState(view.getChildAt(it), enabled) }
	}
}
