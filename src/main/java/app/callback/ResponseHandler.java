package app.callback;

/** Receives the answer of one API request. */
public abstract class ResponseHandler {
    public abstract void onSuccess(Object result);

    public abstract void onFailure(String message);
}
