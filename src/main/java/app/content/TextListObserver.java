package app.content;

import com.alibaba.fastjson.JSONObject;
import app.callback.ResponseHandler;

/**
 * 文本列表观察者
 */
public final class TextListObserver extends ResponseHandler {

    public final ContentLiveData holder;


    public TextListObserver(ContentLiveData liveData) {
        this.holder = liveData;
    }

    @Override
    public final void onSuccess(Object result) {
        // Throws ClassCastException unless result is JSONObject.
        // postValue works from any thread; only the newest pending value reaches observers.
        holder.textListResults.postValue((JSONObject) result);
    }

    @Override
    public final void onFailure(String msg) {
        // Failures are ignored.
    }

}
