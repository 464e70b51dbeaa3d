/*
 * Both hooks default to empty bodies, so an implementing presenter compiles without defining
 * either one.
 */
package unnamed;

/**
 * Presenter side of a contract. start() runs when the screen is ready, release() when it goes
 * away; a presenter overrides the step it has work for, the other one does nothing.
 */
public interface BasePresenter {

    default void start() {
    }

    default void release() {
    }
}
