package order;

import request.RequestBody;

import json.JsonParams;

import http.Body;
import http.HttpMethod;

import rx.Call;

/**
 * Each path here is the same string that OrderViewModel signs into its headers, so a path must
 * change in both places together.
 */
public interface OrderService {
	@HttpMethod(value = "/public/getAppProductListV3")
	Call<JsonParams> getProductList(@Body RequestBody params);
	
	@HttpMethod(value = "/order/createPreOrder")
	Call<JsonParams> createPreOrder(@Body RequestBody params);
	
	@HttpMethod(value = "/order/alipay/payOrder")
	Call<JsonParams> payAlipayOrder(@Body RequestBody params);

	@HttpMethod(value = "/order/wechat/payOrder")
	Call<JsonParams> payWechatOrder(@Body RequestBody params);

}
