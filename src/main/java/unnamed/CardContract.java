package unnamed;

/**
 * The collect-word card contract under the name the screen uses; the same as YiqiCardContract.
 */
public interface CardContract extends YiqiCardContract {
}
