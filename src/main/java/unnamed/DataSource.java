package unnamed;

/**
 * Holder of the callback type some presenters hand to their repositories: DataSource.BaseCallback
 * is ResponseCallbacks.BaseCallback itself, inherited from ResponseCallbacks.
 */
public interface DataSource extends ResponseCallbacks {
}
