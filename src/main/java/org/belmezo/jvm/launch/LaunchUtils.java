package org.belmezo.jvm.launch;

import java.util.HashMap;
import java.util.Map;

/**
 * Program start-up: keeps the program's key=value arguments as its configuration.
 */
public class LaunchUtils {
    private static final Map<String, String> CONFIGURATION = new HashMap<>();

    public static void initConfigurations(String[] args) {
        for (String arg : args) {
            int at = arg.indexOf('=');
            if (at > 0) {
                CONFIGURATION.put(arg.substring(0, at), arg.substring(at + 1));
            }
        }
    }

    public static String getConfiguration(String key) {
        return CONFIGURATION.get(key);
    }

    /**
     * No module here declares a listener, so there is none to start.
     */
    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
