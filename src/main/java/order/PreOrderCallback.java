/*
 * Response handler for the pre-order request. It posts the JSON success body into the holder's
 * preOrderResult LiveData for observers.
 */
package order;

import app.callback.ResponseHandler;
import com.alibaba.fastjson.JSONObject;

public final class PreOrderCallback extends ResponseHandler {
	public final OrderLiveDataHolder holder;

	public PreOrderCallback(OrderLiveDataHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onSuccess(Object response) {
		JSONObject data = (JSONObject) response;
		holder.preOrderResult.postValue(data);
	}

	@Override
	public final void onFailure(String error) {

	}
}
