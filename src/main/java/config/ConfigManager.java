package config;

import java.util.LinkedHashMap;
import java.util.Map;

import setup.ConfigBuilder;

/**
 * The app's settings, taken from the first ConfigBuilder: values by name.
 */
public final class ConfigManager {
    public static ConfigManager instance;
    public final Map<String, String> values;

    public ConfigManager(ConfigBuilder builder) {
        this.values = new LinkedHashMap<>(builder.options);
    }
}
