package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastHelper {
	/** Shows a short toast; nothing when the fragment is not attached. */
	fun show(fragment: Fragment, text: CharSequence) {
		Toast.makeText(fragment.context ?: return, text, Toast.LENGTH_SHORT).show()
	}
}
