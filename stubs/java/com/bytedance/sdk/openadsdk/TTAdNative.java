/*
 * Stand-in for the Pangle ad SDK's ad loader com.bytedance.sdk.openadsdk.TTAdNative (not served by
 * Maven Central). No ad network exists here: a splash request gets a plain placeholder splash that
 * shows for a short countdown and then closes, so the app's own splash path runs.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTAdNative {
    /** How long the placeholder splash shows before it closes itself, as the real skip countdown does. */
    public static final long SHOW_MILLIS = 3000;
    /** Close type: the countdown ran out. */
    public static final int CLOSE_COUNTDOWN = 3;

    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    /** Answers on the main thread: loaded, then rendered. */
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        final PlaceholderSplash ad = new PlaceholderSplash(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /** A plain splash view: shown once attached, closed when its countdown ends. */
    static final class PlaceholderSplash implements CSJSplashAd {
        private final TextView view;
        private CSJSplashAd.SplashAdListener listener;

        PlaceholderSplash(Context context) {
            view = new TextView(context);
            view.setText("广告");
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.DKGRAY);
            view.setGravity(Gravity.CENTER);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onSplashAdShow(PlaceholderSplash.this);
                    v.postDelayed(() -> {
                        if (listener != null) listener.onSplashAdClose(PlaceholderSplash.this, CLOSE_COUNTDOWN);
                    }, SHOW_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashAdListener(CSJSplashAd.SplashAdListener listener) {
            this.listener = listener;
        }
    }
}
