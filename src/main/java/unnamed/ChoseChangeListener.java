/*
 * Single-method callback, so an anonymous class or lambda can implement it.
 */
package unnamed;

/** Told the text of the item a wheel settles on after a drag or fling. */
public interface ChoseChangeListener {
    void onChoseChange(String choseString);
}
