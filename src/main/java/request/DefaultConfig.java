/*
 * Builds a ConfigSettings with fixed defaults, every switch on except debug, with two retries and
 * one thread, and exposes it through the final settings field.
 */
package request;

public final class DefaultConfig {

    public final ConfigSettings settings;

    public DefaultConfig() {
        ConfigSettings configSettings = new ConfigSettings();
        configSettings.enabled = true;
        configSettings.autoLoad = true;
        configSettings.autoRetry = true;
        configSettings.cacheEnabled = true;
        configSettings.debug = false;
        configSettings.retryCount = 2;
        configSettings.showProgress = true;
        configSettings.threadCount = 1;
        this.settings = configSettings;
    }
}
