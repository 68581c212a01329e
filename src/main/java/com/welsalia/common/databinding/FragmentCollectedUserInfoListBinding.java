/*
 * View binding for the collected-user-info layout that exposes only its root. inflateBinding finds
 * the static inflate by reflection, so its name and its (LayoutInflater, ViewGroup, boolean)
 * parameters must stay as they are.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.welsalia.common.R;

public final class FragmentCollectedUserInfoListBinding implements ViewBinding {
  private final View rootView;

  private FragmentCollectedUserInfoListBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentCollectedUserInfoListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collected_user_info_list, parent, false);
    // The layout is always inflated unattached and added by hand, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentCollectedUserInfoListBinding(root);
  }
}
