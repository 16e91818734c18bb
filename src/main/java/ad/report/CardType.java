package ad.report;

/**
 * NO_VALUE is declared first, so its ordinal is 0.
 */
public enum CardType {
    NO_VALUE,       // 没有值
    VIDEO_CELL, // 视频Cell
    VIDEO_HEAD, // 视频头部
    LIVE_CELL, // 直播间Cell
    LIVE_CARD, // 直播卡片
}
