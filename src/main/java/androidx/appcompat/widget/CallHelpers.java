package androidx.appcompat.widget;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Helpers shared by the app's requests and file paths. */
public final class CallHelpers {
    /** Runs a request on the IO threads and delivers its answer on the main thread. */
    public static <T> Observable<T> ioThenMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
