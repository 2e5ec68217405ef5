/*
 * Stand-in for OkHttp 3.14's okhttp3.internal.connection.RealConnection, whose rawSocket, socket,
 * noNewExchanges, successCount, transmitters and idleAtNanos fields are not public: only the
 * fields net/melroro/ConnectionAllocation uses.
 */
package net.melroro;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.List;

public class RealConnection {
    public Socket rawSocket;
    public Socket socket;
    public boolean noNewExchanges;
    public int successCount;
    public List<Reference<ConnectionAllocation>> transmitters;
    public long idleAtNanos;
}
