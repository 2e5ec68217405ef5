package order;

import callback.ResponseHandler;
import json.JsonParams;

public final class WechatOrderCallback extends ResponseHandler {
	public final OrderLiveDataHolder holder;

	public WechatOrderCallback(OrderLiveDataHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onSuccess(Object response) {
		JsonParams data = (JsonParams) response;
		holder.wechatResult.postValue(data);
	}

	@Override
	public final void onFailure(String error) {

	}
}
