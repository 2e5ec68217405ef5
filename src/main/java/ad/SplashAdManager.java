/*
 * Holds only a public static instance field, which nothing here assigns.
 */
package ad;

public final class SplashAdManager {
    public static SplashAdManager instance;
}
