package app.content;

import com.alibaba.fastjson.JSONObject;
import app.callback.ResponseHandler;

/**
 * 视频列表观察者
 */
public final class VideoListObserver extends ResponseHandler {

    public final ContentLiveData holder;


    public VideoListObserver(ContentLiveData ph) {
        this.holder = ph;
    }

    @Override
    public final void onSuccess(Object result) {
        // Throws ClassCastException unless result is JSONObject.
        JSONObject params = (JSONObject) result;
        // postValue works from any thread; only the newest pending value reaches observers.
        holder.videoListResults.postValue(params);
    }

    @Override
    public final void onFailure(String msg) {
        // Failures are ignored.
    }

}
