package com.welsalia.topon

/**
 * The host app's callback for every ad request the library makes.
 */
interface TopOnGlobalCallBack {
	enum class AdType { NATIVE, SPLASH }

	fun onAdRequest(type: AdType, placementId: String)
}
