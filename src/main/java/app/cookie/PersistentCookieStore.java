/*
 * Loads saved cookies from the private Cookies_Prefs preferences into an in-memory map, and does
 * all its work in the constructor. Each preference value is read as a comma-separated list of
 * names. Each name is looked up as another key whose string is a hex-encoded serialized cookie.
 * Decoded cookies are grouped under the key that listed them, in one ConcurrentHashMap per key,
 * keyed by cookie name.
 */
package app.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import okhttp3.Cookie;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PersistentCookieStore {
    /**
     * Maps a listing key to a ConcurrentHashMap from cookie name to Cookie; nothing outside the
     * constructor here fills it.
     */
    public final HashMap cookieMap;
    public final SharedPreferences preferences;

    public PersistentCookieStore(Context context) {
        this.preferences = context.getSharedPreferences("Cookies_Prefs", Context.MODE_PRIVATE);
        this.cookieMap = new HashMap();
        // Every stored value is cast to String, including the cookie entries themselves, whose
        // values are then split as name lists too.
        for (Map.Entry entry : this.preferences.getAll().entrySet()) {
            for (String name : TextUtils.split((String) entry.getValue(), ",")) {
                Cookie cookie = null;
                // A name with no stored string is skipped without error.
                String encoded = this.preferences.getString(name, null);
                if (encoded != null) {
                    // stored value is the hex-encoded serialized cookie
                    char[] charArray = encoded.toCharArray();
                    int length = charArray.length;
                    // Two hex digits make one byte, so an odd length throws instead of skipping
                    // the entry.
                    if ((length & 1) == 0) {
                        byte[] bytes = new byte[(length >> 1)];
                        int i = 0;
                        int byteIndex = 0;
                        while (i < length) {
                            int lowIndex = i + 1;
                            // For example, "0a1f" gives the bytes 0x0a and 0x1f; the first digit
                            // of each pair is shifted into the high four bits.
                            int high = Character.digit(charArray[i], 16) << 4;
                            i = lowIndex + 1;
                            bytes[byteIndex] = (byte) (255 & (high | Character.digit(charArray[lowIndex], 16)));
                            byteIndex++;
                        }
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                        try {
                            // If the read fails, cookie stays null and this name is skipped below.
                            cookie = ((SerializableCookie) new ObjectInputStream(byteArrayInputStream).readObject()).getCookies();
                        } catch (IOException | ClassNotFoundException unused) {
                        }
                        if (cookie != null) {
                            // The inner map for a key is created only when its first cookie is
                            // decoded.
                            if (!this.cookieMap.containsKey(entry.getKey())) {
                                this.cookieMap.put((String) entry.getKey(), new ConcurrentHashMap());
                            }
                            ((ConcurrentHashMap) this.cookieMap.get(entry.getKey())).put(name, cookie);
                        }
                    } else {
                        throw new RuntimeException("Odd number of characters.");
                    }
                }
            }
        }
    }

}
