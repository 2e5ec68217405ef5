/*
 * Retrofit declarations of the account endpoints, each a POST whose JSON reply arrives as an
 * RxJava Observable.
 */
package app.login;

import okhttp3.RequestBody;

import retrofit2.http.POST;
import retrofit2.http.Body;
import io.reactivex.Observable;
import com.alibaba.fastjson.JSONObject;

public interface AuthApi {
    @POST("/user/public/loginBySMS")
    Observable<JSONObject> loginBySms(@Body RequestBody body);

    @POST("/user/public/loginByWechat")
    Observable<JSONObject> loginByWechat(@Body RequestBody body);

    /**
     * These three calls carry no body; only the headers the caller adds through RequestBuilder go
     * with them.
     */
    @POST("/user/getUserInfo")
    Observable<JSONObject> getUserInfo();

    @POST("/public/getSmsCode")
    Observable<JSONObject> getSmsCode(@Body RequestBody body);

    @POST("/user/cancelAccount")
    Observable<JSONObject> cancelAccount();

    @POST("/user/logout")
    Observable<JSONObject> logout();
}
