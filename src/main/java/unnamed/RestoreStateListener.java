package unnamed;

/**
 * Listener that gets a Bundle of state from a page or an adapter; the same as StateRestorable.
 */
public interface RestoreStateListener extends StateRestorable {
}
