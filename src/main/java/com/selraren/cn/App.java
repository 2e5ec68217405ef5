package com.selraren.cn;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.SdkBootstrap;
import app.util.SdkInitGuard;
import device.DeviceIdUtils;
import util.PreferenceStore;
import wechat.WeChatConfig;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Once the privacy policy was accepted, the SDKs start with the app as the privacy dialog's confirm starts them.
        if ((Boolean) PreferenceStore.getPreference(false, "privacy")) {
            SdkBootstrap.init(this);
            SdkInitGuard.initialized = true;
            WeChatConfig.appId = "YOUR_WECHAT_APP_ID";
            WeChatConfig.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            WeChatConfig.api.registerApp("YOUR_WECHAT_APP_ID");
            DeviceIdUtils.init(this);
        }
    }
}
