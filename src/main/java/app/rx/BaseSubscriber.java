/*
 * Base observer that holds a single upstream subscription in an atomic slot and reports errors as
 * message strings through a ResultSubscriber's callback. onSubscribe admits only the first
 * Disposable. dispose swaps the slot to the disposed marker, and isDisposed checks for that
 * marker.
 */
package app.rx;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;
import app.net.ApiException;
import io.reactivex.Observer;

public abstract class BaseSubscriber<T> implements Observer<T>, Disposable {

    /**
     * Null until onSubscribe stores the upstream, and DISPOSED after dispose.
     */
    public final AtomicReference<Disposable> subscription = new AtomicReference<>();

    @Override
    public final void onError(Throwable e) {
        // Both branches cast this to ResultSubscriber to reach the callback, so onError requires
        // that subclass.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            ResultSubscriber subscriber = (ResultSubscriber) this;
            if (apiException == null) {
                subscriber.callback.onFailure("This ApiException is Null.");
            } else {
                apiException.getCode();
                subscriber.callback.onFailure(apiException.getMessage());
            }
        } else {
            // Any other throwable is wrapped as an ApiException with code 1000, and only its
            // message reaches the callback.
            ApiException ex = new ApiException(e, 1000);
            ex.getCode();
            ((ResultSubscriber) this).callback.onFailure(ex.getMessage());
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        AtomicReference<Disposable> current = subscription;
        Objects.requireNonNull(d, "next is null");
        boolean stored;
        // Retries while compareAndSet fails but the slot reads empty again. It stops once d is
        // stored or once another value is seen in the slot.
        while (true) {
            if (current.compareAndSet(null, d)) {
                stored = true;
                break;
            }
            if (current.get() != null) {
                stored = false;
                break;
            }
        }
        // 이미 구독 중이면 새 구독을 해제하고, 해제된 상태가 아니면 오류로 보고한다.
        if (!stored) {
            d.dispose();
            if (current.get() != DisposableHelper.DISPOSED) {
                String name = getClass().getName();
                RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name
                        + " multiple times. Please create a fresh instance of " + name
                        + " and subscribe that to the target source instead."));
            }
        }
    }

    @Override
    public final void dispose() {
        // Sets the slot to DISPOSED and disposes any upstream it held, so a later onSubscribe
        // disposes its argument without reporting an error.
        DisposableHelper.dispose(subscription);
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == DisposableHelper.DISPOSED;
    }
}
