package action;

/**
 * Asked to open the system settings page of this app (settings "权限设置").
 */
public interface ActionListener {
    void openAppSettings();
}
