/*
 * Stand-in for the Pangle ad SDK's splash ad com.bytedance.sdk.openadsdk.CSJSplashAd (not served by
 * Maven Central). TTAdNative hands out a plain placeholder one.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {
    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
