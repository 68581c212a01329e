package gromore

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * What a splash page hears of its ad: the ad's show, click and close, or a failed load.
 */
interface GroMoreSplashListener : CSJSplashAd.SplashAdListener {
	fun onSplashLoadFail(adError: CSJAdError?)
}
