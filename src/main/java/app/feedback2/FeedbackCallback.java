/*
 * Passes a successful feedback response into the holder's LiveData and ignores failures, so
 * observers only ever see successful replies.
 */
package app.feedback2;

import app.callback.ResponseHandler;

import com.alibaba.fastjson.JSONObject;

public final class FeedbackCallback extends ResponseHandler {
    public final FeedbackLiveData holder;

    public FeedbackCallback(FeedbackLiveData holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailure(String message) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // postValue can be called from any thread. A result that is not a JSONObject throws
        // ClassCastException here.
        this.holder.liveData.postValue((JSONObject) obj);
    }
}
