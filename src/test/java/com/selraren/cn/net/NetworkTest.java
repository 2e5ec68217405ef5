/*
 * Sends requests through LoginViewModel to the ApiServer started before each test and checks where
 * each answer lands. A good reply is posted to smsCodeResult. A business error shows a toast and
 * leaves loginResult null. A stopped server produces some other toast. Two further tests call
 * ResultSubscriber and SignedHeaders directly. Each test uses its own phone number, so codes the
 * server records for one test do not affect another.
 */
package com.selraren.cn.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.selraren.cn.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback.ResponseHandler;
import app.model.BaseResponse;
import app.rx.ResultSubscriber;

import app.login.LoginViewModel;
import okhttp3.Headers;
import request.RequestBuilder;
import stubserver.ApiServer;
import util.SignedHeaders;

/** Requests through the app's own view model reach the stand-in and come back to their callbacks. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * JUnit creates a new test instance per method, so each test gets a fresh view model and fresh
     * LiveData.
     */
    private final LoginViewModel viewModel = new LoginViewModel();

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    @Test
    public void okReplyReachesTheCallback() {
        viewModel.sendSmsCode("13800000001");
        // The reply arrives asynchronously, so this polls until the LiveData holds a value.
        AppTestSupport.waitFor(() -> viewModel.repository.smsCodeResult.getValue() != null);
        // A code of 0 in the reply body is what this test expects for success.
        assertEquals(0L, (long) viewModel.repository.smsCodeResult.getValue().getLong("code"));
        // The server must also have stored a code for this number.
        assertNotNull(ApiServer.smsCode("13800000001"));
    }

    @Test
    public void businessErrorIsReportedAndNotPosted() {
        viewModel.sendSmsCode("13800000002");
        AppTestSupport.waitFor(() -> viewModel.repository.smsCodeResult.getValue() != null);
        // Chooses a code that cannot match the issued one. If the server issued 000000, the test
        // sends 111111; otherwise it sends 000000.
        String wrongCode = "000000".equals(ApiServer.smsCode("13800000002")) ? "111111" : "000000";
        // loginByPhone takes an activity, so a bare FragmentActivity is built for it.
        viewModel.loginByPhone(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "13800000002", wrongCode);
        AppTestSupport.waitFor(() -> "登录异常".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected login must not reach loginResult.
        assertNull(viewModel.repository.loginResult.getValue());
    }

    @Test
    public void networkFailureReachesOnFailure() {
        // With the server stopped, the request fails before any reply body exists.
        ApiServer.stop();
        viewModel.sendSmsCode("13800000003");
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Any toast is accepted except the one text checked here, which separates this failure
        // path from the one that produces that text.
        assertFalse("获取异常".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(viewModel.repository.smsCodeResult.getValue());
    }

    @Test
    public void typedReplyReachesOnSuccess() {
        List<Object> answers = new ArrayList<>();
        // The handler appends whatever reaches either callback, so the list shows which one fired
        // and how often.
        ResultSubscriber<BaseResponse> subscriber = new ResultSubscriber<>(new ResponseHandler() {
            @Override
            public void onSuccess(Object result) {
                answers.add(result);
            }

            @Override
            public void onFailure(String message) {
                answers.add(message);
            }
        });
        BaseResponse reply = new BaseResponse();
        // onNext is called directly, with no Rx chain. A list holding exactly this reply shows
        // that onSuccess received the same object once and that onFailure never ran.
        subscriber.onNext(reply);
        assertEquals(List.of(reply), answers);
    }

    @Test
    public void signedHeadersAreAcceptedByOkHttp() {
        @SuppressWarnings("unchecked")
        Map<String, String> headers = SignedHeaders.buildEncrypted("/public/getSmsCode", "{\"phoneNumber\":\"1\"}");
        assertTrue(headers.get("aesRequestBody").length() > 0);
        // Headers.of rejects header names or values that contain characters OkHttp does not allow.
        // An equal size therefore means every signed header passed and none were merged.
        assertEquals(headers.size(), Headers.of(headers).size());
        RequestBuilder builder = new RequestBuilder();
        builder.headers.putAll(headers);
        // The signature header is expected to be exactly 32 characters long.
        assertEquals(32, headers.get("JC-Sign").length());
    }
}
