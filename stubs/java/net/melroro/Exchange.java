/*
 * Stand-in for OkHttp 3.14's okhttp3.internal.connection.Exchange, whose codec field is
 * package-private: only the members net/melroro/ConnectionAllocation uses.
 */
package net.melroro;

import okhttp3.internal.http.ExchangeCodec;

public abstract class Exchange {
    public ExchangeCodec codec;

    public abstract RealConnection connection();
}
