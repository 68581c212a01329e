package gromore

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Holds what loading one splash ad takes; its splashListener shows the loaded ad in
 * splashAdContainer with the listener on its events.
 */
class GroMoreSplashLoader(
	val context: Activity,
	val codeId: String,
	val timeout: Int,
	private val listener: GroMoreSplashListener
) {
	val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)
	var splashAdContainer: ViewGroup? = null
	var isLoading = false

	val splashListener = object : TTAdNative.CSJSplashAdListener {
		override fun onSplashLoadSuccess(ad: CSJSplashAd) {
			isLoading = false
			ad.setSplashAdListener(listener)
			splashAdContainer?.let(ad::showSplashView)
		}

		override fun onSplashLoadFail(error: CSJAdError) {
			isLoading = false
			listener.onSplashLoadFail(error)
		}
	}
}
