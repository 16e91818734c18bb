package setup;

import android.app.Application;

import java.util.LinkedHashMap;

/**
 * Options collected for ConfigManager before it is created (LOG_PRINT, animation_skip ...).
 */
public final class ConfigBuilder {
    public final Application application;
    public final LinkedHashMap<String, String> options = new LinkedHashMap<>();

    public ConfigBuilder(Application application) {
        this.application = application;
    }
}
