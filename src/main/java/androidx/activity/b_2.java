package androidx.activity;

/** String concatenations that this app's build outlined into one place. */
public final class b_2 {
    public static String f(String s, Object o) {
        return s + o;
    }

    public static StringBuilder g(String s) {
        return new StringBuilder(s);
    }
}
