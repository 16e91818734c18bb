/*
 * Holds, in final fields set once by the constructor, the settings, an ad type code, an ad model,
 * a delay and a privacy config for one ad.
 */
package app.ad.config;

import app.ad.sdk.PrivacyConfig;
import app.ads2.CrashContextHolder;
import app.data.AdModel;

public final class AdConfig {
  public final CrashContextHolder settings;
  public final int type;
  public final AdModel adModel;
  public final long delay;
  public final PrivacyConfig privacyConfig;

  public AdConfig(CrashContextHolder settings, int type, String callback, AdModel adModel,
      long delay, PrivacyConfig privacyConfig) {
    this.settings = settings;
    this.type = type;
    this.adModel = adModel;
    this.delay = delay;
    this.privacyConfig = privacyConfig;
  }
}
