package ad;

/** Whether the ad SDK was started. */
public final class AdManagerHolder {
    public static boolean initialized;
}
