/*
 * Stand-in for the public static accessors R8 made in the app's build for JZVD 7.7.0's private
 * JZMediaSystem lambdas (lambda$prepare$0 ... lambda$onVideoSizeChanged$12), named f, i, m, k and
 * g there. The served JZMediaSystem keeps them private, and which lambda each letter is cannot be
 * told from the callers, so each accessor here throws: only the members
 * app/ui/callback/MediaSystemAction and MediaSystemTask call.
 */
package cn.jzvd;

public final class JZMediaSystemLambdas {
    public static void f(JZMediaSystem system) {
        throw new UnsupportedOperationException("JZMediaSystem lambdas are private");
    }

    public static void i(JZMediaSystem system) {
        throw new UnsupportedOperationException("JZMediaSystem lambdas are private");
    }

    public static void m(JZMediaSystem system) {
        throw new UnsupportedOperationException("JZMediaSystem lambdas are private");
    }

    public static void k(JZMediaSystem system, int first, int second) {
        throw new UnsupportedOperationException("JZMediaSystem lambdas are private");
    }

    public static void g(JZMediaSystem system, int first, int second) {
        throw new UnsupportedOperationException("JZMediaSystem lambdas are private");
    }
}
