/*
 * Common ViewModel supertype that the base pages' VM type parameter requires.
 */
package com.welsalia.base.arch

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
