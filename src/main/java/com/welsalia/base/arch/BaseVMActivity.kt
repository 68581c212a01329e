/*
 * Base activity for pages with a view binding and a view model. onCreate inflates the binding
 * named by the VB type argument, sets its root as content, takes the view model from
 * createViewModel, calls bindBackButton only when the layout has a topBar view, then calls
 * initView last so subclasses see all of these set.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R
import com.welsalia.base.widget.TopBar

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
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

	@Suppress("UNCHECKED_CAST")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = inflateBinding(this, layoutInflater, null)
		setContentView(binding.root)
		// The cast is unchecked, so a createViewModel returning another BaseViewModel subclass
		// fails only later, where vm is used as VM.
		vm = createViewModel() as VM
		topBar = binding.root.findViewById(R.id.topBar)
		if (topBar != null) bindBackButton()
		initView(binding.root, savedInstanceState)
	}
}
