package unnamed;

/**
 * Listener that gets a tab choice or a picked coupon as a Bundle; the same as StateRestorable.
 */
public interface NewsView extends StateRestorable {
}
