package statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

object StatusBarHelper {
	/** Dark status-bar icons, for a light bar. */
	fun applyLightStyle(activity: Activity?) = setLightStatusBar(activity, true)

	/** Light status-bar icons, for a dark bar. */
	fun applyDarkStyle(activity: Activity?) = setLightStatusBar(activity, false)

	private fun setLightStatusBar(activity: Activity?, light: Boolean) {
		val window = activity?.window ?: return
		WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = light
	}
}
