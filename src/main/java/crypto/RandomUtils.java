/*
 * Holds a static volatile SecureRandom reference, visible to other threads once assigned.
 */
package crypto;

import java.security.SecureRandom;

public final class RandomUtils {
    public static volatile SecureRandom secureRandom;

    static {
        "0123456789ABCDEF".toCharArray();
    }
}
