package music.timing;

/**
 * 一個简单的轻量级容器pair
 */
public final class LongPair {

    /**
     * pair的第一个值
     */
    public final long first;

    /**
     * pair的第二个值
     */
    public final long second;

    /**
     * pair构造器
     *
     * @param first 第一个值
     * @param second 第二个值
     * @param extra 未使用的附加参数
     */
    public LongPair(long first, long second, int extra) {
        // Both fields are final, so a pair never changes after construction.
        this.first = first;
        this.second = second;
    }
}
