/*
 * Another name for NonceUtils.generate; each call returns a fresh random string.
 */
package unnamed;

/**
 * NonceUtils under the name some remote sources use.
 */
public class NonceGenerator {

    public static String next() {
        return NonceUtils.generate();
    }
}
