/*
 * Joins a string with an object's string form, or seeds a StringBuilder with a string.
 */
package androidx.activity;

/** String helpers for messages. */
public final class StringHelpers {
    public static String concat(String s, Object o) {
        return s + o;
    }

    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }
}
