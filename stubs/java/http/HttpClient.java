/*
 * Stand-in for the package-private fields of OkHttp 3.14's okhttp3.OkHttpClient (connectionPool,
 * eventListenerFactory, callTimeout), which net/melroro/ConnectionAllocation reads and which
 * code outside okhttp3 cannot reach: only those fields.
 */
package http;

import okhttp3.EventListener;

public class HttpClient {
    public ConnectionPool connectionPool;
    public EventListener.Factory eventListenerFactory;
    public int callTimeout;
}
