/*
 * Stand-in for OkHttp 3.14's okhttp3.internal.connection.RealConnectionPool, whose
 * maxIdleConnections and connections fields are not public: only the fields
 * net/melroro/ConnectionAllocation reads.
 */
package net.melroro;

import java.util.Deque;

public class RealConnectionPool {
    public int maxIdleConnections;
    public Deque<RealConnection> connections;
}
