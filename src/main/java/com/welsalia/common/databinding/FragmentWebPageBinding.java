/*
 * View binding for the web-page layout, exposing its root and the WebView that WebPageFragment
 * loads its address into; inflate keeps the signature inflateBinding looks up by reflection.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.viewbinding.ViewBinding;
import com.welsalia.common.R;

public final class FragmentWebPageBinding implements ViewBinding {
  private final View rootView;

  public final WebView webView;

  private FragmentWebPageBinding(View rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentWebPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById gives null when the layout has no view with id webView, and the final field
    // then stays null.
    return new FragmentWebPageBinding(root, root.findViewById(R.id.webView));
  }
}
