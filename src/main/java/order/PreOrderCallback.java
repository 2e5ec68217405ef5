package order;

import callback.ResponseHandler;
import json.JsonParams;

public final class PreOrderCallback extends ResponseHandler {
	public final OrderLiveDataHolder holder;

	public PreOrderCallback(OrderLiveDataHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onSuccess(Object response) {
		JsonParams data = (JsonParams) response;
		holder.preOrderResult.postValue(data);
	}

	@Override
	public final void onFailure(String error) {

	}
}
