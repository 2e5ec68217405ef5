/*
 * Confirm button of the privacy dialog: when a listener is set, it records consent, runs the
 * one-time SDK setup, registers the WeChat API, sets up device IDs and hands control back to the
 * launcher activity. The dialog is dismissed in every case, with or without a listener.
 */
package app.dialog;

import android.view.View;

import com.selraren.cn.App;
import com.selraren.cn.page.launcher.LauncherActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.launcher.LauncherPrivacyListener;
import device.DeviceIdUtils;
import util.PreferenceStore;
import app.util.SdkBootstrap;
import app.util.SdkInitGuard;
import wechat.WeChatConfig;

public final class PrivacyConfirmListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    @Override
    public final void onClick(View v) {
        PrivacyDialog.PrivacyDialogListener listener = dialog.listener;
        if (listener != null) {
            // The cast assumes the listener is a LauncherPrivacyListener; any other implementation
            // throws ClassCastException here.
            LauncherPrivacyListener launcherListener = (LauncherPrivacyListener) listener;
            PreferenceStore.putPreference(Boolean.TRUE, "privacy");
            App app = App.instance;
            // Initialise the SDKs only once, after the privacy policy has been accepted
            if (!SdkInitGuard.initialized) {
                // Checked again under the class lock so two threads that both passed the outer
                // check cannot both run init.
                synchronized (SdkInitGuard.class) {
                    if (!SdkInitGuard.initialized) {
                        SdkBootstrap.init(app);
                        SdkInitGuard.initialized = true;
                    }
                }
            }
            WeChatConfig.appId = "YOUR_WECHAT_APP_ID";
            WeChatConfig.api = WXAPIFactory.createWXAPI(App.instance, "YOUR_WECHAT_APP_ID", true);
            WeChatConfig.api.registerApp("YOUR_WECHAT_APP_ID");
            DeviceIdUtils.init(App.instance);
            LauncherActivity activity = launcherListener.activity;
            activity.showSplashOrHome();
        }
        dialog.dismiss();
    }

    public PrivacyConfirmListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }
}
