package com.welsalia.common.common

object SensorsDataHelper {
	/** The simple class name of the page on screen, or null between pages. */
	var scene: String? = null
}
