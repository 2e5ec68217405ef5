package androidx.appcompat.widget;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Calls that this app's build outlined into one place. */
public final class OutlinedCalls {
    /** Runs a request on the IO threads and delivers its answer on the main thread. */
    public static <T> Observable<T> ioThenMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
