package music.timing;

/** One sleep-timer choice; value is its sort key. */
public class TimingBean {
    public long value;
}
