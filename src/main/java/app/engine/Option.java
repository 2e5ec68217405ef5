/*
 * Named, typed option with a default value and an Updater that writes the value into a
 * MessageDigest for cache keys. Identity rests only on the key string, since equals and hashCode
 * ignore value and updater. keyBytes starts null and is filled lazily by Options, and volatile
 * makes the cached bytes visible across threads.
 */
package app.engine;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public final T value;

    public final Updater<T> updater;
    public final String key;
    public volatile byte[] keyBytes;

    public Option(String key, T value, Updater<T> updater) {
        // Rejects null and empty keys, which equals and hashCode rely on dereferencing.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (! (o instanceof Option)) return false;
        Option<?> other = (Option<?>) o;
        return key.equals(other.key);
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Arguments are value then key, the reverse of the constructor's order. NO_OP_UPDATER means
     * the option adds nothing to a digest.
     */
    public static Option of(Object value, String key) {
        return new Option<>(key, value, NO_OP_UPDATER);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public  interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
