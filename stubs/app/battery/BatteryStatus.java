// Plain stand-in for an ad-SDK internal the tree names in app.battery (only the SDK's battery receiver role of ActionReceiver fills it).
package app.battery;

/** Last battery level seen, in percent. */
public class BatteryStatus {
    public int percent;
}
