/*
 * Retrofit endpoint that POSTs without a body and returns the app's initial data as JSON.
 */
package startup;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import retrofit2.http.POST;

public interface AppInitApi {
    @POST("/public/getAppInitialData")
    Observable<JSONObject> getAppInitialData();
}
