// Stand-in for the ad SDK, which no registry serves: a plain local ad service.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** A splash ad: shown in a container, it closes by itself after DISPLAY_MILLIS. */
public final class CSJSplashAd {
    public static final long DISPLAY_MILLIS = 3_000;
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 1;

    private final View adView;
    private SplashAdListener listener;

    CSJSplashAd(View adView) {
        this.adView = adView;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.removeAllViews();
        container.addView(adView);
        adView.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        if (listener != null) listener.onSplashAdShow(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) listener.onSplashAdClose(this, CLOSE_TYPE_COUNT_DOWN_OVER);
        }, DISPLAY_MILLIS);
    }
}
