package androidx.activity;

/** String concatenations that this app's build outlined into one place. */
public final class OutlinedStrings {
    public static String concat(String s, Object o) {
        return s + o;
    }

    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }
}
