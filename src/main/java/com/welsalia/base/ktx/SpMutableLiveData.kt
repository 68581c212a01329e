/*
 * A MutableLiveData that must be given its starting value when built.
 */
package com.welsalia.base.ktx

import androidx.lifecycle.MutableLiveData

class SpMutableLiveData<T>(value: T) : MutableLiveData<T>(value)
