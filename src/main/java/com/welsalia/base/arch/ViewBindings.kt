package com.welsalia.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Makes the binding a page declares as its VB type argument, through the binding class's static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(page: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
	var type: Class<*>? = page.javaClass
	while (type != null) {
		val bindingClass = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
			?.firstNotNullOfOrNull { (it as? Class<*>)?.takeIf(ViewBinding::class.java::isAssignableFrom) }
		if (bindingClass != null) {
			return bindingClass.getMethod(
				"inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
			).invoke(null, inflater, parent, false) as VB
		}
		type = type.superclass
	}
	throw IllegalStateException("${page.javaClass.name} names no ViewBinding class")
}
