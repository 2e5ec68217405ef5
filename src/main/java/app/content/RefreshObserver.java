/*
 * Relays one request's outcome into a ContentLiveData: a success posts the reply to
 * holder.refreshResults, and a failure leaves it unchanged.
 */
package app.content;

import com.alibaba.fastjson.JSONObject;
import app.callback.ResponseHandler;

/**
 * 换一换文案观察者
 */
public final class RefreshObserver extends ResponseHandler {

    public final ContentLiveData holder;


    public RefreshObserver(ContentLiveData liveData) {
        this.holder = liveData;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException for any result that is not a JSONObject. A null
        // result passes the cast and is posted as null.
        holder.refreshResults.postValue((JSONObject) result);
    }

    @Override
    public final void onFailure(String msg) {
        // Failures are ignored.
    }

}
