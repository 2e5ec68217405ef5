/*
 * Relays one request's outcome into a ContentLiveData: a success posts the reply to
 * holder.listData, and a failure leaves it unchanged.
 */
package app.content;

import com.alibaba.fastjson.JSONObject;
import app.callback.ResponseHandler;

/**
 * 分类列表页观察者
 */
public final class CategoryPageObserver extends ResponseHandler {

    public final ContentLiveData holder;


    public CategoryPageObserver(ContentLiveData liveData) {
        this.holder = liveData;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException for any result that is not a JSONObject. A null
        // result passes the cast and is posted as null.
        holder.listData.postValue((JSONObject) result);
    }

    @Override
    public final void onFailure(String msg) {
        // Failures are ignored.
    }

}
