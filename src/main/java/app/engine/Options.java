/*
 * Map from Option to value that acts as a cache Key. Equality and hash follow the map.
 * updateDiskCacheKey passes each entry's key bytes and value to that option's Updater, in map
 * order.
 */
package app.engine;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater<Object> updater = (Option.Updater<Object>) option.updater;
            // Encodes the key once and caches it on the shared Option, so later digests skip the
            // encoding; CHARSET comes from Key.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // Falls back to the option's default only when the key is absent; a key stored with a null
        // value yields null, not the default.
        return (values.containsKey(option)? (T) values.getOrDefault(option, null) : option.value);
    }


    @Override
    public boolean equals(Object o) {
        if (! (o instanceof Options)) return false;
        Options other = (Options) o;
        return values.equals(other.values);
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
