/*
 * Lists the ad kinds; getTypeName gives each constant's lowercase name, independent of the device
 * locale.
 */
package ad.report;

import java.util.Locale;

public enum AdType {
    NO_VALUE,   // 没有值
    AD_UNION_EXCITATION,    // 激励广告
    AD_UNION_INSERT,    // 插屏广告
    AD_UNION_FEED,  // 原生广告
    AD_UNION_DRAW,  // draw广告
    ;

    public final String getTypeName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
