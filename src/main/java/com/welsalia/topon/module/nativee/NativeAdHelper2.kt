/*
 * Loads a feed ad for a placement into a container view and destroys the held ad when the host
 * activity is destroyed. loadAd reports the request, builds the slot and hands a FeedAdListener to
 * the ad client; feedAd, which loadAd never assigns, is read by both getEcpmInfo and the destroy
 * observer.
 */
package com.welsalia.topon.module.nativee

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.topon.NativeAdCallback
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import feedad.FeedAdListener
import globalcallback.GlobalCallbackHolder

class NativeAdHelper2(val mActivity: FragmentActivity) {
    /**
     * Stays null until assigned elsewhere; every read uses safe calls.
     */
    var feedAd: TTFeedAd? = null
    val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)
    //注册生命周期
    init {
        mActivity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // Does nothing if no ad was ever assigned.
                        feedAd?.destroy()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Null when there is no ad or no mediation manager.
     */
    fun getEcpmInfo(): MediationAdEcpmInfo? = feedAd?.mediationManager?.showEcpm

    fun loadAd(
        placementId: String,
        adContainerView: FrameLayout,
        width: Int? = null,
        callback: NativeAdCallback? = null
    ) {
        GlobalCallbackHolder.callback?.onAdRequest(TopOnGlobalCallBack.AdType.NATIVE, placementId)

        // Without a width, a 1080 px wide screen gives 540.
        val adWidth = width ?: mActivity.resources.displayMetrics.widthPixels / 2

        val adSlot = AdSlot.Builder().setCodeId(placementId).setImageAcceptedSize(adWidth, 0).build()
        // Passing this helper lets the listener reach its state.
        val feedAdListener = FeedAdListener(adContainerView, this, callback, placementId)
        adNative.loadFeedAd(adSlot, feedAdListener)
    }
}
