/*
 * Has one abstract method, so a lambda can implement it; generate is just another name for
 * generateKey.
 */
package unnamed;

/** Turns a URL into a cache key that is safe as a file name. */
public interface KeyGenerator {

    String generateKey(String url);

    default String generate(String url) {
        return generateKey(url);
    }
}
