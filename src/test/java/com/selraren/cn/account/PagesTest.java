/*
 * Drives the feedback, about and agreement pages and the permission screen the way a user reaches
 * them, mostly through the Mine tab opened with MineScreen. Before each test a fresh API server is
 * started, and its recorded feedback and SMS codes are read back through ApiServer to check what
 * the app actually sent. Each screen is started by taking the Intent the previous screen queued
 * with getNextStartedActivity and building that activity from it, so the order of taps and of
 * those takes matters. The permission test also checks that PermissionHelper's static callback is
 * cleared after the last answer.
 */
package com.selraren.cn.account;

import static com.selraren.cn.account.MineScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.selraren.cn.AppTestSupport;
import com.selraren.cn.R;
import com.selraren.cn.page.about.AboutUsActivity;
import com.selraren.cn.page.feedback.FeedbackActivity;
import com.selraren.cn.page.launcher.LauncherActivity;
import com.selraren.cn.page.web.WebViewActivity;
import com.selraren.cn.utils.permission.ApplyPermissionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.content2.MineFragment;
import app.dialog.LoginDialog;
import permission.PermissionHelper;
import stubserver.ApiServer;

/** Issue 10: feedback, about, the agreement pages and the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Runs before every test, so each test starts with an empty feedback store on the server.
     */
    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    /**
     * getNextStartedActivity removes the Intent from the activity's queue, so a second call here
     * returns the next one started after this click rather than the same one.
     */
    private static FeedbackActivity openFeedback(MineFragment mine) {
        mine.binding.layoutFeedback.performClick();
        return Robolectric.buildActivity(FeedbackActivity.class, shadowOf(mine.requireActivity()).getNextStartedActivity()).setup().get();
    }

    /**
     * Sets both fields before the tap, because submit reads them at click time; empty strings are
     * passed as they are to reach the validation branches.
     */
    private static void fill(FeedbackActivity page, String contact, String content) {
        page.binding.editContact.setText(contact);
        page.binding.editTextContent.setText(content);
        page.binding.txtSubmit.performClick();
    }

    @Test
    public void feedbackReachesTheStandInAndClearsTheForm() throws Exception {
        // Logged in first, so submit goes straight to the server instead of taking the login path
        // tested below.
        AppTestSupport.logIn("13800004444");
        FeedbackActivity page = openFeedback(MineScreen.open());
        fill(page, "wx: tester", "导出的视频没有声音");
        // The server must hold exactly one entry before the toast is checked, so the form is
        // checked only after the request has completed.
        AppTestSupport.waitFor(() -> ApiServer.feedback().size() == 1);
        AppTestSupport.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray stored = ApiServer.feedback();
        assertEquals("wx: tester", stored.getJSONObject(0).getString("contact"));
        assertEquals("导出的视频没有声音", stored.getJSONObject(0).getString("feedbackContent"));
        // The app tags this kind of feedback with type 1; the server stores whatever type the app
        // sends.
        assertEquals(1, stored.getJSONObject(0).getIntValue("feedbackType"));
        // A successful submit empties both fields, content and contact alike.
        assertEquals("", page.binding.editTextContent.getText().toString());
        assertEquals("", page.binding.editContact.getText().toString());
    }

    @Test
    public void emptyContentOrContactIsRefused() throws Exception {
        AppTestSupport.logIn("13800005555");
        FeedbackActivity page = openFeedback(MineScreen.open());
        // The toast is read right after the tap with no waiting, which holds only because the
        // empty-content check runs before any request is made.
        fill(page, "wx: tester", "");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Content now has text and contact is empty, so the contact check is reached; content is
        // checked first.
        fill(page, "", "内容");
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // Nothing can be polled for when the expected count is zero, so a short pause gives any
        // stray request time to arrive before asserting the store is still empty.
        Thread.sleep(300);
        assertEquals(0, ApiServer.feedback().size());
    }

    @Test
    public void loggedOutSubmitGets106OpensLoginThenResendsAfterLogin() {
        ApiServer.setAuditSwitch(true);
        FeedbackActivity page = openFeedback(MineScreen.open());
        fill(page, "qq 10000", "希望多一些模板");
        // The first submit is not stored; the page opens its login dialog instead, and the count
        // check below confirms nothing was sent.
        AppTestSupport.waitFor(() -> page.loginDialog != null && page.loginDialog.isShowing());
        assertEquals(0, ApiServer.feedback().size());

        LoginDialog dialog = page.loginDialog;
        TextView send = dialog.findViewById(R.id.tv_code);
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13800006666");
        // Asks the server for an SMS code; the button only starts its countdown text once that
        // request has succeeded, so the code can then be read back from the server.
        send.performClick();
        AppTestSupport.waitFor(() -> text(send).equals("60秒后重发"));
        ((EditText) dialog.findViewById(R.id.et_code)).setText(ApiServer.smsCode("13800006666"));
        dialog.findViewById(R.id.checkbox).performClick();
        dialog.findViewById(R.id.tv_login).performClick();
        // After login the page sends the pending feedback without another tap on submit, and the
        // server ends up with exactly one entry, the one typed before login.
        AppTestSupport.waitFor(() -> ApiServer.feedback().size() == 1);
        assertFalse(dialog.isShowing());
        assertEquals("希望多一些模板", ApiServer.feedback().getJSONObject(0).getString("feedbackContent"));
    }

    @Test
    public void aboutShowsTheVersionOpensTheRecordLinkAndGoesBack() {
        MineFragment mine = MineScreen.open();
        mine.binding.layoutAboutUs.performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(mine.requireActivity()).getNextStartedActivity())
                .setup().get();
        // Compared as an exact string, so this line changes whenever the app's version name does.
        assertEquals("当前版本 v2.2.0", text(about.mBinding.txtVersion));
        about.mBinding.txtBeiAn.performClick();
        // The record link is handed to the system as a plain view Intent, so the check is on its
        // action and address rather than on any page of the app.
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://beian.miit.gov.cn/", link.getDataString());
        about.mBinding.imgBack.performClick();
        assertTrue(about.isFinishing());
    }

    /**
     * Checks twice: the Intent's class and its title and url extras, then what WebViewActivity
     * does with them once started, the title shown and the last URL the WebView loaded.
     */
    private static void assertPage(Intent intent, String title, String url) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(title, text(page.binding.txtTitle));
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());
        page.binding.imgBack.performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Three entry points are covered, the launcher's privacy dialog, the Mine rows and the login
     * dialog, and each is asserted with its own address. The launcher links must be tapped before
     * MineScreen.open(launcher), because open confirms and closes that dialog and then builds
     * HomeActivity from the launcher's next started Intent. Both WebView intents have to be taken
     * off the queue first, or open would receive one of them.
     */
    @Test
    public void eachAgreementEntryOpensWebViewWithItsTitleAndUrl() {
        LauncherActivity launcher = MineScreen.launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.txtPrivacy).performClick();
        assertPage(shadowOf(launcher).getNextStartedActivity(), "隐私协议", "http://www.docs.example/doc/privacy.html");
        privacy.findViewById(R.id.txtUserAgree).performClick();
        assertPage(shadowOf(launcher).getNextStartedActivity(), "用户协议", "http://www.docs.example/doc/user-agreement.html");

        MineFragment mine = MineScreen.open(launcher);
        mine.binding.layoutPrivacy.performClick();
        assertPage(shadowOf(mine.requireActivity()).getNextStartedActivity(), "隐私协议", "http://www.app-docs.example/doc/privacy.html");
        mine.binding.layoutUserAgreement.performClick();
        assertPage(shadowOf(mine.requireActivity()).getNextStartedActivity(), "用户协议", "http://www.app-docs.example/doc/agreement.html");
        // Tapping the avatar while logged out shows the login dialog, which the fragment keeps in
        // loginDialog.
        mine.binding.ivAvatar.performClick();
        mine.loginDialog.findViewById(R.id.txtPrivacy).performClick();
        assertPage(shadowOf(mine.requireActivity()).getNextStartedActivity(), "隐私协议", "http://docs.example/doc/privacy.html");
    }

    /**
     * The three answers below give one callback each: a partial denial reaches onResult with only
     * the denied permission as key, a full grant reaches onAllGranted, and a cancelled request
     * reaches onResult with an empty map.
     */
    @Test
    public void permissionScreenReportsDeniedAndGrantedAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> answers = new ArrayList<>();
        PermissionHelper.PermissionCallback caller = new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {
                answers.add("granted");
            }

            @Override
            public void onResult(HashMap<String, Boolean> permissionMap) {
                answers.add(permissionMap);
            }
        };
        String[] asked = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Each row is the result array for one round, in the order of asked; the empty row stands
        // for a cancelled request.
        for (int[] answer : new int[][]{{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED},
                {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}, {}}) {
            PermissionHelper.requestPermissions(app, caller, asked);
            ApplyPermissionActivity screen = Robolectric.buildActivity(ApplyPermissionActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // The screen asks the system itself on start, and the request code it uses is fed back
            // unchanged so the screen accepts the answer.
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            assertEquals(1211, request.requestCode);
            // An empty answer is a cancelled request: the system sends no permissions back.
            screen.onRequestPermissionsResult(request.requestCode, answer.length == 0 ? new String[0] : request.requestedPermissions, answer);
            // The screen finishes after every answer, including the cancelled one.
            assertTrue(screen.isFinishing());
        }
        assertEquals(3, answers.size());
        assertEquals(java.util.Set.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), ((HashMap<?, ?>) answers.get(0)).keySet());
        assertEquals("granted", answers.get(1));
        assertEquals(new HashMap<>(), answers.get(2));
        // The helper drops its static reference to the caller once the answer has been delivered.
        assertNull(PermissionHelper.callback);

        // Already granted: the caller hears at once and no screen opens.
        shadowOf(app).grantPermissions(asked);
        // Empties the queue, so the null check below only sees activities started by this last
        // request.
        shadowOf(app).clearNextStartedActivities();
        PermissionHelper.requestPermissions(app, caller, asked);
        // The callback runs during requestPermissions itself, before any looper is idled.
        assertEquals("granted", answers.get(3));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
