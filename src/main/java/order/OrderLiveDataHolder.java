package order;

import androidx.lifecycle.MutableLiveData;

import json.JsonParams;

/**
 * One LiveData per order request, filled by the matching callback. Each field holds only the
 * latest reply.
 */
public final class OrderLiveDataHolder {
    public final MutableLiveData<JsonParams> alipayResult = new MutableLiveData<>();
    public final MutableLiveData<JsonParams> preOrderResult = new MutableLiveData<>();
    public final MutableLiveData<JsonParams> wechatResult = new MutableLiveData<>();
    public final MutableLiveData<JsonParams> productListResult = new MutableLiveData<>();
}
