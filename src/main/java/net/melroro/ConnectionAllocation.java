/*
 * Tracks one call's claim on a pooled connection and its current exchange, and decides when that
 * claim is dropped. Mutable state is read and written under the pool's monitor, while socket
 * closing, codec cancelling and timeout checks run after that lock is released. Completion flows
 * from exchangeMessageDone or forbidNewExchanges into releaseConnection, which calls
 * removeAllocation to detach from the connection and possibly evict it. The AsyncTimeout uses the
 * client's call timeout to cancel in-flight work.
 */
package net.melroro;

import http.HttpClient;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Request;
import okhttp3.internal.Util;
import okio.AsyncTimeout;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

public final class ConnectionAllocation {
    public final HttpClient client;
    /**
     * Its monitor guards every mutable field below, and removeAllocation's notifyAll requires the
     * caller to hold it.
     */
    public final RealConnectionPool connectionPool;
    public final Call call;
    public final EventListener eventListener;
    public Object callTag;
    public ExchangeFinder exchangeFinder;
    public RealConnection connection;
    public boolean reportedTimeout;
    public boolean canceled;
    public boolean noNewExchanges;
    public boolean requestBodyDone;
    public boolean responseBodyDone;
    public Request request;
    public Exchange exchange;
    /**
     * When the call timeout elapses, the watchdog cancels the exchange or connection attempt in
     * progress; exit() later reports whether that happened.
     */
    public final AsyncTimeout timeout = new AsyncTimeout() {
        @Override
        public final void timedOut() {
            cancelActiveExchange();
        }
    };

    public ConnectionAllocation(HttpClient client, Call call) {
        this.client = client;
        this.connectionPool = client.connectionPool.delegate;
        this.call = call;
        this.eventListener = client.eventListenerFactory.create(call);
        this.timeout.timeout(client.callTimeout, TimeUnit.MILLISECONDS);
    }

    public final void cancelActiveExchange() {
        Exchange exchange;
        RealConnection conn;
        synchronized (this.connectionPool) {
            this.canceled = true;
            exchange = this.exchange;
            ExchangeFinder exchangeFinder = this.exchangeFinder;
            // A connection the finder is still establishing takes priority over the attached one,
            // so a timeout during connect aborts the connect.
            if (exchangeFinder == null || (conn = exchangeFinder.connectingConnection) == null) {
                conn = this.connection;
            }
        }
        // Cancelling runs after leaving the lock, so a slow codec cancel or socket close does not
        // hold up other pool users.
        if (exchange != null) {
            exchange.codec.cancel();
        } else if (conn != null) {
            Util.closeQuietly(conn.rawSocket);
        }
    }

    public final void clearExchange() {
        synchronized (this.connectionPool) {
            // Clearing is refused with IllegalStateException once forbidNewExchanges has set the
            // flag.
            if (this.noNewExchanges) {
                throw new IllegalStateException();
            }
            this.exchange = null;
        }
    }

    // Releases the connection once both the request and the response body of the current exchange are done.
    public final IOException exchangeMessageDone(Exchange exchange, boolean requestDone, boolean responseDone, IOException e) {
        boolean changed;
        boolean release = false;
        synchronized (this.connectionPool) {
            // A report for an exchange that is no longer current changes nothing and passes e
            // through.
            if (exchange != this.exchange) {
                return e;
            }
            if (requestDone) {
                changed = !this.requestBodyDone;
                this.requestBodyDone = true;
            } else {
                changed = false;
            }
            if (responseDone) {
                if (!this.responseBodyDone) {
                    changed = true;
                }
                this.responseBodyDone = true;
            }
            // Release happens only on the call that completes the second half; for example,
            // request done and then response done releases once, and repeating either flag leaves
            // changed false and successCount untouched.
            if (this.requestBodyDone && this.responseBodyDone && changed) {
                exchange.connection().successCount++;
                this.exchange = null;
                release = true;
            }
        }
        // With force false, the connection is detached only if new exchanges are already
        // forbidden.
        return release ? releaseConnection(e, false) : e;
    }

    public final IOException releaseConnection(IOException e, boolean force) {
        Socket socket;
        boolean callDone;
        RealConnection conn;
        synchronized (this.connectionPool) {
            if (force && this.exchange != null) {
                throw new IllegalStateException("cannot release connection while it is in use");
            }
            conn = this.connection;
            // A socket is obtained only when a connection is attached, no exchange is active, and
            // force or noNewExchanges holds; removeAllocation returns null unless it evicted the
            // connection.
            socket = (conn == null || this.exchange != null || (!force && !this.noNewExchanges)) ? null : removeAllocation();
            callDone = this.noNewExchanges && this.exchange == null;
        }
        Util.closeQuietly(socket);
        if (callDone) {
            // The call is finished, so the timeout is exited; if it had fired, e is replaced by an
            // InterruptedIOException whose cause is the original error.
            if (!this.reportedTimeout && this.timeout.exit()) {
                InterruptedIOException interruptedIOException = new InterruptedIOException("timeout");
                if (e != null) {
                    interruptedIOException.initCause(e);
                }
                e = interruptedIOException;
            }
        }
        return e;
    }

    public final IOException forbidNewExchanges(IOException e) {
        synchronized (this.connectionPool) {
            this.noNewExchanges = true;
        }
        return releaseConnection(e, false);
    }

    // Detaches this allocation from its connection; returns the socket to close if the idle connection was evicted.
    public final Socket removeAllocation() {
        int evicted = 0;
        RealConnection conn = this.connection;
        // Linear search for the entry in transmitters that points back to this allocation; if none
        // is found, IllegalStateException is thrown.
        int size = conn.transmitters.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (conn.transmitters.get(index).get() == this) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            throw new IllegalStateException();
        }
        RealConnection released = this.connection;
        released.transmitters.remove(index);
        this.connection = null;
        // When this was the last user, the connection records when it went idle and either stays
        // pooled, waking threads waiting on the pool, or is removed because it refuses new
        // exchanges or the pool keeps zero idle connections, in which case its socket is returned
        // for closing outside the lock.
        if (released.transmitters.isEmpty()) {
            released.idleAtNanos = System.nanoTime();
            RealConnectionPool pool = this.connectionPool;
            if (!released.noNewExchanges && pool.maxIdleConnections != 0) {
                pool.notifyAll();
            } else {
                pool.connections.remove(released);
                evicted = 1;
            }
            if (evicted != 0) {
                return released.socket;
            }
        }
        return null;
    }

    /**
     * Weak reference to an allocation that also carries a callStackTrace object.
     */
    public static final class AllocationReference extends WeakReference<ConnectionAllocation> {
        public final Object callStackTrace;

        public AllocationReference(ConnectionAllocation referent, Object callStackTrace) {
            super(referent);
            this.callStackTrace = callStackTrace;
        }
    }
}
