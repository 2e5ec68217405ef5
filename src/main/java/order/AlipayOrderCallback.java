package order;

import callback.ResponseHandler;
import json.JsonParams;

public final class AlipayOrderCallback extends ResponseHandler {
	public final OrderLiveDataHolder holder;

	public AlipayOrderCallback(OrderLiveDataHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onSuccess(Object response) {
		JsonParams data = (JsonParams) response;
		holder.alipayResult.postValue(data);
	}

	@Override
	public final void onFailure(String error) {

	}
}
