/*
 * Single no-argument completion hook that each presenter interface in CommunityContract2 extends.
 */
package unnamed;

public interface ActionCallback2 {

    void onComplete();
}
