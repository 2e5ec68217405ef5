package app.util;

/** Whether the third-party SDKs were started. */
public final class SdkInitGuard {
    public static boolean initialized;
}
