/*
 * Stand-in for OkHttp 3.14's package-private okhttp3.internal.connection.ExchangeFinder: only the
 * field net/melroro/ConnectionAllocation reads.
 */
package net.melroro;

public class ExchangeFinder {
    public RealConnection connectingConnection;
}
