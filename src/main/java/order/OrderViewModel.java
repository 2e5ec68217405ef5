/*
 * Starts order requests and sends their results to LiveData. Each public method builds a one-key
 * JSON body and computes signed headers from the request path and that same JSON text. It then
 * logs the headers, records an analytics event and builds a Retrofit OrderService carrying those
 * headers. Finally it subscribes a callback, which posts the response into the shared results
 * holder. The methods return at once, so observers of results get the outcome later.
 */
package order;

import android.util.Log;

import androidx.appcompat.widget.CallHelpers;
import androidx.lifecycle.ViewModel;


import okhttp3.MediaType;
import okhttp3.RequestBody;

import util.SignedHeaders;
import com.alibaba.fastjson.JSONObject;
import analytics.Analytics;
import request.RequestBuilder;
import app.rx.ResultSubscriber;
import io.reactivex.Observable;

import java.util.HashMap;

public final class OrderViewModel extends ViewModel {
    public OrderLiveDataHolder results;

    /**
     * A single holder is created per view model, so every callback posts into the same LiveData
     * fields.
     */
    public OrderViewModel() {
        results = new OrderLiveDataHolder();
    }

    public final void requestPreOrder(String productId) {
        JSONObject params = new JSONObject();
        params.put("productId", productId);
        // The body and the signed headers both come from params.toJSONString(). Changing one
        // without the other makes them describe different text.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        // The headers are built again only to write them to the debug log.
        Log.d("LauncherNetRepository", SignedHeaders.buildEncrypted("/order/createPreOrder",params.toJSONString()).toString());
        Analytics.record("createPreOrder");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncrypted("/order/createPreOrder",params.toJSONString());
        // The headers are copied into the builder's map before create() builds the service from
        // it.
        builder.headers.putAll(headers);
        Observable<JSONObject> result = CallHelpers.ioThenMain(builder.create(OrderService.class).createPreOrder(requestBody));
        ResultSubscriber<JSONObject> subscriber = new ResultSubscriber<>(new PreOrderCallback(results));
        // Subscribing is what sends the request. The result reaches PreOrderCallback, which posts
        // it to preOrderResult.
        result.subscribe(subscriber);
    }

    public final void payByAlipay(String orderNo) {
        JSONObject params = new JSONObject();
        params.put("orderNo", orderNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        Log.d("LauncherNetRepository", SignedHeaders.buildEncrypted("/order/alipay/payOrder",params.toJSONString()).toString());
        Analytics.record("alipayPayOrder");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncrypted("/order/alipay/payOrder",params.toJSONString());
        builder.headers.putAll(headers);
        Observable<JSONObject> result = CallHelpers.ioThenMain(builder.create(OrderService.class).payAlipayOrder(requestBody));
        ResultSubscriber<JSONObject> subscriber = new ResultSubscriber<>(new AlipayOrderCallback(results));
        // The response reaches AlipayOrderCallback and then alipayResult.
        result.subscribe(subscriber);
    }

    public final void payByWechat(String orderNo) {
        JSONObject params = new JSONObject();
        params.put("orderNo", orderNo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        Log.d("LauncherNetRepository", SignedHeaders.buildEncrypted("/order/wechat/payOrder",params.toJSONString()).toString());
        Analytics.record("wechatPayOrder");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncrypted("/order/wechat/payOrder",params.toJSONString());
        builder.headers.putAll(headers);
        Observable<JSONObject> result = CallHelpers.ioThenMain(builder.create(OrderService.class).payWechatOrder(requestBody));
        ResultSubscriber<JSONObject> subscriber = new ResultSubscriber<>(new WechatOrderCallback(results));
        // The response reaches WechatOrderCallback and then wechatResult.
        result.subscribe(subscriber);
    }

}
