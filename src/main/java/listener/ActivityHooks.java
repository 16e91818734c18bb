package listener;

/**
 * What a LoadingView is told to call back when the user asks to load again.
 */
public interface ActivityHooks {
}
