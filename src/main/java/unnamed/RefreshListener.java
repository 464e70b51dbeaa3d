package unnamed;

/**
 * A page that its host can ask to reload its data from the start.
 */
public interface RefreshListener {

    void onRefresh();
}
