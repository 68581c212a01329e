// Stand-in for the ad SDK, which no registry serves: a plain local ad service.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public final class TTFeedAd {
    private final View adView;
    private final MediationNativeManager mediationManager = new MediationNativeManager();

    TTFeedAd(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    /** Takes the ad's view off the screen. */
    public void destroy() {
        if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
    }
}
