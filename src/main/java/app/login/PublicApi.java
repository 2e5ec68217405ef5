/*
 * Retrofit declaration of the single activation-report endpoint, a POST whose JSON reply arrives
 * as an RxJava Observable.
 */
package app.login;

import okhttp3.RequestBody;

import retrofit2.http.POST;
import retrofit2.http.Body;
import io.reactivex.Observable;
import com.alibaba.fastjson.JSONObject;

public interface PublicApi {
    @POST("/promote/douyin/public/reportActivate")
    Observable<JSONObject> reportActivate(@Body RequestBody body);
}
