/*
 * Sends a one-off activation report for the device. It gathers the advertising id, Android id,
 * IMEI and user agent into a JSON body, builds signed headers over that same body, and posts it
 * through PublicApi. The call runs on an IO thread with its result delivered on the main thread.
 * ReportActivateCallback then publishes the reply on the repository's LiveData.
 */
package app.login;

import android.util.Log;

import androidx.appcompat.widget.CallHelpers;
import androidx.lifecycle.ViewModel;


import okhttp3.RequestBody;
import okhttp3.MediaType;

import com.selraren.cn.App;

import java.util.HashMap;

import analytics.Analytics;
import device.DeviceIdUtils;
import util.ScreenUtil;
import util.SignedHeaders;
import request.RequestBuilder;
import app.rx.ResultSubscriber;
import com.alibaba.fastjson.JSONObject;

public final class ActivateViewModel extends ViewModel {
    /**
     * Holds the LiveData that ReportActivateCallback posts the reply into; observers read the
     * outcome from here.
     */
    public PublicApiRepository repository = new PublicApiRepository();

    public final void reportActivate() {
        JSONObject data = new JSONObject();
        JSONObject params = new JSONObject();
        String oaid = DeviceIdUtils.AdIdInfo.instance.oaid;
        // A missing advertising id is sent as an empty string, so the oaid key is always present
        // in the body.
        if (oaid == null) oaid = "";
        data.put("oaid", oaid);
        data.put("androidId", DeviceIdUtils.getAndroidId(App.instance));
        data.put("imei", DeviceIdUtils.getImei(App.instance));
        data.put("ua", ScreenUtil.getUserAgent(App.instance));
        MediaType json = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(json, data.toJSONString());
        Log.d("PublicApiRepository", SignedHeaders.buildEncrypted("/promote/douyin/public/reportActivate", data.toJSONString()).toString());
        Analytics.record("reportActivate");
        RequestBuilder builder = new RequestBuilder();
        // The headers are derived from the endpoint path and the exact JSON string sent as the
        // body, so the path, the body and these headers must be built from the same values.
        HashMap headers = SignedHeaders.buildEncrypted("/promote/douyin/public/reportActivate", data.toJSONString());
        builder.headers.putAll(headers);
        CallHelpers.ioThenMain(builder.create(PublicApi.class).reportActivate(body)).subscribe(new ResultSubscriber<>(new ReportActivateCallback(repository)));
    }
}
