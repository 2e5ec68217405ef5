package app.util;

import android.app.Application;

import ad.AdManagerHolder;

/** Starts the third-party SDKs after the privacy policy was accepted. */
public final class SdkBootstrap {
    public static void init(Application app) {
        // The ad SDK needs no set-up call of its own; the launcher may now ask it for the splash ad.
        AdManagerHolder.initialized = true;
    }
}
