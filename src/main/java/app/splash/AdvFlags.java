/*
 * Creates one shared AdManager when the class loads and copies a server flag response into
 * AdConstants. Each of the first five ad flags is enabled only when it equals AdvFlagEnum.ON's
 * value, so a null or unknown flag reads as disabled. flagsApplied is set after those five fields.
 */
package app.splash;

import app.common.AdConstants;
import advert.AdManager;

import com.yr.videoplayer.app.App;
import com.yr.videoplayer.network.enums.AdvFlagEnum;
import com.yr.videoplayer.network.model.response.adv.AdvFlagResp;

public abstract class AdvFlags {
    public static final AdManager adManager;
    static {
        App.getContext();
        adManager = new AdManager();
    }
    
    public static void applyAdvFlags(AdvFlagResp advFlagResp) {
        AdConstants.adv1Enabled = AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv1Flag());
        AdConstants.adv2Enabled = AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv2Flag());
        AdConstants.adv3Enabled = AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv3Flag());
        AdConstants.adv4Enabled = AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv4Flag());
        AdConstants.adv5Enabled = AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv5Flag());
        AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv6Flag());
        AdConstants.flagsApplied = true;
    }
}
