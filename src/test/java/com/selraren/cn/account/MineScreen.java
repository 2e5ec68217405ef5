package com.selraren.cn.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.selraren.cn.AppTestSupport;
import com.selraren.cn.R;
import com.selraren.cn.page.home.HomeActivity;
import com.selraren.cn.page.launcher.LauncherActivity;
import com.selraren.cn.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.content2.MineFragment;

/** Reaches the Mine tab as a user does (launcher, privacy consent, home, Mine), and plays WeChat's part. */
final class MineScreen {
    private MineScreen() {
    }

    /** The launcher, with its privacy dialog showing on a first start. */
    static LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppTestSupport.waitFor(() -> (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())
                || shadowOf(launcher).peekNextStartedActivity() != null);
        return launcher;
    }

    /** Agrees to the privacy dialog (which registers the app with WeChat), goes home and opens the Mine tab. */
    static MineFragment open(LauncherActivity launcher) {
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.txtConfirm).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        home.binding.bottomNavigation.setSelectedItemId(R.id.action_mine);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTestSupport.waitFor(() -> home.mineFragment.isResumed());
        return home.mineFragment;
    }

    static MineFragment open() {
        return open(launch());
    }

    /** WeChat's answer to the sign-in request, sent to the app's WXEntryActivity the way the OpenSDK's channel sends it. */
    static WXEntryActivity answerWeChat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "ai";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.content = "sendresp";
        args.bundle = bundle;
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        MMessageActV2.send(app, args);
        Intent answer = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
    }

    static String text(android.widget.TextView view) {
        return view.getText().toString();
    }
}
