/*
 * Binds a privacy settings screen to a PrivacyListFragment. Four FrameLayout rows open web pages
 * or another fragment, one row takes its enabled state from personalizedArgument, and a
 * SwitchCompat stays two-way synced with the personalizedEnabled LiveData. setPage, invalidateAll
 * and the LiveData observer only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. Bit 0x1 marks a
 * LiveData change, 0x2 a new page and 0x4 a full refresh, so a switch toggle alone leaves the
 * listeners and texts as they are.
 */
package com.welsalia.common.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import constant.UrlConstants
import com.welsalia.base.ktx.SpMutableLiveData
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.common.ViewAccessHelper
import com.welsalia.common.module.mine.collectuserinfolist.CollectedUserInfoListFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import adapter.CheckedChangeAdapter
import adapter.ViewBindingAdapter

/**
 * The private constructor receives the views that mapBindings already found, and tells the base
 * class that one field is observed, the personalizedEnabled LiveData.
 */
open class FragmentPrivacyListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    includes: Array<Any?>
) : FragmentPrivacyListBinding(
    bindingComponent, root, 1
) {
    /**
     * Each listener is created on the first bind that has a page and is kept here, so later
     * rebinds only point it at the current page instead of allocating a new one.
     */
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickCollectedUserInfoListAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickThirdSdkAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    // writes the switch state back to page.personalizedEnabled
    private val mboundView6checkAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val checked = mboundView6.isChecked()
            val page = mPage
            if (page != null) {
                val personalizedEnabled = page.personalizedEnabled
                if (personalizedEnabled != null) {
                    personalizedEnabled.value = checked
                }
            }
        }
    }
    /**
     * All bits start set, but the init block's invalidateAll replaces them with 0x4 before any
     * binding runs.
     */
    private var mDirtyFlags: Long = -1

    // views
    private val mboundView0: FrameLayout
    private val mboundView1: FrameLayout
    private val mboundView2: FrameLayout
    private val mboundView3: FrameLayout
    private val mboundView4: FrameLayout
    private val mboundView5: FrameLayout
    /**
     * The listener on this switch is installed only on a full refresh, while its checked state is
     * pushed on any dirty bit.
     */
    private val mboundView6: SwitchCompat

    /**
     * mapBindings collects the 7 views of the layout and passes them on as the includes array. It
     * finds no included layouts and no id-only views, because both companion tables are null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(
            bindingComponent, root, 7, sIncludes, sViewsWithIds
        )
    )

    init {
        // The array indices follow the order the layout was walked: 0 to 5 are frames and 6 is the
        // switch. Each view's tag is cleared after it is taken.
        this.mboundView0 = includes[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = includes[1] as FrameLayout
        this.mboundView1.setTag(null)
        this.mboundView2 = includes[2] as FrameLayout
        this.mboundView2.setTag(null)
        this.mboundView3 = includes[3] as FrameLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = includes[4] as FrameLayout
        this.mboundView4.setTag(null)
        this.mboundView5 = includes[5] as FrameLayout
        this.mboundView5.setTag(null)
        this.mboundView6 = includes[6] as SwitchCompat
        this.mboundView6.setTag(null)
        setRootTag(root)
        // Requests the first pass so the static texts and the switch listener are applied before
        // any page is set.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any unhandled bit reports pending work, including the 0x4 left from construction.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them. 0x4 alone still reaches every
            // section, because the masks 0x7, 0x6 and 0x4 all contain it.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        // Local field 0 is the personalizedEnabled LiveData registered in executeBindings. Any
        // other id returns false, so no rebind is requested for it.
        when (localFieldId) {
            0 -> return onChangePagePersonalizedEnabled(
                `object` as SpMutableLiveData<Boolean>?, fieldId
            )
        }
        return false
    }

    private fun onChangePagePersonalizedEnabled(
        pagePersonalizedEnabled: SpMutableLiveData<Boolean>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            // Field id 0 means the LiveData value changed. Setting 0x1 makes the next pass re-read
            // the value and re-sync the switch without rebuilding the listeners.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only variable id 20 is accepted, the same id that setPage notifies. Any other id leaves
        // the binding unchanged and returns false.
        if (20 == variableId) {
            setPage(value as PrivacyListFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(page: PrivacyListFragment?) {
        // mPage is stored before the flag is set, so the requested rebind reads the new page. 0x2
        // refreshes the listeners, personalizedArgument and the LiveData registration.
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var pagePersonalizedEnabledGetValue: Boolean? = null
        var pagePersonalizedEnabled: SpMutableLiveData<Boolean>? = null
        var androidViewViewOnClickListener: OnClickListenerImpl? = null
        var page: PrivacyListFragment? = null
        var androidViewViewOnClickListener1: OnClickListenerImpl1? = null
        var personalizedArgumentGetValue = false
        var androidViewViewOnClickListener2: OnClickListenerImpl2? = null
        var androidViewViewOnClickListener3: OnClickListenerImpl3? = null
        val dirtyFlags: Long
        // Reading and clearing the flags in one locked step means bits set while this pass runs
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        page = mPage
        if ((dirtyFlags and 0x7L) != 0L) {

            // For example, a LiveData-only change gives dirtyFlags 0x1. Since 0x1 and 0x6 is 0,
            // this block is skipped and the listeners already on the views stay in place.
            if ((dirtyFlags and 0x6L) != 0L) {
                // With a null page the four listener locals stay null and
                // personalizedArgumentGetValue stays false. The later calls then pass null
                // listeners and a false enabled state.
                if (page != null) {
                    // read page.personalizedArgument
                    personalizedArgumentGetValue = page.personalizedArgument
                    androidViewViewOnClickListener =
                        (mPageOnClickAgreementAndroidViewViewOnClickListener ?: OnClickListenerImpl().also {
                            mPageOnClickAgreementAndroidViewViewOnClickListener = it
                        }).setValue(page)
                    androidViewViewOnClickListener1 =
                        (mPageOnClickCollectedUserInfoListAndroidViewViewOnClickListener ?: OnClickListenerImpl1().also {
                            mPageOnClickCollectedUserInfoListAndroidViewViewOnClickListener = it
                        }).setValue(page)
                    androidViewViewOnClickListener2 =
                        (mPageOnClickPolicyAndroidViewViewOnClickListener ?: OnClickListenerImpl2().also {
                            mPageOnClickPolicyAndroidViewViewOnClickListener = it
                        }).setValue(page)
                    androidViewViewOnClickListener3 =
                        (mPageOnClickThirdSdkAndroidViewViewOnClickListener ?: OnClickListenerImpl3().also {
                            mPageOnClickThirdSdkAndroidViewViewOnClickListener = it
                        }).setValue(page)
                }
            }

            // Registering on every pass moves the observer to the current page's LiveData. With a
            // null page, null is passed and the old observation is dropped.
            pagePersonalizedEnabled = page?.personalizedEnabled
            updateLiveDataRegistration(0, pagePersonalizedEnabled)

            // read page.personalizedEnabled.getValue()
            pagePersonalizedEnabledGetValue = pagePersonalizedEnabled?.value
        }
        // The texts and the check-change listener never depend on the page, so they are applied
        // only on a full refresh.
        if ((dirtyFlags and 0x4L) != 0L) {
            ViewAccessHelper.setText(this.mboundView1, "用户协议")
            ViewAccessHelper.setText(this.mboundView2, "隐私政策")
            ViewAccessHelper.setText(this.mboundView3, "已收集个人信息清单")
            ViewAccessHelper.setText(this.mboundView4, "SDK共享清单")
            // The adapter forwards user toggles to the inverse listener above. That listener
            // writes into personalizedEnabled, which comes back through the observer as bit 0x1.
            mboundView6.setOnCheckedChangeListener(CheckedChangeAdapter(mboundView6checkAttrChanged))
            ViewAccessHelper.setText(this.mboundView6, "个性化推荐")
        }
        // These bits cover the same case in which the listener locals were filled, so every row
        // gets either a listener from the current page or null.
        if ((dirtyFlags and 0x6L) != 0L) {
            ViewBindingAdapter.setClickListener(this.mboundView1, androidViewViewOnClickListener)
            ViewBindingAdapter.setClickListener(
                this.mboundView2, androidViewViewOnClickListener2
            )
            ViewBindingAdapter.setClickListener(
                this.mboundView3,
                androidViewViewOnClickListener1
            )
            ViewBindingAdapter.setClickListener(
                this.mboundView4, androidViewViewOnClickListener3
            )
            ViewBindingAdapter.setEnabledState(this.mboundView5, personalizedArgumentGetValue)

        }
        if ((dirtyFlags and 0x7L) != 0L) {
            val switchView = this.mboundView6
            // A null LiveData value leaves the switch untouched. Comparing first means setChecked
            // runs only on a real difference: a value of true with the switch already on does
            // nothing, so the write-back listener is not triggered again.
            if (pagePersonalizedEnabledGetValue != null && switchView.isChecked() != pagePersonalizedEnabledGetValue) {
                switchView.setChecked(pagePersonalizedEnabledGetValue)
            }
        }
    }

    /**
     * Each listener keeps the page it was last given. setValue returns null for a null page, so a
     * null page yields no listener.
     */
    open class OnClickListenerImpl :
        View.OnClickListener {
        private var value: PrivacyListFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {

            // Opens UrlConstants.userUrl in a web page titled with the agreement text. The click
            // is reported to the analytics helper only after the launcher call returns.
            value!!.run {

                WebPageFragment.WebPageLauncher.open(
                    this,
                    UrlConstants.userUrl,
                    "用户协议",
                    0x00000078
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: PrivacyListFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Unlike the web rows, this row navigates to CollectedUserInfoListFragment through a
     * FragmentNavigator built on the page.
     */
    open class OnClickListenerImpl1 :
        View.OnClickListener {
        private var value: PrivacyListFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            value!!.run {
                FragmentNavigator.navigate(FragmentNavigator(this), CollectedUserInfoListFragment::class.java)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: PrivacyListFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    open class OnClickListenerImpl2 :
        View.OnClickListener {
        private var value: PrivacyListFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            // Opens UrlConstants.privacyUrl with the same launcher and final argument as the
            // agreement row.
            value!!.run {

                WebPageFragment.WebPageLauncher.open(
                    this,
                    UrlConstants.privacyUrl,
                    "隐私政策",
                    0x00000078
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: PrivacyListFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    open class OnClickListenerImpl3 :
        View.OnClickListener {
        private var value: PrivacyListFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            value!!.run {

                // This row uses a fixed address instead of a UrlConstants entry. The other
                // arguments follow the agreement and policy rows.
                WebPageFragment.WebPageLauncher.open(
                    this,
                    "http://docs.example:8080/#/news/children_privacy_policy/vivo/2906",
                    "SDK共享清单",
                    0x00000078
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: PrivacyListFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
