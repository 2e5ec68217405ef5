package startup;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;

public class LauncherRepository {
    /** The app's initial data, or null when the request failed. */
    public final MutableLiveData<JSONObject> appInitData = new MutableLiveData<>();
}
