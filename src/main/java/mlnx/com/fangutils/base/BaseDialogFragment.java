/*
 * Abstract dialog fragment with no title bar that inflates the layout given by getLayoutId and
 * calls loadData on the first resume after each view creation. On every resume it sizes its window
 * to 60% of screen width and 90% of screen height. The host activity must be a BaseActivity:
 * onAttach casts it, and onActivityCreated takes its FragmentNavigator, which getTopFragment3 and
 * the parentless branch of removeWithAnimation need. The other helpers build child fragment
 * transactions using either custom animations from a PageAnimation or a default open or close
 * transition.
 */
package mlnx.com.fangutils.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import unnamed.DensityUtils;
import unnamed.FragmentNavigator;
import unnamed.Logger3;
import unnamed.PageAnimation;
import unnamed.ViewNotReadyException;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Stays "BaseFragment" unless changed, and is only used as a prefix on the onCreateView log
     * line.
     */
    public  String  tag="BaseFragment";
    public boolean  logEnabled=true;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity is not a BaseActivity.
        this.activity = (BaseActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default theme for the style, so only the title is dropped.
        setStyle(DialogFragment.STYLE_NO_TITLE,0);
        viewCreated = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // stackManager is null until this point, so getTopFragment3 throws ViewNotReadyException
        // if it is called earlier.
        stackManager=activity.getFragmentNavigator();
    }

    protected BaseActivity activity;
    protected FragmentNavigator stackManager;
    protected boolean viewCreated;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger3.info(tag + " onCreateView");
        View view = inflater.inflate(getLayoutId(), container, false);
        viewCreated = true;
        // A fresh view resets dataLoaded, so the next onResume loads data into it.
        dataLoaded = false;
        return view;
    }

    protected boolean dataLoaded;

    @Override
    public void onResume() {
        super.onResume();
        // loadData runs once per view creation, not on every resume; resuming with the same view
        // skips it.
        if (!dataLoaded) {
            loadData();
        }
        dataLoaded = true;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // On a 1080x1920 screen this gives a 648x1728 window, and because it runs on every resume
        // it replaces any width and height set earlier, including by setDialogSize.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.6f), (int) (dm.heightPixels * 0.9f));
    }

    public abstract int getLayoutId();

    public abstract void loadData();

    /**
     * Makes the dialog a full-width sheet anchored to the bottom at 60% of screen height, e.g.
     * 1152 px on a 1920 px screen; the next onResume resets width and height, but the gravity
     * stays.
     */
    protected void setDialogSize() {
        DisplayMetrics dm = DensityUtils.getDisplayMetrics(activity);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) (dm.heightPixels * 0.6f);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public Fragment findFragmentByTag2(String fragmentTag) {
        // Searches the activity's fragment manager, not this dialog's child manager.
        return activity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    /**
     * 如果有子frgment则弹出最上面的
     */

    public void popChildFragment() {
        // popBackStack is asynchronous and does nothing when the child back stack is empty.
        getChildFragmentManager().popBackStack();
    }


    public void runOnMainThread(Runnable   runnable) {
        // Before onAttach, activity is null and the runnable is silently dropped.
        if ((this.activity != null) )
        {
            this.activity.runOnUiThread(runnable);
        }
    }


    /**
     * 移除指定fragment能够设置进出动画
     *
     * @param animation
     */
    public void removeWithAnimation(PageAnimation animation) {
        // A nested dialog is removed through its parent's child manager, whose back stack is then
        // popped; a top-level one is handed to stackManager, which onActivityCreated must already
        // have set.
        if (getParentFragment() != null) {
            FragmentTransaction transaction = this.getParentFragment().getChildFragmentManager().beginTransaction();
            if (animation != null) {
                // The four-argument form also passes popEnterAnim and popExitAnim.
                transaction.setCustomAnimations(animation.enterAnim, animation.exitAnim, animation.popEnterAnim, animation.popExitAnim);
            } else {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            }

            transaction.remove(this).commitAllowingStateLoss();
            this.getParentFragment().getChildFragmentManager().popBackStack();
        } else {
            stackManager.removeFragment(this);

        }

    }

    /**
     * 设置 进出动画
     *
     * @param containerViewId 布局容器id
     */
    public void replaceChildFragment(int containerViewId, Fragment mFragment, boolean isAddBackStack, PageAnimation animation) {
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        if (animation != null) {
            transaction.setCustomAnimations(animation.enterAnim, animation.exitAnim);
        } else {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        // The tag and the back-stack name are both the class name, so two instances of one class
        // share a tag.
        transaction.replace(containerViewId, mFragment, mFragment.getClass().getName()).show(mFragment);
        if (isAddBackStack) {
            transaction.addToBackStack(mFragment.getClass().getName());
        }
        // A plain commit throws IllegalStateException if it runs after the host has saved its
        // state; the other helpers here use commitAllowingStateLoss.
        transaction.commit();
    }

    /**
     * 设置 进出动画
     *
     * @param containerViewId 布局容器id
     */
    public void addChildFragment(int containerViewId, Fragment mFragment, boolean isAddBackStack, PageAnimation animation) {
        // If the fragment is already visible, the whole call does nothing.
        if (!mFragment.isVisible()) {
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            if (animation != null) {
                transaction.setCustomAnimations(animation.enterAnim, animation.exitAnim);
            } else {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            // The current top child is hidden rather than removed, so it keeps its state;
            // getTopFragment3 throws ViewNotReadyException before onActivityCreated.
            BaseFragment topFragment = getTopFragment3();
            if (topFragment!=null)
            {
                   if(logEnabled)
                    Logger3.info("addChildFragment hide top: "+topFragment.getClass().getName());
                transaction.hide(topFragment);
            }else {
                if(logEnabled)
                    Logger3.info("addChildFragment no topfragment: ");
            }
            // A fragment that is already added but hidden is only shown, so repeat calls never add
            // it twice.
            if (!mFragment.isAdded()) {
                transaction.add(containerViewId, mFragment, mFragment.getClass().getName()).show(mFragment);
            } else {
                transaction.show(mFragment);
            }
            if (isAddBackStack) {
                transaction.addToBackStack(mFragment.getClass().getName());
            }
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * 切换 fragment
     *
     * @param containerViewId
     * @param currentFragment
     * @param nextFragment
     * @param animation
     */

    public void switchChildFragment(int containerViewId, BaseFragment currentFragment, BaseFragment nextFragment,
                                    PageAnimation animation) {
        if (!nextFragment.isVisible()) {
            FragmentTransaction mTransaction = this.getChildFragmentManager().beginTransaction();

            if (animation != null) {
                mTransaction.setCustomAnimations(animation.enterAnim, animation.exitAnim);

            } else {
                mTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }

            if (currentFragment != null) {
                mTransaction.hide(currentFragment);

            }
            if (!nextFragment.isAdded()) {

                // Uses the fragment's tag field, which the BaseFragment constructor sets to the
                // class name; nothing is put on the back stack, so back navigation does not undo a
                // switch.
                mTransaction.add(containerViewId, nextFragment, nextFragment.tag)
                        .show(nextFragment).commitAllowingStateLoss();
            } else {
                mTransaction.show(nextFragment).commitAllowingStateLoss();
            }
        }
    }

    public BaseFragment  getTopFragment3()
    {
        if (stackManager != null) {
            // Reads the top fragment from this dialog's child fragment manager.
            return stackManager.getTopFragment(getChildFragmentManager());
        } else {
            throw new ViewNotReadyException("getTopFragment()");
        }

    }
}
