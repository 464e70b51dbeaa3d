package unnamed;

/**
 * Holder of the callback type the community presenters hand to their repository:
 * DataCallbacks.BaseCallback is ResponseCallbacks.BaseCallback itself, inherited from
 * ResponseCallbacks.
 */
public interface DataCallbacks extends ResponseCallbacks {
}
