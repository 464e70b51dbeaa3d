/*
 * A single static pass-through that returns whatever NonceUtils.generate() produces.
 */
package unnamed;

/**
 * NonceUtils under the name some remote sources use.
 */
public class RequestNonce {

    public static String get() {
        return NonceUtils.generate();
    }
}
