/*
 * Stand-in for OkHttp 3.14's okhttp3.ConnectionPool, whose delegate field is package-private:
 * only the field net/melroro/ConnectionAllocation reads.
 */
package http;

import net.melroro.RealConnectionPool;

public class ConnectionPool {
    public RealConnectionPool delegate;
}
