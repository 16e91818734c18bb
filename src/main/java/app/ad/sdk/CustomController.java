/*
 * Customises ad SDK permissions by the channel string read from ActionHandler's extra field, and
 * logs that channel on each query.
 */
package app.ad.sdk;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import ad.layout.EventReporter;
import app.ActionHandler;

public final class CustomController extends TTCustomController {

  @Override
  public boolean alist() {
    String channel = (String) ActionHandler.getInstance().extra;
    String message = "TT channel3=" + channel;
    EventReporter.logInfo(message);
    // Returns true for a null channel or for any channel outside the six listed names, and false
    // only for one of those six.
    if (channel == null || (!channel.equals("ali") && !channel.equals("oppo") && !channel.equals(
        "vivo") && !channel.equals("huawei") && !channel.equals("honor") && !channel.equals(
        "xiaomi"))) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public IMediationPrivacyConfig getMediationPrivacyConfig() {
    // A fresh PrivacyConfig is returned on each call, so its OAID answer is also decided by
    // channel.
    MediationPrivacyConfig privacyConfig = new PrivacyConfig();
    return privacyConfig;
  }

  @Override
  public boolean isCanUseLocation() {
    String c1 = (String) ActionHandler.getInstance().extra;
    String message = "TT channel=" + c1;
    EventReporter.logInfo(message);
    // Location is allowed unless the channel equals the single string checked here; a null channel
    // allows it.
    if (c1 == null || !c1.equals("oppo")) {
      return true;
    } else {
      return false;
    }
  }
}
