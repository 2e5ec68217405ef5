package order;

import android.util.Log;

import androidx.appcompat.widget.w_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import request.MediaRequestBody;
import request.MediaType;
import request.RequestBody;

import util.SignedHeaders;
import json.JsonParams;
import analytics.Analytics;
import client.RequestBuilder;
import observer.JsonCallbackSubscriber;
import rx.Call;

import java.util.HashMap;

/**
 * Each request posts its reply into a field of results. Observe those LiveData fields, since the
 * methods return nothing.
 */
public final class OrderViewModel extends ViewModel {
    public OrderLiveDataHolder results;

    public OrderViewModel() {
        new MutableLiveData<>();
        results = new OrderLiveDataHolder();
    }

    public final void requestPreOrder(String productId) {
        OrderLiveDataHolder liveData = this.results;
        JsonParams params = new JsonParams();
        params.put("productId", productId);
        // Body and headers are both built from params.toJSONString(), so params must not change
        // between building them.
        MediaRequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        // Builds the signed headers a second time, only to log them.
        Log.d("LauncherNetRepository", SignedHeaders.buildEncryptedHeaders("/order/createPreOrder",params.toJSONString()).toString());
        Analytics.record("createPreOrder");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncryptedHeaders("/order/createPreOrder",params.toJSONString());
        builder.headers.put(headers);
        // The path signed above must match the path declared on OrderService.createPreOrder.
        Call<JsonParams> result = w_2.k(builder.create(OrderService.class).createPreOrder(requestBody));
        JsonCallbackSubscriber<JsonParams> subscriber = new JsonCallbackSubscriber<>(new PreOrderCallback(liveData));
        result.subscribe(subscriber);
    }

    /**
     * Same flow as requestPreOrder, sending orderNo and signing the alipay path.
     */
    public final void payByAlipay(String orderId) {
        OrderLiveDataHolder liveData = this.results;
        JsonParams params = new JsonParams();
        params.put("orderNo", orderId);
        MediaRequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        Log.d("LauncherNetRepository", SignedHeaders.buildEncryptedHeaders("/order/alipay/payOrder",params.toJSONString()).toString());
        Analytics.record("alipayPayOrder");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncryptedHeaders("/order/alipay/payOrder",params.toJSONString());
        builder.headers.put(headers);
        Call<JsonParams> result = w_2.k(builder.create(OrderService.class).payAlipayOrder(requestBody));
        JsonCallbackSubscriber<JsonParams> subscriber = new JsonCallbackSubscriber<>(new ProductListCallback(liveData));
        result.subscribe(subscriber);
    }

    /**
     * Same flow, sending orderNo and signing the wechat path. The reply lands in wechatResult.
     */
    public final void payByWechat(String orderId) {
        OrderLiveDataHolder liveData = this.results;
        JsonParams params = new JsonParams();
        params.put("orderNo", orderId);
        MediaRequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        Log.d("LauncherNetRepository", SignedHeaders.buildEncryptedHeaders("/order/wechat/payOrder",params.toJSONString()).toString());
        Analytics.record("wechatPayOrder");
        RequestBuilder builder = new RequestBuilder();
        HashMap headers = SignedHeaders.buildEncryptedHeaders("/order/wechat/payOrder",params.toJSONString());
        builder.headers.put(headers);
        Call<JsonParams> result = w_2.k(builder.create(OrderService.class).payWechatOrder(requestBody));
        JsonCallbackSubscriber<JsonParams> subscriber = new JsonCallbackSubscriber<>(new WechatOrderCallback(liveData));
        result.subscribe(subscriber);
    }

}
