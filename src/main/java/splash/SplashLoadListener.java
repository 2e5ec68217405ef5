/*
 * Ad SDK callback that links the splash ad to LauncherActivity: a load or render failure sends the
 * launcher home, and a rendered ad is placed in the handler's container.
 */
package splash;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.selraren.cn.page.launcher.LauncherActivity;

/** Shows the splash ad once it is rendered; without one the launcher goes home. */
public final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public final LauncherActivity activity;
    public final LauncherActivity.SplashAdHandler handler;

    public SplashLoadListener(LauncherActivity activity, LauncherActivity.SplashAdHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * Nothing is shown at load time; the ad appears only after rendering succeeds.
     */
    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        activity.goHome();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        // The handler is set to receive the ad's own events before the ad's view is swapped into
        // the container.
        ad.setSplashAdListener(handler);
        handler.container.removeAllViews();
        handler.container.addView(ad.getSplashView());
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        activity.goHome();
    }
}
