package app.rx;

import app.callback.ResponseHandler;
import app.model.BaseResponse;

public final class ResultSubscriber<T> extends BaseSubscriber<T> {

    public ResponseHandler callback;
    public T latest;

    public ResultSubscriber(ResponseHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {

    }

    /**
     * Keeps the most recent item in latest and hands every item to onSuccess.
     */
    @Override
    public void onNext(T t) {
        latest = t;
        BaseResponse response;
        try {
            response = (BaseResponse) t;
        } catch (Exception ex) {
            // BaseResponse 가 아니면 그대로 성공 콜백에 넘긴다.
            callback.onSuccess(t);
            return;
        }
        callback.onSuccess(response);
    }
}
