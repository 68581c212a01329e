// Stand-in for the ad SDK, which no registry serves: a plain local ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import java.util.Collections;
import java.util.List;

/** Loads ads: any non-blank code id gets a placeholder ad, a blank one an error. */
public final class TTAdNative {
    private static final int ERROR_BLANK_CODE_ID = 40006;
    private static final String BLANK_CODE_ID_MESSAGE = "code id is blank";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (isBlank(slot.getCodeId())) {
            listener.onError(ERROR_BLANK_CODE_ID, BLANK_CODE_ID_MESSAGE);
        } else {
            listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(placeholder())));
        }
    }

    /** The placeholder loads at once, so the timeout is never reached. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        if (isBlank(slot.getCodeId())) {
            listener.onSplashLoadFail(new CSJAdError(ERROR_BLANK_CODE_ID, BLANK_CODE_ID_MESSAGE));
        } else {
            listener.onSplashLoadSuccess(new CSJSplashAd(placeholder()));
        }
    }

    private static boolean isBlank(String codeId) {
        return codeId == null || codeId.trim().isEmpty();
    }

    private TextView placeholder() {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setMinHeight(200);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
