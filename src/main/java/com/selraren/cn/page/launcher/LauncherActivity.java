/*
 * Start screen: records a start event, requests app initial data with signed headers, and waits
 * for the repository's appInitData to emit. It then either opens the privacy dialog or calls
 * showSplashOrHome. That method loads a splash ad when the ad SDK is initialized and the user has
 * no login info or either listed membership status; otherwise it goes straight to HomeActivity.
 * SplashAdHandler holds the activity weakly and goes home when the ad closes. goHome finishes this
 * activity, so Back does not return here.
 */
package com.selraren.cn.page.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.CallHelpers;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ad.AdManagerHolder;
import ad.SplashAdManager;
import analytics.Analytics;
import app.binding.SplashBindingBase;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.selraren.cn.R;
import com.selraren.cn.page.home.HomeActivity;
import com.ray.common.base.BaseActivity;
import app.dialog.PrivacyDialog;
import request.RequestBuilder;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import app.launcher.LauncherPrivacyListener;
import splash.SplashLoadListener;
import startup.AppInitApi;
import startup.AppInitCallback;
import startup.LauncherViewModel;
import app.rx.ResultSubscriber;
import util.PreferenceStore;
import util.SignedHeaders;

import java.lang.ref.WeakReference;

public class LauncherActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;



    public SplashBindingBase binding;

    public LauncherViewModel launcherViewModel;
    public TTAdNative mTTAdNative;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);
        launcherViewModel = new ViewModelProvider(this).get(LauncherViewModel.class);
        // 请求应用初始化数据
        Analytics.record("getStart");
        Log.d("LauncherNetRepository", SignedHeaders.build("/public/getAppInitialData").toString());
        RequestBuilder requestBuilder = new RequestBuilder();
        // Headers signed for the init path are copied into the builder before the API is created
        // from it.
        requestBuilder.headers.putAll(SignedHeaders.build("/public/getAppInitialData"));
        // AppInitCallback receives the repository whose appInitData is observed below, which links
        // the response to the privacy check.
        CallHelpers.ioThenMain(requestBuilder.create(AppInitApi.class).getAppInitialData())
                .subscribe(new ResultSubscriber<>(new AppInitCallback(launcherViewModel.repository)));
        // The emitted JSON is not read; each emission only triggers the privacy check. The flag
        // defaults to false when unset, and any exception in this block falls back to
        // showSplashOrHome.
        launcherViewModel.repository.appInitData.observe(this, jsonObject -> {
            try {
                if ((Boolean) PreferenceStore
                        .getPreference(false, "privacy")) {
                    showSplashOrHome();
                } else {
                    PrivacyDialog dialog = new PrivacyDialog(LauncherActivity.this);
                    dialog.listener = new LauncherPrivacyListener(LauncherActivity.this);
                }
            } catch (Exception ex) {
                showSplashOrHome();
            }
        });
    }

    public final void showSplashOrHome() {
        JSONObject data = JSON.parseObject(PreferenceStore
                .getPreference("", "LoginInfo").toString());
        // A null parse result counts as a non-member, like the two listed status strings; any
        // other status skips the ad and goes home.
        if(data == null || (data.getString("memberStatusStr")).equals("未开通") || (data.getString("memberStatusStr")).equals("已过期")) {
            TTAdManager ttAdManager = null;
            // Without an initialized SDK, no manager is fetched, so the null check below sends the
            // user home.
            if (!AdManagerHolder.initialized) {
                // SDK未初始化时不获取广告管理器
            } else {
                ttAdManager = TTAdSdk.getAdManager();
            }
            if (ttAdManager == null) {
                goHome();
            }else{
                mTTAdNative = ttAdManager.createAdNative(this);
                if(mTTAdNative == null){
                    goHome();
                }else{
                    // Hiding the background and title images leaves the screen to the splash
                    // container for the ad.
                    binding.imageBg.setVisibility(View.GONE);
                    binding.imageTitle.setVisibility(View.GONE);
                    // 创建开屏广告请求参数 AdSlot,具体参数含义参考文档
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId("YOUR_SPLASH_AD_CODE_ID")
                            .setExpressViewAcceptedSize(binding.splashContainer.getWidth(), binding.splashContainer.getHeight())
                            .setImageAcceptedSize(binding.splashContainer.getWidth(), binding.splashContainer.getHeight())
                            .build();
                    SplashAdHandler handler = new SplashAdHandler(this, binding.splashContainer);

                    // The last argument is a 3000 ms load timeout; the listener receives the
                    // handler that reacts to the ad closing.
                    mTTAdNative.loadSplashAd(adSlot, new SplashLoadListener(this, handler), 3000);
                }
            }
        } else {
            goHome();
        }
    }

    /**
     * Finishing the launcher removes it from the back stack, so Back from HomeActivity does not
     * show it again.
     */
    public final void goHome() {
        startActivity(new Intent(LauncherActivity.this, HomeActivity.class));
        finish();
    }

    /**
     * Static and holding only a weak reference, so a pending ad callback does not keep the
     * activity alive; if the activity has been collected, closing the ad does nothing.
     */
    public static final class SplashAdHandler implements CSJSplashAd.SplashAdListener {
        public WeakReference<LauncherActivity> activityRef;
        public final ViewGroup container;

        // 同时接收Activity和splashContainer
        public SplashAdHandler(LauncherActivity activity, FrameLayout splashContainer) {
            this.activityRef = new WeakReference<>(activity);
            this.container = splashContainer;
        }

        @Override
        public final void onSplashAdShow(CSJSplashAd csjSplashAd) {

        }

        @Override
        public final void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
            if (activityRef.get() != null) {
                // Creates the shared SplashAdManager instance under a lock on its class if none
                // exists yet.
                if (SplashAdManager.instance == null) {
                    synchronized (SplashAdManager.class) {
                        if (SplashAdManager.instance == null) {
                            SplashAdManager.instance = new SplashAdManager();
                        }
                    }
                }
                if (SplashAdManager.instance == null) {
                    synchronized (SplashAdManager.class) {
                        if (SplashAdManager.instance == null) {
                            SplashAdManager.instance = new SplashAdManager();
                        }
                    }
                }
                // Ad views are removed from the container before leaving for HomeActivity.
                if (container != null) {
                    container.removeAllViews();
                }
                activityRef.get().goHome();
            }
        }

        @Override
        public final void onSplashAdClick(CSJSplashAd csjSplashAd) {

        }
    }

}
