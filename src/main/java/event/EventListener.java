package event;

/**
 * Marks a listener of the ad SDK's events (ads.AdEventListener); the events come through its
 * other listener interfaces.
 */
public interface EventListener {
}
