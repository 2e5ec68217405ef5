package app.content;

import com.alibaba.fastjson.JSONObject;
import app.callback.ResponseHandler;

/**
 * 搜索关键字观察者
 */
public final class SearchKeywordObserver extends ResponseHandler {

    public final ContentLiveData holder;


    public SearchKeywordObserver(ContentLiveData liveData) {
        this.holder = liveData;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here.
        // Safe to call from a background thread; rapid posts collapse to the latest value.
        holder.searchKeywords.postValue((JSONObject) result);
    }

    @Override
    public final void onFailure(String msg) {
        // Failures are ignored.
    }

}
