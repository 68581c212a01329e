/*
 * Adds nothing to BaseViewModel; pages with no state of their own use it.
 */
package com.welsalia.common.module.base

import com.welsalia.base.arch.BaseViewModel

class AhzyViewModel : BaseViewModel()
