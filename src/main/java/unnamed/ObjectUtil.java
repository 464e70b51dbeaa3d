/*
 * Returns its argument unchanged, including null.
 */
package unnamed;

public class ObjectUtil {

  public static <T> T identity(T instance) {
    return instance != null ? instance : null;
  }
}
