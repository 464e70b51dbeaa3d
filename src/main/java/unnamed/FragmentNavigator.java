/*
 * Wraps a support FragmentManager to move between fragments inside one container view, whose id
 * comes from the second constructor; the first leaves it 0. Replace, show-only, push and switch
 * each build a transaction that applies either the caller's PageAnimation or the standard open
 * transition. Except in show-only, fragments are tagged by their class name, and any back-stack
 * entry added carries that same name. Because tags equal class names, popToFragment, findFragment
 * and getTopFragment can find fragments by class or by the top back-stack entry's name. After a
 * named pop, a Handler on the constructing thread's looper later calls
 * FragmentTransactionBugFixHack.reorderIndices.
 */
package unnamed;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentTransactionBugFixHack;

import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

public class FragmentNavigator {

    private FragmentManager fragmentManager;

    private int containerId;

    /**
     * Created on the thread that builds the navigator; posts the index reordering after a named
     * pop.
     */
    private Handler handler;

    public FragmentNavigator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        handler = new Handler();
    }

    public FragmentNavigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        handler = new Handler();
    }

    /**
     * page replace
     * @param fragment to replace in
     * @param isToBackStack if add to BackStack
     * @param pageAnimation animation of page transform
     */
    public void replaceFragment(Fragment fragment, boolean isToBackStack, PageAnimation pageAnimation) {
        // A fragment that is already visible is left alone, so no transaction is committed.
        if (!fragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            String tagName = fragment.getClass().getName();
            if (pageAnimation != null) {
                // The two-argument form sets no pop animations, so going back from this entry runs
                // none of the custom ones.
                transaction.setCustomAnimations(pageAnimation.enterAnim, pageAnimation.exitAnim);
            } else {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            transaction.replace(containerId, fragment, tagName);
            if (isToBackStack) {
                // The entry name equals the tag, which getTopFragment relies on to map the top
                // entry back to its fragment.
                transaction.addToBackStack(tagName);
            }
            transaction.commit();
        }
    }

    /**
     * page show main,hide others
     * @param currentFragment who will hide
     * @param willShowFragment who will show
     * @param pageAnimation animation of page show/hide
     */
    public void showOnlyFragment(BaseFragment currentFragment, BaseFragment willShowFragment,
                                 PageAnimation pageAnimation) {
        // Like replaceFragment, nothing happens when the target is already visible.
        if (!willShowFragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (pageAnimation != null) {
                transaction.setCustomAnimations(pageAnimation.enterAnim,pageAnimation.exitAnim);
            } else {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            if (!willShowFragment.isAdded()){
                // Uses the fragment's own tag field rather than its class name, and adds no
                // back-stack entry, so Back does not undo this show.
                transaction.add(containerId, willShowFragment,
                        willShowFragment.tag).commit();
            }else {
                transaction.show(willShowFragment).commit();
            }
        }
    }

    /**
     * page push
     * @param currentFragment currentFragment who will hide
     * @param willShowFragment will show
     * @param pageAnimation animation of page transform
     */
    public void pushFragment(BaseFragment currentFragment, BaseFragment willShowFragment, PageAnimation pageAnimation) {
        String tagName = willShowFragment.getClass().getName();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (pageAnimation != null) {
            // The four-argument form also animates the reverse when this entry is popped.
            transaction.setCustomAnimations(pageAnimation.enterAnim, pageAnimation.exitAnim, pageAnimation.popEnterAnim, pageAnimation.popExitAnim);
        } else {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }

        // Added rather than replaced: the current fragment stays attached but hidden, and popping
        // the entry reverses both the add and the hide.
        transaction.add(containerId, willShowFragment, tagName);

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        transaction.addToBackStack(tagName);

        transaction.commit();
    }

    /**
     * page switch
     * @param currentFragment fragment to remove
     * @param switchToFragment target fragment
     * @param pageAnimation animation of page transform
     */
    public void switchFragment(BaseFragment currentFragment, BaseFragment switchToFragment, PageAnimation pageAnimation) {
        // The previous fragment must be found before the removal, because once currentFragment
        // leaves getFragments its index is -1 and the search finds nothing.
        Fragment preFragment = getPreviousFragment(currentFragment);
        fragmentManager.beginTransaction().remove(currentFragment)
                .commit();
        // popBackStackImmediate first runs pending transactions, including the removal just
        // committed, then pops the top entry synchronously before the new transaction starts.
        fragmentManager.popBackStackImmediate();

        String tagName = switchToFragment.getClass().getName();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (pageAnimation != null) {
            transaction.setCustomAnimations(pageAnimation.enterAnim, pageAnimation.exitAnim);
        } else {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        transaction.add(containerId, switchToFragment, tagName).addToBackStack(tagName);
        // Hides the fragment below the removed one so only the new fragment is shown.
        if (preFragment != null) {
            Logger3.info("preFragment :" + preFragment.getClass());
            transaction.hide(preFragment);
        }
        transaction.commit();

    }

    /**
     * remove Fragment
     * @param fragment who will be removed
     */
    public void removeFragment(Fragment fragment) {
        fragmentManager.beginTransaction().remove(fragment)
                .commit();

        // Unlike switchFragment, this pop is asynchronous; both the removal and the pop run when
        // the manager next executes pending transactions.
        fragmentManager.popBackStack();
    }

    /**
     * find the nearest non-null fragment added before the given one
     * @param currentFragment fragment to start from
     * @return the previous fragment, or null
     */
    private Fragment getPreviousFragment(Fragment currentFragment) {
        // Walks backwards from the fragment's index, skipping null slots. Example: [A, null, C]
        // with C gives index 2, slot 1 is null, slot 0 returns A. Returns null when the list is
        // null, the fragment is absent or first, or every earlier slot is null.
        Fragment preFragment = null;

        List<Fragment> allList = fragmentManager.getFragments();

        if (allList != null) {
            int index = allList.indexOf(currentFragment);
            for (int i = index - 1; i >= 0; i--) {
                preFragment = allList.get(i);
                if (preFragment != null) {
                    break;
                }
            }
        }

        return preFragment;
    }

    /**
     * pop to specific Fragment
     * @param tagName class of Fragment
     * @param include if include
     * @param fragmentManager manager
     */
    public void popToFragment(Class<?> tagName, boolean include, final FragmentManager fragmentManager) {
        try {
            Fragment targetFragment = fragmentManager.findFragmentByTag(tagName.getName());
            Fragment prev = null;
            // With include, the top is compared against the fragment below the target; otherwise
            // against the target itself.
            if (include) {
                prev = getPreviousFragment(targetFragment);
            } else {
                prev = targetFragment;
            }
            ///get top Fragment
            BaseFragment topFragment = getTopFragment(fragmentManager);
            // If the top fragment already equals prev, there is nothing to pop.
            boolean de = prev != topFragment;
            if (de) {
                // The top fragment is removed explicitly before the pop; flag 1 is the inclusive
                // flag, which pops the target's own entry too, while 0 stops just above it.
                fragmentManager.beginTransaction().remove(topFragment).commit();
                popBackStackAndReorder(tagName, include ? 1 : 0, fragmentManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void popBackStackAndReorder(Class<?> tag, final int flag, final FragmentManager fragmentManager) {
        // Pops back to the most recent entry named after the class, synchronously.
        fragmentManager.popBackStackImmediate(tag.getName(), flag);

        // The reorder runs on a later pass of the handler's looper, after the immediate pop has
        // returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                FragmentTransactionBugFixHack.reorderIndices(fragmentManager);
            }
        });
    }

    /**
     * Uses the passed manager, not the field. The cast is unchecked, so a fragment of another type
     * under that tag fails with ClassCastException.
     */
    public <T extends BaseFragment> T findFragment(Class<T> cls, FragmentManager fragmentManager) {
        Fragment fm = fragmentManager.findFragmentByTag(cls.getName());

        if (fm != null)
            return (T) fm;
        return null;
    }

    public BaseFragment getTopFragment(FragmentManager fragmentManager) {
        BaseFragment result = null;

        // Reads the name of the top back-stack entry at index count - 1 and finds the fragment
        // with that tag. Returns null for an empty stack or when no fragment has that tag.
        int tagCount = fragmentManager.getBackStackEntryCount();
        if (tagCount > 0) {
            int layerPos = tagCount - 1;
            String tagString = fragmentManager.getBackStackEntryAt(layerPos).getName();
            Fragment tagFragment = fragmentManager.findFragmentByTag(tagString);
            if (tagFragment != null) {
                if (tagFragment instanceof BaseFragment) {
                    result = (BaseFragment) tagFragment;
                } else {
                    // A top fragment that is not a BaseFragment throws here instead of returning
                    // null.
                    throw new RuntimeException("The top Fragment is not a SupportFragment!");
                }
            }
        }

        return result;
    }

    public void popTopFragment(FragmentManager fragmentManager) {
        // Pops only when at least one entry exists.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
    }
}
