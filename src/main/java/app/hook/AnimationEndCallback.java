package app.hook;

/**
 * Maps a task's argument to the value ChainedTask stores as its result.
 */
public interface AnimationEndCallback {
    Object transform(Object input) ;
}
