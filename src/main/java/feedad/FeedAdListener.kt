package feedad

import android.util.Log
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.welsalia.common.topon.NativeAdCallback
import com.welsalia.topon.module.nativee.NativeAdHelper2

/**
 * Shows a loaded feed ad in its container and keeps it in the helper, or reports the failure.
 */
class FeedAdListener(
	private val adContainerView: FrameLayout,
	private val helper: NativeAdHelper2,
	private val callback: NativeAdCallback?,
	private val placementId: String
) : TTAdNative.FeedAdListener {
	override fun onError(code: Int, message: String?) {
		Log.w("FeedAdListener", "feed ad $placementId failed: $code $message")
		callback?.onAdFailed(code, message)
	}

	override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
		val ad = ads?.firstOrNull() ?: return
		helper.feedAd = ad
		adContainerView.removeAllViews()
		adContainerView.addView(ad.adView)
		callback?.onAdLoaded()
	}
}
