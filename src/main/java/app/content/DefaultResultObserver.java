package app.content;

import com.alibaba.fastjson.JSONObject;
import app.callback.ResponseHandler;

/**
 * 默认结果观察者
 */
public final class DefaultResultObserver extends ResponseHandler {

    public final ContentLiveData holder;


    public DefaultResultObserver(ContentLiveData liveData) {
        this.holder = liveData;
    }

    @Override
    public final void onSuccess(Object result) {
        // Throws ClassCastException if result is anything other than JSONObject.
        // postValue may run off the main thread; if several posts come before dispatch, observers
        // see only the last.
        holder.defaultResults.postValue((JSONObject) result);
    }

    @Override
    public final void onFailure(String msg) {
        // Failures are ignored.
    }

}
