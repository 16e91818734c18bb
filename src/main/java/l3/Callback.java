package l3;

/**
 * Asked to open the system settings page of this app.
 */
public interface Callback {
    void openAppSettings();
}
