package ballerina.config;

import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Strand;

/**
 * Module config: reads the program's configuration (its key=value arguments, kept by
 * LaunchUtils.initConfigurations) as a string, boolean or int, or gives the default when the key
 * is not configured.
 */
public class config {

    public static String getAsString(Strand strand, String key, boolean keyGiven, String defaultValue,
            boolean defaultGiven) {
        String value = LaunchUtils.getConfiguration(key);
        return value == null ? defaultValue : value;
    }

    public static boolean getAsBoolean(Strand strand, String key, boolean keyGiven, boolean defaultValue,
            boolean defaultGiven) {
        String value = LaunchUtils.getConfiguration(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    public static long getAsInt(Strand strand, String key, boolean keyGiven, long defaultValue,
            boolean defaultGiven) {
        String value = LaunchUtils.getConfiguration(key);
        return value == null ? defaultValue : Long.parseLong(value.trim());
    }
}
