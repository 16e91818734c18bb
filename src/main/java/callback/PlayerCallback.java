package callback;

/** The player screen a PlayerStatusListener reports to. */
public final class PlayerCallback {
    public final Object activity;

    public PlayerCallback(Object activity) {
        this.activity = activity;
    }
}
