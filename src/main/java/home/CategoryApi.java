package home;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * 分类列表API: no body, so its headers are built from the path alone.
 */
public interface CategoryApi {

    @POST("/apps/showOff/public/category/list")
    Observable<JSONObject> getCategoryList();
}
