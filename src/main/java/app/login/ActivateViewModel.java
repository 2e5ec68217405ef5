package app.login;

import android.util.Log;

import androidx.appcompat.widget.w_2;
import androidx.lifecycle.ViewModel;

import ba.a0_2;
import ba.b0;
import ba.t_2;

import com.selraren.cn.App;

import java.util.HashMap;

import analytics.Analytics;
import device.DeviceIdUtils;
import util.ScreenUtil;
import util.SignedHeaders;
import request.RequestBuilder;
import app.rx.ResultSubscriber;
import l1.e_2;

/**
 * Reports activation with device fields only. Unlike the login calls, there is no
 * anonymousDeviceId and no nesting under "uniqueDeviceInfo".
 */
public final class ActivateViewModel extends ViewModel {
    public PublicApiRepository repository = new PublicApiRepository();

    public final void reportActivate() {
        PublicApiRepository repo = repository;
        e_2 data = new e_2();
        e_2 params = new e_2();
        String oaid = DeviceIdUtils.AdIdInfo.instance.oaid;
        // A missing oaid becomes an empty string, so the key is always sent.
        if (oaid == null) oaid = "";
        data.put("oaid", oaid);
        data.put("androidId", DeviceIdUtils.getAndroidId(App.a));
        data.put("imei", DeviceIdUtils.getImei(App.a));
        data.put("ua", ScreenUtil.getUserAgent(App.a));
        t_2 json = t_2.b("application/json");
        // Body and headers both take data.toJSONString(), so data must stay unchanged between
        // them.
        a0_2 body = b0.c(json, data.toJSONString());
        Log.d("PublicApiRepository", SignedHeaders.buildEncryptedHeaders("/promote/douyin/public/reportActivate", data.toJSONString()).toString());
        Analytics.logEvent("reportActivate");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncryptedHeaders("/promote/douyin/public/reportActivate", data.toJSONString());
        builder.headers.put(headers);
        w_2.k(builder.create(PublicApi.class).reportActivate(body)).a(new ResultSubscriber<>(new ReportActivateCallback(repo)));
    }
}
