/*
 * Holds one MutableLiveData of JSONObject per kind of content result, created once with the
 * holder. It is shared between a view model and the response observers that view model creates.
 * Each observer posts its response into its own field while views observe them.
 */
package app.content;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;

/**
 * 存储各内容请求结果的LiveData
 */
public final class ContentLiveData {

    /**
     * Like every field here, reads null until a first value is posted.
     */
    public final MutableLiveData<JSONObject> defaultResults = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> searchKeywords = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> videoSearchResults = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> textListResults = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> imageListResults = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> videoListResults = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> categoryData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> listData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> refreshResults = new MutableLiveData<>();
}
