/*
 * Shows a splash ad through a GroMore loader and passes the outcome to subclass hooks. onCreate
 * sets the layout and then starts the request. The listener given to the loader calls
 * onSplashShown when the ad shows, and onSplashFinished when it closes or fails to load. Before
 * the request, any global callback is told of a splash request with the loader's code id. The
 * loader also receives the ad container, a loading flag and an ad slot sized to the screen.
 */
package com.welsalia.topon.module.splash

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import globalcallback.GlobalCallbackHolder
import com.welsalia.topon.R
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import gromore.GroMoreSplashListener
import gromore.GroMoreSplashLoader

abstract class GroMoreSplashAdActivity : AppCompatActivity() {
   abstract fun getPlacementId(): String
   /**
    * Called both when the ad closes and when it fails to load.
    */
   abstract fun onSplashFinished()

   open fun onSplashShown() {}

   open fun getLayoutId(): Int = R.layout.activity_gromore_splash

   /**
    * Passed to the loader's constructor; 5_000 ms is five seconds.
    */
   open fun getTimeoutMillis(): Int = 5_000
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // The layout must contain a view with id splashAdContainer, because loadSplashAd looks it
      // up.
      setContentView(getLayoutId())
      // Runs after setContentView so the container view already exists.
      loadSplashAd()
   }

   open fun loadSplashAd() {
      val gmLoader = GroMoreSplashLoader(
         this,
         getPlacementId(),
         getTimeoutMillis(),
         object : GroMoreSplashListener {
            override fun onSplashAdClick(ad: CSJSplashAd?) {
               // Clicks need no handling here.
            }

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
               onSplashFinished()
            }

            override fun onSplashAdShow(ad: CSJSplashAd?) {
               onSplashShown()
            }

            override fun onSplashLoadFail(adError: CSJAdError?) {
               onSplashFinished()
            }
         }
      )
      val adContainer = findViewById<ViewGroup>(R.id.splashAdContainer)
      val codeId = gmLoader.codeId
      // The safe call skips the report when no global callback is set.
      GlobalCallbackHolder.callback?.onAdRequest(TopOnGlobalCallBack.AdType.SPLASH, codeId)
      gmLoader.splashAdContainer = adContainer
      val context = gmLoader.context
      val widthPixels = context.resources.displayMetrics.widthPixels
      val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      // The ad image is requested at the full real screen size.
      val point = Point()
      windowManager.defaultDisplay.getRealSize(point)
      val slot = AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(widthPixels, point.y).build()
      gmLoader.isLoading = true
      gmLoader.adNative.loadSplashAd(slot, gmLoader.splashListener, gmLoader.timeout)
   }
}
