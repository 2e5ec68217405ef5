/*
 * Declares the Retrofit endpoints for post lists, video lists, video search, search keywords and
 * content refresh. Each is a POST returning an RxJava Observable of a fastjson JSONObject. Callers
 * pass JSON they have already serialised as a RequestBody, while the two keyword calls send no
 * body.
 */
package app.content;

import retrofit2.http.Body;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import com.alibaba.fastjson.JSONObject;
import io.reactivex.Observable;

/**
 * 内容API接口
 */
public interface ContentApi {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, dropping any path
     * part of the base URL.
     */
    @POST("/apps/showOff/public/post/text/list")
    Observable<JSONObject> fetchTextPosts(@Body RequestBody body);


    @POST("/apps/showOff/public/post/image/list")
    Observable<JSONObject> fetchImagePosts(@Body RequestBody body);


    @POST("/apps/showOff/public/post/video/list")
    Observable<JSONObject> fetchVideoPosts(@Body RequestBody body);


    @POST("/apps/showOff/public/search/keywords")
    Observable<JSONObject> fetchSearchKeywords();

    @POST("/apps/showOff/public/post/searching/keywords")
    Observable<JSONObject> fetchSearchingKeywords();


    @POST("/apps/showOff/public/video/search")
    Observable<JSONObject> searchVideoPosts(@Body RequestBody body);


    @POST("/apps/showOff/public/video/list")
    Observable<JSONObject> fetchCategoryVideos(@Body RequestBody body);


    @POST("/apps/showOff/public/post/content/refresh")
    Observable<JSONObject> refreshContent(@Body RequestBody body);
}
