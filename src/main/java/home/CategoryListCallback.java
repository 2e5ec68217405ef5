package home;

import com.alibaba.fastjson.JSONObject;

import app.callback.ResponseHandler;
import app.content.ContentLiveData;

/**
 * 分类列表回调: the answer goes to categoryData, which HomeFragment observes.
 */
public final class CategoryListCallback extends ResponseHandler {

    public final ContentLiveData holder;

    public CategoryListCallback(ContentLiveData holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        holder.categoryData.postValue((JSONObject) result);
    }

    @Override
    public final void onFailure(String msg) {
        // Failures are ignored.
    }
}
