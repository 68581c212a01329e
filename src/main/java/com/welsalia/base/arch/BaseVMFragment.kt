/*
 * Fragment counterpart of BaseVMActivity. onCreateView only inflates the binding named by the VB
 * type argument; onViewCreated then takes the view model, binds the back button if the layout has
 * a topBar view, and calls initView, so binding is ready before vm and topBar are.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R
import com.welsalia.base.widget.TopBar

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
	lateinit var binding: VB
		private set
	protected lateinit var vm: VM
		private set

	var topBar: TopBar? = null
		private set

	abstract fun createViewModel(): BaseViewModel

	/** Called only when the page has a top bar. */
	abstract fun bindBackButton()

	open fun initView(view: View, savedInstanceState: Bundle?) {}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The container only lends layout params: inflateBinding always passes attachToParent
		// false, since the fragment manager adds the returned root itself.
		binding = inflateBinding(this, inflater, container)
		return binding.root
	}

	@Suppress("UNCHECKED_CAST")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		vm = createViewModel() as VM
		topBar = view.findViewById(R.id.topBar)
		if (topBar != null) bindBackButton()
		initView(view, savedInstanceState)
	}
}
