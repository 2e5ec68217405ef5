package order;

import callback.ResponseHandler;
import json.JsonParams;

public final class ProductListCallback extends ResponseHandler {
	public final OrderLiveDataHolder holder;

	public ProductListCallback(OrderLiveDataHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onSuccess(Object response) {
		JsonParams data = (JsonParams) response;
		holder.productListResult.postValue(data);
	}

	@Override
	public final void onFailure(String error) {

	}
}
