package app.content;

import com.alibaba.fastjson.JSONObject;
import app.callback.ResponseHandler;

/**
 * 视频搜索观察者
 */
public final class VideoSearchObserver extends ResponseHandler {

    public final ContentLiveData holder;


    public VideoSearchObserver(ContentLiveData liveData) {
        this.holder = liveData;
    }

    @Override
    public final void onSuccess(Object result) {
        // Throws ClassCastException unless result is JSONObject.
        // postValue hands the value to the main thread; observers may skip values posted in quick
        // succession.
        holder.videoSearchResults.postValue((JSONObject) result);
    }

    @Override
    public final void onFailure(String msg) {
        // Failures are ignored.
    }

}
