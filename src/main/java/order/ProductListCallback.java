/*
 * Response handler for the product list request. It posts the JSON success body into the holder's
 * productListResult LiveData, where observers read it.
 */
package order;

import app.callback.ResponseHandler;
import com.alibaba.fastjson.JSONObject;

public final class ProductListCallback extends ResponseHandler {
	public final OrderLiveDataHolder holder;

	public ProductListCallback(OrderLiveDataHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onSuccess(Object response) {
		JSONObject data = (JSONObject) response;
		holder.productListResult.postValue(data);
	}

	@Override
	public final void onFailure(String error) {

	}
}
