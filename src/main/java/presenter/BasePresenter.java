package presenter;

/**
 * Marks the presenter type a player screen (BaseVideoActivity) is declared with.
 */
public interface BasePresenter {
}
