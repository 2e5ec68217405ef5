package app.content;

import app.api.Body;
import app.api.HttpMethod;
import app.http.RequestBody;
import app.json.JsonParams;
import app.reactive.Call;

/**
 * 内容API接口
 */
public interface ContentApi {

    /**
     * Each path must match the string ContentViewModel passes to SignedHeaders for the same call,
     * since headers are built from that path.
     */
    @HttpMethod("/apps/showOff/public/post/text/list")
    Call<JsonParams> fetchTextPosts(@Body RequestBody body);


    @HttpMethod("/apps/showOff/public/post/image/list")
    Call<JsonParams> fetchImagePosts(@Body RequestBody body);


    @HttpMethod("/apps/showOff/public/post/video/list")
    Call<JsonParams> fetchVideoPosts(@Body RequestBody body);


    @HttpMethod("/apps/showOff/public/search/keywords")
    Call<JsonParams> fetchSearchKeywords();

    /**
     * No body, so headers for this call are built from the path alone.
     */
    @HttpMethod("/apps/showOff/public/post/searching/keywords")
    Call<JsonParams> fetchSearchingKeywords();


    @HttpMethod("/apps/showOff/public/video/search")
    Call<JsonParams> searchVideoPosts(@Body RequestBody body);
}
