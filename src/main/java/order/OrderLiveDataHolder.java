/*
 * Holds one MutableLiveData per order request kind. The view model and its callbacks share it: the
 * callbacks post JSON responses here and the UI reads them.
 */
package order;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;

public final class OrderLiveDataHolder {
    public final MutableLiveData<JSONObject> alipayResult = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> preOrderResult = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> wechatResult = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> productListResult = new MutableLiveData<>();
}
