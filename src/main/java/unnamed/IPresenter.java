package unnamed;

/**
 * Presenter side of the home and free-ticket contracts; the same as ActionCallback2.
 */
public interface IPresenter extends ActionCallback2 {
}
