/*
 * Robolectric tests of the privacy-list page: its rows, top bar and status bar under the light and
 * dark uiConfig, the personalized-recommendation switch with its toasts, the document rows that
 * load their addresses in a web page, and the collected-info row that lists this device's values.
 * Each later page is reached as the app reaches it, by clicking a row and launching the activity
 * that click asks to start, then returning with the back button.
 */
package com.welsalia

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import androidx.core.view.WindowCompat
import com.welsalia.common.AhzyLibPro
import com.welsalia.common.R
import com.welsalia.common.common.SensorsDataHelper
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import constant.UrlConstants
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrivacyListTest {
	private fun openPrivacyList(arguments: Bundle? = null) = openPage(PrivacyListFragment::class.java, arguments)

	/**
	 * Clicks the label's parent, the row, since the click is taken there rather than on the label
	 * itself.
	 */
	private fun View.clickRow(label: String) = (withText(label).parent as View).performClick()

	@Test
	fun pageShowsRowsTitleAndStatusBar() {
		val page = openPrivacyList()
		val root = page.window.decorView
		listOf("隐私清单", "用户协议", "隐私政策", "已收集个人信息清单", "SDK共享清单").forEach { root.withText(it) }
		// Without the personalized_recommendation argument the switch row is disabled.
		assertFalse((root.withText("个性化推荐").parent as View).isEnabled)
		// Default light style: a white status bar with dark icons.
		assertEquals(Color.WHITE, page.window.statusBarColor)
		assertTrue(WindowCompat.getInsetsController(page.window, root)!!.isAppearanceLightStatusBars)
		assertEquals("PrivacyListFragment", SensorsDataHelper.scene)
		goBack(page)

		// uiConfig is a process-wide singleton, so it is reset right after opening, before any
		// assertion can fail and leave the dark setting for other tests.
		AhzyLibPro.uiConfig.apply { topBarBackground = Color.BLACK; isDark = true }
		val dark = openPrivacyList()
		AhzyLibPro.uiConfig.apply { topBarBackground = null; isDark = false }
		assertEquals(Color.BLACK, dark.window.statusBarColor)
		assertFalse(WindowCompat.getInsetsController(dark.window, dark.window.decorView)!!.isAppearanceLightStatusBars)
	}

	@Test
	fun switchWritesBackAndToasts() {
		// Passing true enables the switch row and starts personalizedEnabled at true.
		val page = openPrivacyList(Bundle().apply { putBoolean("personalized_recommendation", true) })
		val switch = page.window.decorView.withText("个性化推荐")
		val fragment = page.supportFragmentManager.fragments.single() as PrivacyListFragment
		assertTrue((switch.parent as View).isEnabled)
		assertEquals(true, fragment.personalizedEnabled.value)
		// Setting the starting value must not show a toast.
		assertNull(ShadowToast.getTextOfLatestToast())

		switch.performClick()
		// Runs posted main-looper tasks before the value is read.
		ShadowLooper.idleMainLooper()
		assertEquals(false, fragment.personalizedEnabled.value)
		assertEquals("已关闭个性化推荐", ShadowToast.getTextOfLatestToast())
		// The toast text is read with no idling, so the toast must be shown within the click.
		switch.performClick()
		assertEquals("已打开个性化推荐", ShadowToast.getTextOfLatestToast())
	}

	@Test
	fun documentRowsOpenTheirAddresses() {
		val list = openPrivacyList()
		// Each document row must open a page titled with its label and load its address; going
		// back after each keeps the list ready for the next click.
		mapOf(
			"用户协议" to UrlConstants.userUrl,
			"隐私政策" to UrlConstants.privacyUrl,
			"SDK共享清单" to "http://docs.example:8080/#/news/children_privacy_policy/vivo/2906"
		).forEach { (label, url) ->
			list.window.decorView.clickRow(label)
			val document = nextPage(list)
			document.window.decorView.withText(label)
			// lastLoadedUrl is the address loadUrl last received, compared as an exact string.
			assertEquals(url, shadowOf(document.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
			goBack(document)
		}
	}

	@Test
	fun collectedInfoListShowsThisDevice() {
		val list = openPrivacyList()
		list.window.decorView.clickRow("已收集个人信息清单")
		val rows = nextPage(list).findViewById<ListView>(R.id.listView).adapter
		val texts = (0 until rows.count).map { rows.getItem(it) }
		// Checks the model and version rows only; texts.toString() becomes the failure message.
		assertTrue(texts.toString(), texts.containsAll(listOf("设备型号：${Build.MODEL}", "系统版本：Android ${Build.VERSION.RELEASE}")))
		// The scene now names the collected-info fragment, not the privacy list beneath it.
		assertEquals("CollectedUserInfoListFragment", SensorsDataHelper.scene)
	}
}
