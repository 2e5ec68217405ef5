/*
 * Holds an ordered map of URLs along with a title tag, an extras map and a current position.
 * Positional lookups walk the LinkedHashMap in insertion order, so each one costs time linear in
 * the index, and an index past the end or a negative one gives null. copy rebuilds the object from
 * the URL map and tag only, so its extras start empty and its currentIndex is 0.
 */
package app.ui.callback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class IndexedParams {
    public int currentIndex;
    public HashMap<String, String> extras;
    public String tag = "";
    public LinkedHashMap<String, Object> urls = new LinkedHashMap<>();

    public IndexedParams(LinkedHashMap urlMap, String title) {
        this.urls.clear();
        this.urls.putAll(urlMap);
        this.tag = title;
        this.extras = new HashMap<>();
        this.currentIndex = 0;
    }

    public IndexedParams(String url, String title) {
        // The single-URL form stores the URL under a fixed key, so index 0 returns it.
        this.urls.put("URL_KEY_DEFAULT", url);
        this.tag = title;
        this.extras = new HashMap<>();
        this.currentIndex = 0;
    }

    /** Returns the value stored under the key at the current index. */
    public final Object getCurrentUrl() {
        int index = this.currentIndex;
        // With keys a, b and c and currentIndex 1, the walk skips a and returns the value stored
        // under b.
        Iterator it = this.urls.keySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            if (i == index) {
                return this.urls.get(next);
            }
            i++;
        }
        return null;
    }

    /**
     * Returns the key at position i as a string. It counts the same way as getCurrentUrl, so the
     * two agree for equal indexes.
     */
    public final String getKeyAt(int i) {
        Iterator it = this.urls.keySet().iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            if (i2 == i) {
                return next.toString();
            }
            i2++;
        }
        return null;
    }

    public final IndexedParams copy() {
        LinkedHashMap urlMap = new LinkedHashMap();
        // The entries go into a new map, so adding or removing keys in the copy leaves this map
        // alone. The values themselves are shared, not copied.
        urlMap.putAll(this.urls);
        return new IndexedParams(urlMap, this.tag);
    }
}
