/*
 * Holds the LiveData that receives replies to feedback submissions.
 */
package app.feedback2;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;

public final class FeedbackLiveData {
    public final MutableLiveData<JSONObject> liveData = new MutableLiveData<>();
}
