package app.callback;

/**
 * Marks the float-window controller as a listener of the player's window actions; the actions
 * reach it through its own methods (show, hide).
 */
public interface ActionListener {
}
