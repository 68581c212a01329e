/*
 * Turns each checked-state change of a CompoundButton into an InverseBindingListener.onChange
 * call, ignoring the new state itself.
 */
package adapter

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener

class CheckedChangeAdapter(private val listener: InverseBindingListener) : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		listener.onChange()
	}
}
