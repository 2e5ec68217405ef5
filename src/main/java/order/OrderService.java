/*
 * Retrofit interface for the order API. Each method POSTs a prebuilt body to its path and emits
 * the parsed JSON response as an RxJava Observable. No request is sent until the Observable is
 * subscribed.
 */
package order;

import okhttp3.RequestBody;

import com.alibaba.fastjson.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface OrderService {
	@POST(value = "/public/getAppProductListV3")
	Observable<JSONObject> getProductList(@Body RequestBody params);
	
	@POST(value = "/order/createPreOrder")
	Observable<JSONObject> createPreOrder(@Body RequestBody params);
	
	@POST(value = "/order/alipay/payOrder")
	Observable<JSONObject> payAlipayOrder(@Body RequestBody params);

	@POST(value = "/order/wechat/payOrder")
	Observable<JSONObject> payWechatOrder(@Body RequestBody params);

}
