package listeners;

/** Told when the empty view's function button is pressed. */
public interface FunctionListener {
}
