package app.content;

import androidx.lifecycle.MutableLiveData;

import app.json.JsonParams;

/**
 * 存储各内容请求结果的LiveData
 */
public final class ContentLiveData {

    /**
     * One field per request kind, each filled by its matching observer. A field has no value until
     * the first success; failures keep the last value.
     */
    public final MutableLiveData<JsonParams> defaultResults = new MutableLiveData<>();
    public final MutableLiveData<JsonParams> searchKeywords = new MutableLiveData<>();
    public final MutableLiveData<JsonParams> videoSearchResults = new MutableLiveData<>();
    public final MutableLiveData<JsonParams> textListResults = new MutableLiveData<>();
    public final MutableLiveData<JsonParams> imageListResults = new MutableLiveData<>();
    public final MutableLiveData<JsonParams> videoListResults = new MutableLiveData<>();
}
