/*
 * Data binding for the privacy-list layout that holds the PrivacyListFragment as its page
 * variable. inflate keeps the (LayoutInflater, ViewGroup, boolean) signature that inflateBinding
 * looks up by reflection, and returns a FragmentPrivacyListBindingImpl, which must supply setPage
 * and the binding work.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.R;
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment;

public abstract class FragmentPrivacyListBinding extends ViewDataBinding {
  protected PrivacyListFragment mPage;

  protected FragmentPrivacyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super((DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(PrivacyListFragment page);

  public PrivacyListFragment getPage() {
    return mPage;
  }

  public static FragmentPrivacyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_privacy_list, root, false);
    // root must be non-null whenever attachToRoot is true, since the view is inflated unattached
    // and added by hand.
    if (attachToRoot) {
      root.addView(view);
    }
    return new FragmentPrivacyListBindingImpl(null, view);
  }
}
