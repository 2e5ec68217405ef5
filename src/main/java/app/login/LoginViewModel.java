package app.login;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.w_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import ba.a0_2;
import ba.b0;
import ba.t_2;

import java.util.HashMap;
import java.util.UUID;

import analytics.Analytics;
import util.ScreenUtil;
import device.DeviceIdUtils;
import request.RequestBuilder;
import util.SignedHeaders;
import app.rx.ResultSubscriber;
import l1.e_2;

/**
 * Each method builds a JSON body, derives headers from the endpoint path and that body, and routes
 * the reply to a callback that posts into repository.
 */
public final class LoginViewModel extends ViewModel {
    public LoginNetRepository repository = new LoginNetRepository();

    public final void refreshUserInfo() {
        repository.fetchUserInfo();
    }

    public final void sendSmsCode(String phoneNumber) {
        LoginNetRepository repo = repository;
        e_2 params = new e_2();
        params.put("phoneNumber", phoneNumber);
        t_2 json = t_2.b("application/json");
        // The body and the encrypted headers both take params.toJSONString(). Params must not
        // change between the two, or the headers describe a different body.
        a0_2 body = b0.c(json, params.toJSONString());
        Log.d("LoginNetRepository", SignedHeaders.buildEncryptedHeaders("/public/getSmsCode", params.toJSONString()).toString());
        Analytics.logEvent("getPhoneCode");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncryptedHeaders("/public/getSmsCode", params.toJSONString());
        builder.headers.put(headers);
        w_2.k(builder.create(AuthApi.class).getSmsCode(body)).a(new ResultSubscriber<>(new SmsCodeCallback(repo)));
    }

    public final void loginByPhone(FragmentActivity activity, String phoneNumber, String smsCode) {
        LoginNetRepository repo = repository;
        e_2 jsonParams = new e_2();
        e_2 params = new e_2();
        // A missing oaid is sent as an empty string, so the "oaid" key is always present.
        String oaid = DeviceIdUtils.AdIdInfo.instance.oaid;
        if (oaid == null) oaid = "";
        jsonParams.put("oaid", oaid);
        jsonParams.put("androidId", DeviceIdUtils.getAndroidId(activity));
        jsonParams.put("imei", DeviceIdUtils.getImei(activity));
        jsonParams.put("ua", ScreenUtil.getUserAgent(activity));
        // A fresh random UUID is made on every call, so anonymousDeviceId differs per login
        // attempt and is not kept anywhere.
        String uuid = UUID.randomUUID().toString();
        params.put("anonymousDeviceId", uuid);
        params.put("phone", phoneNumber);
        params.put("smsCode", smsCode);
        // Device fields go nested under "uniqueDeviceInfo", not at the top level of the body.
        params.put("uniqueDeviceInfo", jsonParams);
        t_2 json = t_2.b("application/json");
        a0_2 body = b0.c(json, params.toJSONString());
        Log.d("LoginNetRepository", SignedHeaders.buildEncryptedHeaders("/user/public/loginBySMS", params.toJSONString()).toString());
        Analytics.logEvent("loginByPhone");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncryptedHeaders("/user/public/loginBySMS", params.toJSONString());
        builder.headers.put(headers);
        w_2.k(builder.create(AuthApi.class).loginBySms(body)).a(new ResultSubscriber<>(new PhoneLoginCallback(repo)));
    }

    /**
     * Same request shape as loginByPhone, except the OAuth "code" replaces "phone" and "smsCode".
     */
    public final void loginByWechat(Context context, String oauthCode) {
        LoginNetRepository repo = repository;
        e_2 deviceInfo = new e_2();
        e_2 params = new e_2();
        String oaid = DeviceIdUtils.AdIdInfo.instance.oaid;
        if (oaid == null) oaid = "";
        deviceInfo.put("oaid", oaid);
        deviceInfo.put("androidId", DeviceIdUtils.getAndroidId(context));
        deviceInfo.put("imei", DeviceIdUtils.getImei(context));
        deviceInfo.put("ua", ScreenUtil.getUserAgent(context));
        String uuid = UUID.randomUUID().toString();
        params.put("anonymousDeviceId", uuid);
        params.put("code", oauthCode);
        params.put("uniqueDeviceInfo", deviceInfo);
        t_2 json = t_2.b("application/json");
        a0_2 body = b0.c(json, params.toJSONString());
        Log.d("LoginNetRepository", SignedHeaders.buildEncryptedHeaders("/user/public/loginByWechat", params.toJSONString()).toString());
        Analytics.logEvent("loginByWechat");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncryptedHeaders("/user/public/loginByWechat", params.toJSONString());
        builder.headers.put(headers);
        w_2.k(builder.create(AuthApi.class).loginByWechat(body)).a(new ResultSubscriber<>(new WechatLoginCallback(repo)));
    }
}
