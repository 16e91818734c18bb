package app.title;

/**
 * What a TitleView's back button reaches; its click (ClickDispatcher 7) backs out of the screen
 * the listener holds.
 */
public interface TitleActionListener {
}
