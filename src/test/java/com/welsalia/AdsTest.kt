/*
 * Robolectric tests of the ad flows. A splash page must report one request, show the ad, and once
 * the ad's display time passes finish and open the privacy list, while an empty placement finishes
 * at once unshown. A native ad must report its request, fill its container, fail on a blank
 * placement, and empty the container when its activity is destroyed. Each test instance sets
 * GlobalCallbackHolder in its initializer, so every request lands in that instance's events list.
 */
package com.welsalia

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.topon.NativeAdCallback
import com.welsalia.example.ExampleSplashActivity
import com.welsalia.topon.R
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.TopOnGlobalCallBack.AdType
import com.welsalia.topon.module.nativee.NativeAdHelper2
import globalcallback.GlobalCallbackHolder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsTest {
	/**
	 * Records whether onSplashShown ran, so tests can see the ad was shown.
	 */
	open class RecordingSplash : ExampleSplashActivity() {
		var shown = false
		override fun onSplashShown() {
			shown = true
		}
	}

	/**
	 * The same page with an empty placement id, used to check that no ad is shown and the page
	 * finishes on its own.
	 */
	class BlankSplash : RecordingSplash() {
		override fun getPlacementId() = ""
	}

	/**
	 * Ad requests as (type, placement) pairs and native results as strings, in arrival order;
	 * JUnit builds a new instance per test, so each test starts empty.
	 */
	private val events = mutableListOf<Any>()

	init {
		GlobalCallbackHolder.callback = object : TopOnGlobalCallBack {
			override fun onAdRequest(type: AdType, placementId: String) { events += type to placementId }
		}
	}

	@Test
	fun splashShowsTheAdThenOpensThePrivacyList() {
		val splash = launch(RecordingSplash::class.java).get()
		// Exactly one entry, so launching must request the splash ad only once.
		assertEquals(listOf(AdType.SPLASH to "splash_1"), events)
		assertEquals(1, splash.findViewById<ViewGroup>(R.id.splashAdContainer).childCount)
		assertTrue(splash.shown)
		assertFalse(splash.isFinishing)

		// Runs main-looper tasks due within the ad's display time; only after that must the page
		// be finishing with its next activity queued.
		ShadowLooper.idleMainLooper(CSJSplashAd.DISPLAY_MILLIS, TimeUnit.MILLISECONDS)
		assertTrue(splash.isFinishing)
		val next = shadowOf(splash).nextStartedActivity
		// The queued start is FragmentHostActivity carrying PrivacyListFragment, as
		// ExampleSplashActivity.onSplashFinished navigates.
		assertEquals(PrivacyListFragment::class.java.name, next.getStringExtra(FragmentHostActivity.EXTRA_PAGE))

		val blank = launch(BlankSplash::class.java).get()
		assertTrue(blank.isFinishing)
		assertFalse(blank.shown)
	}

	@Test
	fun nativeAdFillsTheContainerUntilTheActivityGoes() {
		// A bare FragmentActivity is enough to host the helper; destroying it at the end shows
		// whether the helper clears its ad.
		val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
		val helper = NativeAdHelper2(controller.get())
		val container = FrameLayout(controller.get())
		val callback = object : NativeAdCallback {
			override fun onAdLoaded() { events += "loaded" }
			override fun onAdFailed(code: Int, message: String?) { events += "failed" }
		}
		helper.loadAd("feed_1", container, callback = callback)
		// No looper is idled here, so the request report and the load result must both arrive
		// within loadAd, request first.
		assertEquals(listOf(AdType.NATIVE to "feed_1", "loaded"), events)
		assertEquals(1, container.childCount)
		// Once an ad has loaded, getEcpmInfo must give a value.
		assertNotNull(helper.getEcpmInfo())

		val blankContainer = FrameLayout(controller.get())
		// A placement of a single space must fail and leave its container empty.
		helper.loadAd(" ", blankContainer, callback = callback)
		assertEquals("failed", events.last())
		assertEquals(0, blankContainer.childCount)

		// Destroying the host activity must empty the first container, so the helper follows its
		// host's lifecycle.
		controller.destroy()
		assertEquals(0, container.childCount)
	}
}
