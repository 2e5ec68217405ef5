/*
 * Format marker whose only behavior is returning the name JPEG from toString.
 */
package app.format;

public final class JpegFormat {
    @Override
    public final String toString() {
        return "JPEG";
    }
}
