/*
 * Robolectric tests that open the Mine fragment against a local ApiServer, tap its views and
 * dialogs, and check the screen, the stored preferences and the server's answers. Some users are
 * set up through direct HTTP calls in AppTestSupport instead of the UI. waitFor idles the main
 * looper while the replies arrive on other threads.
 */
package com.selraren.cn.account;

import static com.selraren.cn.account.MineScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selraren.cn.AppTestSupport;
import com.selraren.cn.R;
import com.selraren.cn.page.feedback.FeedbackActivity;
import com.selraren.cn.wxapi.WXEntryActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.content2.MineFragment;
import app.dialog.CancelAccountDialog;
import app.dialog.LoginDialog;
import stubserver.ApiServer;
import util.PreferenceStore;
import wechat.WeChatConfig;
import wechat.WeChatLoginCallback;

/** Issue 8: the Mine tab, WeChat and phone login, log out, cancel account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Starts the server before each test and points RequestBuilder.baseUrl at it.
     */
    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    /**
     * The stored login token; the tests treat an empty string as logged out.
     */
    private static String token() {
        return (String) PreferenceStore.getPreference("", "token");
    }

    @Test
    public void loggedOutMineShowsDefaultsAndGatedTapsOpenLogin() {
        MineFragment mine = MineScreen.open();
        assertEquals("请登录", text(mine.binding.tvNickname));
        assertEquals("开通会员，享受更多权益", text(mine.binding.tvVipInfo));
        assertEquals(View.GONE, mine.binding.tvUserId.getVisibility());
        // While logged out, the cancel-account entry must not open its confirmation dialog.
        mine.binding.layoutCancelAccount.performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof CancelAccountDialog);

        // Both gated taps end in the same single login dialog and start no activity.
        mine.binding.tvOpenVip.performClick();
        mine.binding.layoutMyVideos.performClick();
        LoginDialog dialog = mine.loginDialog;
        assertTrue(dialog.isShowing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(mine.requireActivity()).getNextStartedActivity());
        // auditSwitch is off on the stand-in: WeChat only.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_phone_login).getVisibility());
        dialog.findViewById(R.id.imgCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void weChatLoginThroughWXEntryActivityShowsTheUser() {
        MineFragment mine = MineScreen.open();
        mine.binding.ivAvatar.performClick();
        LoginDialog dialog = mine.loginDialog;
        // Ticks the agreement checkbox first; without it the WeChat button only shows a toast, as
        // the next test checks.
        dialog.findViewById(R.id.checkbox).performClick();
        dialog.findViewById(R.id.ll_wechat).performClick();
        // The request went to the real OpenSDK (no WeChat app here), and the dialog waits for the answer.
        assertNotNull(WeChatConfig.loginCallback);

        // Simulates WeChat answering through WXEntryActivity with error code 0, the OpenSDK
        // success code, and an auth code.
        WXEntryActivity entry = MineScreen.answerWeChat(0, "wx-code-1");
        assertTrue(entry.isFinishing());
        // The nickname changes only after the token and profile requests finish on other threads,
        // so the test waits instead of asserting at once.
        AppTestSupport.waitFor(() -> text(mine.binding.tvNickname).startsWith("微信用户"));
        assertFalse(dialog.isShowing());
        assertNotEquals("", token());
        assertEquals(View.VISIBLE, mine.binding.tvUserId.getVisibility());
        assertEquals("ID:" + JSONObject.parseObject((String) PreferenceStore.getPreference("", "LoginInfo")).getString("userId"),
                text(mine.binding.tvUserId));
        assertEquals("开通会员，享受更多权益", text(mine.binding.tvVipInfo));
        // The callback is cleared once the login finishes.
        assertNull(WeChatConfig.loginCallback);
    }

    @Test
    public void weChatNeedsTheAgreementAndACancelledAnswerLogsNobodyIn() {
        MineFragment mine = MineScreen.open();
        mine.binding.ivAvatar.performClick();
        // Cleared first, so the null check below proves that the unticked tap sent no WeChat
        // request.
        WeChatConfig.loginCallback = null;
        mine.loginDialog.findViewById(R.id.ll_wechat).performClick();
        assertEquals("请勾选用户服务及用户隐私协议", ShadowToast.getTextOfLatestToast());
        assertNull(WeChatConfig.loginCallback);

        mine.loginDialog.findViewById(R.id.checkbox).performClick();
        mine.loginDialog.findViewById(R.id.ll_wechat).performClick();
        // Error code -2 is the OpenSDK's user-cancel code; the entry activity still finishes.
        assertTrue(MineScreen.answerWeChat(-2, null).isFinishing());
        // Gives any delayed main-thread work a second to run before checking that nobody got
        // logged in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(WeChatConfig.loginCallback);
        assertEquals("", token());
        assertEquals("请登录", text(mine.binding.tvNickname));
    }

    @Test
    public void weChatProfileKeepsAChineseNickname() {
        String[] nickname = new String[1];
        WeChatConfig.loginCallback = new WeChatLoginCallback() {
            @Override
            public void onSuccess(String code, String openId, String name, String headImage, String gender) {
                nickname[0] = name;
            }

            @Override
            public void onFailure() {
            }
        };
        // Builds the message that FetchUserInfo would send, with what set to 4 and the profile
        // JSON under result, and feeds it straight to the handler without a network.
        Message profile = Message.obtain();
        profile.what = 4;
        Bundle data = new Bundle();
        data.putString("result", "{\"openid\":\"o1\",\"unionid\":\"u1\",\"nickname\":\"小明\",\"sex\":\"1\",\"headimgurl\":\"h\"}");
        profile.setData(data);
        new WXEntryActivity.AuthHandler().handleMessage(profile);
        // The Chinese nickname must reach the callback unchanged.
        assertEquals("小明", nickname[0]);
        assertNull(WeChatConfig.loginCallback);
    }

    @Test
    public void phoneLoginWithTheIssuedCodeWhenAuditSwitchIsOn() {
        // With the audit switch on, the login dialog also shows the phone form.
        ApiServer.setAuditSwitch(true);
        MineFragment mine = MineScreen.open();
        mine.binding.tvNickname.performClick();
        LoginDialog dialog = mine.loginDialog;
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_phone_login).getVisibility());
        TextView send = dialog.findViewById(R.id.tv_code);
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13800001234");
        send.performClick();
        // The send button's text turns into the 60-second countdown once the code request
        // succeeds.
        AppTestSupport.waitFor(() -> text(send).equals("60秒后重发"));
        String code = ApiServer.smsCode("13800001234");
        assertNotNull(code);

        dialog.findViewById(R.id.checkbox).performClick();
        EditText codeInput = dialog.findViewById(R.id.et_code);
        // Picks a code that is sure to differ from the issued one: 111111 if the server issued
        // 000000, else 000000.
        codeInput.setText(code.equals("000000") ? "111111" : "000000");
        dialog.findViewById(R.id.tv_login).performClick();
        // A wrong code gives the login error toast, stores no token and keeps the dialog open.
        AppTestSupport.waitFor(() -> "登录异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", token());
        assertTrue(dialog.isShowing());

        codeInput.setText(code);
        dialog.findViewById(R.id.tv_login).performClick();
        // The default nickname is the user prefix followed by the last four digits of the phone
        // number, here 1234.
        AppTestSupport.waitFor(() -> text(mine.binding.tvNickname).equals("用户1234"));
        assertFalse(dialog.isShowing());
        assertNotEquals("", token());
        // Advancing the clock 60 seconds runs out the countdown and restores the send button's
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(send));
    }

    @Test
    public void logOutClearsTheAccount() throws Exception {
        // Logs in and buys through direct HTTP calls, storing the token and user info as the app
        // would, before the fragment opens.
        String oldToken = AppTestSupport.logIn("13800002222");
        AppTestSupport.becomeMember(oldToken); // the stand-in's first product is the forever one
        MineFragment mine = MineScreen.open();
        // Waits, since the membership text may update only after the fragment's own requests
        // return.
        AppTestSupport.waitFor(() -> text(mine.binding.tvVipInfo).equals("您已是永久会员"));
        assertEquals(View.GONE, mine.binding.tvOpenVip.getVisibility());
        assertEquals("用户2222", text(mine.binding.tvNickname));

        mine.binding.layoutLogout.performClick();
        AppTestSupport.waitFor(() -> token().isEmpty());
        // Logging out empties both the token and the stored user info.
        assertEquals("", PreferenceStore.getPreference("", "LoginInfo"));
        assertEquals("请登录", text(mine.binding.tvNickname));
        assertEquals(View.GONE, mine.binding.tvUserId.getVisibility());
        // The permanent member's hidden open button shows again for whoever comes next.
        assertEquals(View.VISIBLE, mine.binding.tvOpenVip.getVisibility());
        // The server now answers the old token with code 106, so the logout reached the server
        // too.
        assertEquals(106L, (long) AppTestSupport.post("/user/getUserInfo", oldToken, null).getLong("code"));
    }

    @Test
    public void cancelAccountAsksThenClearsItOnTheServerAndInTheApp() throws Exception {
        String oldToken = AppTestSupport.logIn("13800003333");
        // Remembers the user id to prove later that the account was deleted and not just logged
        // out.
        long oldId = JSONObject.parseObject((String) PreferenceStore.getPreference("", "LoginInfo")).getLongValue("userId");
        JSONObject week = new JSONObject();
        // Buys product 1003, so that the Mine tab is expected to show a VIP expiry date.
        week.put("productId", "1003");
        ApiServer.markOrderPaid(AppTestSupport.post("/order/createPreOrder", oldToken, week).getJSONObject("data").getString("orderNo"));
        MineFragment mine = MineScreen.open();
        long expire = AppTestSupport.post("/user/getUserInfo", oldToken, null).getJSONObject("data").getLongValue("memberExpireTime");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Formats the server's expiry time in GMT+8 to build the date text the Mine tab is
        // expected to show.
        day.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        AppTestSupport.waitFor(() -> text(mine.binding.tvVipInfo).equals("VIP时间：" + day.format(new Date(expire))));
        assertEquals("用户3333", text(mine.binding.tvNickname));

        mine.binding.layoutCancelAccount.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CancelAccountDialog && ask.isShowing());
        // Cancelling the confirmation closes it and keeps the token.
        ask.findViewById(R.id.txtCancel).performClick();
        assertFalse(ask.isShowing());
        assertEquals(oldToken, token());

        mine.binding.layoutCancelAccount.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtConfirm).performClick();
        AppTestSupport.waitFor(() -> token().isEmpty());
        assertEquals("请登录", text(mine.binding.tvNickname));
        // Code 106 for the old token shows that the server dropped it.
        assertEquals(106L, (long) AppTestSupport.post("/user/getUserInfo", oldToken, null).getLong("code"));
        AppTestSupport.logIn("13800003333");
        // Signing in again with the same phone yields a different user id, so a new account was
        // created.
        assertNotEquals(oldId, JSONObject.parseObject((String) PreferenceStore.getPreference("", "LoginInfo")).getLongValue("userId"));
    }

    @Test
    public void promotionAndServiceOpenFeedbackAndShareOpensTheShareSheet() {
        MineFragment mine = MineScreen.open();
        // The promotion and service entries both start FeedbackActivity.
        mine.binding.layoutMenuEntry.performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(mine.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        mine.binding.layoutServiceEntry.performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(mine.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        mine.binding.layoutShareEntry.performClick();
        Intent chooser = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share entry starts a chooser that wraps an ACTION_SEND intent whose text is the app
        // name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
