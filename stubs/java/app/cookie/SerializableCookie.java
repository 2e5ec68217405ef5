/*
 * Stand-in for the SerializableCookie of the OkHttp cookie-persistence snippet that
 * app/cookie/PersistentCookieStore comes from (its source is not in the tree): only the member
 * PersistentCookieStore calls. No writer exists in the tree, so its serial form is unknown and no
 * readObject is written.
 */
package app.cookie;

import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableCookie implements Serializable {
    private transient Cookie cookie;

    public Cookie getCookies() {
        return cookie;
    }
}
