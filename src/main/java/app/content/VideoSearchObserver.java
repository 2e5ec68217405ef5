package app.content;

import app.json.JsonParams;
import app.response.ResponseHandler;

/**
 * 视频搜索观察者
 */
public final class VideoSearchObserver extends ResponseHandler {

    public final ContentLiveData holder;


    public VideoSearchObserver(ContentLiveData ph) {
        this.holder = ph;
    }

    @Override
    public final void onSuccess(Object result) {
        // Throws ClassCastException unless result is JsonParams.
        JsonParams params = (JsonParams) result;
        // postValue hands the value to the main thread; observers may skip values posted in quick
        // succession.
        holder.videoSearchResults.postValue(params);
    }

    @Override
    public final void onFailure(String msg) {
        // Failures are ignored.
    }

}
