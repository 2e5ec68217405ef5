/*
 * Handles the SMS-code reply. Code 0 posts it to smsCodeResult, any other code shows a toast, and
 * a request failure shows its message as a toast.
 */
package app.login;

import util.ToastUtil;
import com.alibaba.fastjson.JSONObject;
import app.callback.ResponseHandler;

public final class SmsCodeCallback extends ResponseHandler {
    public final LoginNetRepository repository;

    public SmsCodeCallback(LoginNetRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject result = (JSONObject) obj;
        if (result.getLong("code") != 0L) {
            ToastUtil.show("获取异常");
        } else {
            // Observers of smsCodeResult never receive a reply with a nonzero code from this
            // callback.
            repository.smsCodeResult.postValue(result);
        }
    }

    @Override
    public final void onFailure(String message) {
        ToastUtil.show(message);
    }
}
