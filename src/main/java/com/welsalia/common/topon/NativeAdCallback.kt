/*
 * Reports a native ad load's success, or its failure code and message.
 */
package com.welsalia.common.topon

interface NativeAdCallback {
	fun onAdLoaded()

	fun onAdFailed(code: Int, message: String?)
}
