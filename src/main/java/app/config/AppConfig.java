/*
 * Holds two process-wide static values: a settings object and a debug flag.
 */
package app.config;

import com.alipay.sdk.m.c.b;

public final class AppConfig {

    public static b settings;
    public static boolean debugMode;
}
