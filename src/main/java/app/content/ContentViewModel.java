/*
 * Builds and sends the content requests and routes each response into the shared ContentLiveData.
 * Each public method assembles a JSON parameter map and turns its text into the request body. It
 * builds SignedHeaders from the endpoint path and that same text, records an analytics event, and
 * subscribes a new observer that posts the JSON result into one repository field. Calls may be
 * repeated in any order; views read the LiveData fields, since nothing is returned.
 */
package app.content;

import android.util.Log;

import androidx.appcompat.widget.CallHelpers;
import androidx.lifecycle.ViewModel;

import analytics.Analytics;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.alibaba.fastjson.JSONObject;
import request.RequestBuilder;
import util.SignedHeaders;
import app.rx.ResultSubscriber;

/**
 * 内容视图模型：请求内容列表、关键字及视频搜索结果
 */
public final class ContentViewModel extends ViewModel {

    /**
     * Passed to every observer this class creates, so all results land in this one holder's
     * fields.
     */
    public ContentLiveData repository;


    public ContentViewModel() {
        repository = new ContentLiveData();
    }

    /**
     * Requests one page of text posts matching word. Paging is left to the server, and the page
     * number is passed through unchecked.
     */
    public final void loadTextPosts(int page, String word) {
        JSONObject params = new JSONObject();
        // The ordering and time-range filters are always sent as empty strings, so only page and
        // keyword vary between calls.
        params.put("orderColumn", "");
        params.put("orderDirection", "");
        params.put("timeRangeColumn", "");
        params.put("beginTime", "");
        params.put("endTime", "");
        // The page is concatenated into a string, so page 2 is sent as the JSON string "2". The
        // page size is fixed at twenty.
        params.put("pageNum", "" + page);
        params.put("pageSize", "20");
        params.put("keyword", word);
        // With a charset-less JSON media type, OkHttp encodes the text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        Log.d("HomeNetRepository", SignedHeaders.buildEncrypted("/apps/showOff/public/post/text/list", params.toJSONString()).toString());
        Analytics.record("contentTextList");
        RequestBuilder builder = new RequestBuilder();
        // The headers are computed from the same JSON text as the body. The map is not changed in
        // between, so both calls of toJSONString yield identical text.
        builder.headers.putAll(SignedHeaders.buildEncrypted("/apps/showOff/public/post/text/list", params.toJSONString()));
        // Retrofit sends the request only on subscription. TextListObserver then posts the
        // response to textListResults. Overlapping calls post in arrival order, not request order,
        // so a late first page can replace a newer one.
        CallHelpers.ioThenMain(builder.create(ContentApi.class).fetchTextPosts(body)).subscribe(new ResultSubscriber<>(new TextListObserver(repository)));
    }

    public final void loadImagePosts(int page, String word) {
        JSONObject params = new JSONObject();
        params.put("orderColumn", "");
        params.put("orderDirection", "");
        params.put("timeRangeColumn", "");
        params.put("beginTime", "");
        params.put("endTime", "");
        params.put("pageNum", "" + page);
        params.put("pageSize", "20");
        params.put("keyword", word);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        Log.d("HomeNetRepository", SignedHeaders.buildEncrypted("/apps/showOff/public/post/image/list", params.toJSONString()).toString());
        Analytics.record("contentImageList");
        RequestBuilder builder = new RequestBuilder();
        builder.headers.putAll(SignedHeaders.buildEncrypted("/apps/showOff/public/post/image/list", params.toJSONString()));
        // The response is posted to imageListResults by ImageListObserver.
        CallHelpers.ioThenMain(builder.create(ContentApi.class).fetchImagePosts(body)).subscribe(new ResultSubscriber<>(new ImageListObserver(repository)));
    }

    public final void loadVideoPosts(int page, String word) {
        JSONObject params = new JSONObject();
        params.put("orderColumn", "");
        params.put("orderDirection", "");
        params.put("timeRangeColumn", "");
        params.put("beginTime", "");
        params.put("endTime", "");
        params.put("pageNum", "" + page);
        params.put("pageSize", "20");
        params.put("keyword", word);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        Log.d("HomeNetRepository", SignedHeaders.buildEncrypted("/apps/showOff/public/video/list", params.toJSONString()).toString());
        Analytics.record("contentVideoList");
        RequestBuilder builder = new RequestBuilder();
        builder.headers.putAll(SignedHeaders.buildEncrypted("/apps/showOff/public/post/video/list", params.toJSONString()));
        // The response is posted to videoListResults.
        CallHelpers.ioThenMain(builder.create(ContentApi.class).fetchVideoPosts(body)).subscribe(new ResultSubscriber<>(new VideoListObserver(repository)));
    }

    /**
     * Takes no parameters and sends no body. Its headers come from the path alone through build
     * rather than buildEncrypted, and SearchKeywordObserver posts the result into searchKeywords.
     */
    public final void loadSearchingKeywords() {
        Log.d("HomeNetRepository", SignedHeaders.build("/apps/showOff/public/post/searching/keywords").toString());
        Analytics.record("searchingKeyWords");
        RequestBuilder builder = new RequestBuilder();
        builder.headers.putAll(SignedHeaders.build("/apps/showOff/public/post/searching/keywords"));
        CallHelpers.ioThenMain(builder.create(ContentApi.class).fetchSearchingKeywords()).subscribe(new ResultSubscriber<>(new SearchKeywordObserver(repository)));
    }

    public final void searchVideos(int page, String word) {
        JSONObject params = new JSONObject();
        params.put("orderColumn", "");
        params.put("orderDirection", "");
        params.put("timeRangeColumn", "");
        params.put("beginTime", "");
        params.put("endTime", "");
        params.put("pageNum", "" + page);
        params.put("pageSize", "20");
        params.put("keyword", word);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        Log.d("HomeNetRepository", SignedHeaders.buildEncrypted("/apps/showOff/public/video/search", params.toJSONString()).toString());
        Analytics.record("videoSearch");
        RequestBuilder builder = new RequestBuilder();
        builder.headers.putAll(SignedHeaders.buildEncrypted("/apps/showOff/public/video/search", params.toJSONString()));
        // The response is posted to videoSearchResults.
        CallHelpers.ioThenMain(builder.create(ContentApi.class).searchVideoPosts(body)).subscribe(new ResultSubscriber<>(new VideoSearchObserver(repository)));
    }

    /**
     * One page of a category's templates (Home tab); results go to listData.
     */
    public final void loadCategoryPage(int page, int categoryId) {
        JSONObject params = new JSONObject();
        params.put("pageNum", "" + page);
        params.put("pageSize", "20");
        // The categoryId is stored as an int, so unlike pageNum it is serialised as a JSON number,
        // for example 7 rather than "7".
        params.put("categoryId", categoryId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        Analytics.record("categoryVideoList");
        RequestBuilder builder = new RequestBuilder();
        builder.headers.putAll(SignedHeaders.buildEncrypted("/apps/showOff/public/video/list", params.toJSONString()));
        CallHelpers.ioThenMain(builder.create(ContentApi.class).fetchCategoryVideos(body)).subscribe(new ResultSubscriber<>(new CategoryPageObserver(repository)));
    }

    /**
     * Asks for another text for post id shown at position; the answer, with position, goes to
     * refreshResults.
     */
    public final void refresh(long id, int position) {
        JSONObject params = new JSONObject();
        // Both the id and the position go out as JSON numbers, and the position is sent along with
        // the request.
        params.put("id", id);
        params.put("position", position);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toJSONString());
        Analytics.record("contentRefresh");
        RequestBuilder builder = new RequestBuilder();
        builder.headers.putAll(SignedHeaders.buildEncrypted("/apps/showOff/public/post/content/refresh", params.toJSONString()));
        CallHelpers.ioThenMain(builder.create(ContentApi.class).refreshContent(body)).subscribe(new ResultSubscriber<>(new RefreshObserver(repository)));
    }
}
