/*
 * Starts the SMS-code and login requests for the UI. Each method builds a JSON body and computes
 * signed headers over the endpoint path and that exact body string. It then sends the request
 * through AuthApi on an IO thread and hands the reply to a callback bound to the shared
 * LoginNetRepository. Both login methods send the same device block with a fresh random UUID as
 * the anonymous device id. After a successful login, the callback stores the token and calls
 * fetchUserInfo on the same repository.
 */
package app.login;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.CallHelpers;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;


import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.UUID;

import analytics.Analytics;
import util.ScreenUtil;
import device.DeviceIdUtils;
import request.RequestBuilder;
import util.SignedHeaders;
import app.rx.ResultSubscriber;
import com.alibaba.fastjson.JSONObject;

public final class LoginViewModel extends ViewModel {
    /**
     * Every callback created here receives this instance, so all results land on this one set of
     * LiveData.
     */
    public LoginNetRepository repository = new LoginNetRepository();

    public final void refreshUserInfo() {
        repository.fetchUserInfo();
    }

    /**
     * The reply goes to SmsCodeCallback, which posts to smsCodeResult only when the code is 0 and
     * shows a toast otherwise.
     */
    public final void sendSmsCode(String phoneNumber) {
        JSONObject params = new JSONObject();
        params.put("phoneNumber", phoneNumber);
        MediaType json = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(json, params.toJSONString());
        Log.d("LoginNetRepository", SignedHeaders.buildEncrypted("/public/getSmsCode", params.toJSONString()).toString());
        Analytics.record("getPhoneCode");
        RequestBuilder builder = new RequestBuilder();
        // The headers are computed from the same completed params string that forms the body, so
        // they have to be built after every field is put.
        HashMap headers = SignedHeaders.buildEncrypted("/public/getSmsCode", params.toJSONString());
        builder.headers.putAll(headers);
        CallHelpers.ioThenMain(builder.create(AuthApi.class).getSmsCode(body)).subscribe(new ResultSubscriber<>(new SmsCodeCallback(repository)));
    }

    public final void loginByPhone(FragmentActivity activity, String phoneNumber, String smsCode) {
        JSONObject deviceInfo = new JSONObject();
        JSONObject params = new JSONObject();
        String oaid = DeviceIdUtils.AdIdInfo.instance.oaid;
        // An empty string instead of null keeps the oaid key present in the device block.
        if (oaid == null) oaid = "";
        deviceInfo.put("oaid", oaid);
        deviceInfo.put("androidId", DeviceIdUtils.getAndroidId(activity));
        deviceInfo.put("imei", DeviceIdUtils.getImei(activity));
        deviceInfo.put("ua", ScreenUtil.getUserAgent(activity));
        // A new UUID is generated on every call, so each login attempt sends a different
        // anonymousDeviceId.
        String uuid = UUID.randomUUID().toString();
        params.put("anonymousDeviceId", uuid);
        params.put("phone", phoneNumber);
        params.put("smsCode", smsCode);
        // The device block is nested as a JSON object rather than as a string.
        params.put("uniqueDeviceInfo", deviceInfo);
        MediaType json = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(json, params.toJSONString());
        Log.d("LoginNetRepository", SignedHeaders.buildEncrypted("/user/public/loginBySMS", params.toJSONString()).toString());
        Analytics.record("loginByPhone");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncrypted("/user/public/loginBySMS", params.toJSONString());
        builder.headers.putAll(headers);
        CallHelpers.ioThenMain(builder.create(AuthApi.class).loginBySms(body)).subscribe(new ResultSubscriber<>(new PhoneLoginCallback(repository)));
    }

    /**
     * Follows the same flow as loginByPhone, but sends oauthCode under "code" in place of the
     * phone number and SMS code. Replies go to WechatLoginCallback.
     */
    public final void loginByWechat(Context context, String oauthCode) {
        JSONObject deviceInfo = new JSONObject();
        JSONObject params = new JSONObject();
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
        MediaType json = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(json, params.toJSONString());
        Log.d("LoginNetRepository", SignedHeaders.buildEncrypted("/user/public/loginByWechat", params.toJSONString()).toString());
        Analytics.record("loginByWechat");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncrypted("/user/public/loginByWechat", params.toJSONString());
        builder.headers.putAll(headers);
        CallHelpers.ioThenMain(builder.create(AuthApi.class).loginByWechat(body)).subscribe(new ResultSubscriber<>(new WechatLoginCallback(repository)));
    }
}
