/*
 * Shared Robolectric helpers for page tests, plus a test that the Ahzy base activities set
 * SensorsDataHelper.scene while resumed and finish from the top bar's back button. launch applies
 * an AppCompat theme before setup, openPage goes through FragmentNavigator from a throwaway
 * activity, and nextPage launches whatever an activity last asked to start, so pages are reached
 * by the same intents the app builds.
 */
package com.welsalia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.R
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.base.widget.TopBar
import com.welsalia.common.common.SensorsDataHelper
import com.welsalia.common.databinding.FragmentCollectedUserInfoListBinding
import com.welsalia.common.databinding.FragmentPrivacyListBinding
import com.welsalia.common.module.base.AhzyActivity
import com.welsalia.common.module.base.AhzyListActivity
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.collectuserinfolist.CollectedUserInfo
import com.welsalia.common.module.mine.collectuserinfolist.CollectedUserInfoListViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts an activity with the AppCompat theme that the host app's manifest would give it. */
fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null) = Robolectric.buildActivity(cls, intent)
	.also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup()

/**
 * Drives the real navigation path: the intent FragmentNavigator builds is read back from the
 * throwaway activity and launched.
 */
fun openPage(page: Class<out Fragment>, arguments: Bundle? = null): FragmentHostActivity {
	val from = Robolectric.buildActivity(Activity::class.java).setup().get()
	FragmentNavigator.navigate(FragmentNavigator(from), page, arguments)
	return nextPage(from)
}

/**
 * Robolectric's nextStartedActivity also removes the intent from the queue, so each start can be
 * read once; with none queued, the host activity gets no page name.
 */
fun nextPage(from: Activity) = launch(FragmentHostActivity::class.java, shadowOf(from).nextStartedActivity).get()

/**
 * Finds the one view whose text contains text, ignoring case; single throws on no match or
 * several, so a label that is part of another on-screen text fails.
 */
fun View.withText(text: String): View = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

/** Clicks the page's back button, described 返回, which finishes the activity. */
fun goBack(activity: Activity) {
	val back = activity.findViewById<TopBar>(R.id.topBar).backButton
	// The back button must carry 返回 as its content description, not just as its shown text.
	assertEquals("返回", back.contentDescription)
	back.performClick()
	assertTrue(activity.isFinishing)
}

@RunWith(RobolectricTestRunner::class)
class BasePagesTest {
	/**
	 * Needs only an inflatable layout, so the privacy-list binding is reused here as an activity
	 * layout.
	 */
	class PlainPage : AhzyActivity<FragmentPrivacyListBinding, AhzyViewModel>() {
		override fun createViewModel() = AhzyViewModel()
	}

	/**
	 * Covers the list activity path with the collected-info binding and view model; rows show only
	 * the value.
	 */
	class ListPage : AhzyListActivity<FragmentCollectedUserInfoListBinding, CollectedUserInfoListViewModel, CollectedUserInfo>() {
		override fun createViewModel() = CollectedUserInfoListViewModel()
		override fun itemText(item: CollectedUserInfo) = item.value
	}

	@Test
	fun activityPagesMarkTheSceneAndGoBack() {
		// Each class gets a fresh launch: the scene is its simple class name while resumed and
		// null after pause.
		for (cls in listOf(PlainPage::class.java, ListPage::class.java)) {
			val controller = launch(cls)
			assertEquals(cls.simpleName, SensorsDataHelper.scene)
			controller.pause()
			assertNull(SensorsDataHelper.scene)
			// goBack runs after pause, so the back button must still finish a paused page.
			goBack(controller.get())
		}
	}
}
