/*
 * Ad SDK privacy setting that allows OAID use unless the channel from ActionHandler's extra equals
 * one fixed value; a null channel allows it.
 */
package app.ad.sdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import ad.layout.EventReporter;
import app.ActionHandler;

public final class PrivacyConfig extends MediationPrivacyConfig {
  @Override
  public boolean isCanUseOaid() {
    String c2 = (String) ActionHandler.getInstance().extra;
    String message = "TT channel2=" + c2;
    EventReporter.logInfo(message);
    if (c2 == null || !c2.equals("honor")) {
      return true;
    } else {
      return false;
    }
  }
}
