package com.selraren.cn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import request.RequestBuilder;
import stubserver.ApiServer;
import util.PreferenceStore;

/** Starts the API stand-in for each test, points the app at it, and waits for answers on the main looper. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** A fresh stand-in server, with the app's one base-URL setting pointed at it. */
    public static String startServer() {
        RequestBuilder.baseUrl = ApiServer.start(0);
        return RequestBuilder.baseUrl;
    }

    /** Idles the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Calls the stand-in as the app would, outside the app. */
    public static JSONObject post(String path, String token, JSONObject body) throws IOException {
        Request request = new Request.Builder().url(RequestBuilder.baseUrl + path.substring(1))
                .header("JC-Authorization", token == null ? "" : token)
                .post(RequestBody.create(MediaType.parse("application/json"), body == null ? "" : body.toJSONString()))
                .build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    /** Signs a user in by phone on the stand-in and stores the token and user info as the app does. */
    public static String logIn(String phone) throws IOException {
        JSONObject sms = new JSONObject();
        sms.put("phoneNumber", phone);
        post("/public/getSmsCode", null, sms);
        JSONObject login = new JSONObject();
        login.put("phone", phone);
        login.put("smsCode", ApiServer.smsCode(phone));
        String token = post("/user/public/loginBySMS", null, login).getJSONObject("data").getString("jwt");
        PreferenceStore.putPreference(token, "token");
        storeUserInfo(token);
        return token;
    }

    /** Buys the first product on the stand-in and marks the order paid, as a payment app would. */
    public static void becomeMember(String token) throws IOException {
        JSONObject order = new JSONObject();
        order.put("productId", post("/public/getAppProductListV3", token, new JSONObject())
                .getJSONArray("data").getJSONObject(0).getString("productId"));
        ApiServer.markOrderPaid(post("/order/createPreOrder", token, order).getJSONObject("data").getString("orderNo"));
        storeUserInfo(token);
    }

    private static void storeUserInfo(String token) throws IOException {
        PreferenceStore.putPreference(post("/user/getUserInfo", token, null).getJSONObject("data").toJSONString(), "LoginInfo");
    }
}
