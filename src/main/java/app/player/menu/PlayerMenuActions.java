package app.player.menu;

/**
 * The player tool bar's buttons: back, menu, TV and window.
 */
public abstract class PlayerMenuActions {

    public void onBack() {
    }

    public void onMenu() {
    }

    public void onTv() {
    }

    public void onWindow() {
    }
}
