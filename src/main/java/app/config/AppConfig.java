package app.config;

/**
 * Static holders: settings stays null and debugMode false until something assigns them.
 */
public final class AppConfig {

    public static Settings settings;
    public static boolean debugMode;
}
