/*
 * Plain mutable record of one reported item's card, position, ad and timing.
 */
package ad.report;

public final class ItemInfo {

    public CardType cardType;
    public int position;
    public AdType adType;
    public String adUnitId;
    public String adName;
    public long startTime;
    public long endTime;
}
