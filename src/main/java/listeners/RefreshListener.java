package listeners;

/** Told when the empty view asks for a reload. */
public interface RefreshListener {
}
