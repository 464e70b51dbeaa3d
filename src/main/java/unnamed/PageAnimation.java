/*
 * A plain holder of four animation resource ids for a fragment transaction; a new instance has all
 * four at 0.
 */
package unnamed;

/**
 * Animation resources for one fragment transaction (Fragmentation's FragmentAnimator): enter and
 * exit play on the way in, popEnter and popExit when the transaction is popped. A value of 0 means
 * no animation for that part.
 */
public class PageAnimation {

    public int enterAnim;

    public int exitAnim;

    public int popEnterAnim;

    public int popExitAnim;
}
