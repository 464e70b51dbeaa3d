/*
 * Template activity: onCreate sets the content, builds the FragmentNavigator and registers with
 * the application, and onPostCreate then runs the subclass hooks. Fragment changes go through that
 * navigator, except switchFragment, which builds its own hide-and-show transaction. Back presses
 * consult the top fragment first. Many alias methods only delegate to startFragment or
 * applyStatusBar, and the id getters pass down a chain ending at 0, so a subclass may override
 * whichever name it uses.
 */
package mlnx.com.fangutils.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import unnamed.FragmentNavigator;
import unnamed.PageAnimation;
import unnamed.ToastUtil;

/**
 * Base activity: sets getLayoutId() as content, runs the subclass hooks once the subclass onCreate
 * has finished (so views bound there are ready), and stacks BaseFragments in the container given by
 * getContainerId() through a FragmentNavigator. The activity is registered with a BaseAppcation
 * while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; the fragment methods below dereference it, so they cannot run before
     * onCreate.
     */
    private FragmentNavigator fragmentNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // This runs inside the subclass's super.onCreate call, so getContainerId must not depend
        // on anything the subclass sets up after that call.
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), getContainerId());
        // Paired with delActivity in onDestroy, so the application only holds activities that have
        // not yet been destroyed.
        if (getApplication() instanceof BaseAppcation) {
            ((BaseAppcation) getApplication()).addActivity(this);
        }
    }

    /**
     * Runs after the whole subclass onCreate (ButterKnife binding, presenter set-up). The view hooks
     * run every time; the fragment hooks only on a fresh start, because after a restart the
     * FragmentManager restores the fragments itself.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initViews();
        initView();
        setupViews();
        initWebView();
        initData();
        loadData();
        // A null bundle means a first creation rather than a restore after the process or a
        // configuration change.
        if (savedInstanceState == null) {
            initFragment();
            loadFragment();
            showDefaultFragment();
            showHomeFragment();
            addInitialFragment();
        }
    }

    @Override
    protected void onDestroy() {
        if (getApplication() instanceof BaseAppcation) {
            ((BaseAppcation) getApplication()).delActivity(this);
        }
        super.onDestroy();
    }

    /**
     * The top fragment may keep the back press (allowBackPressed false, or its own onBackPressed
     * returning true); otherwise the back stack is popped, and the activity finishes when it is
     * empty.
     */
    @Override
    public void onBackPressed() {
        BaseFragment top = getTopFragment();
        // Short-circuit order: when allowBackPressed is false, the fragment's own onBackPressed is
        // not called at all.
        if (top != null && (!top.allowBackPressed() || top.onBackPressed())) {
            return;
        }
        super.onBackPressed();
    }

    /** Layout set as content in onCreate; 0 sets none. Defaults to getContentLayoutId(). */
    public int getLayoutId() {
        return getContentLayoutId();
    }

    public int getContentLayoutId() {
        return 0;
    }

    /**
     * Id of the view fragments are placed in. Subclasses override this or one of the other names
     * below; each default hands on to the next, ending at 0 (no container).
     */
    public int getContainerId() {
        // Example: if a subclass overrides only getRootViewId, both getContainerId and
        // getFragmentContainerId return its id, while getWebContainerId and the names below it
        // still return 0.
        return getFragmentContainerId();
    }

    public int getFragmentContainerId() {
        return getRootViewId();
    }

    public int getRootViewId() {
        return getWebContainerId();
    }

    public int getWebContainerId() {
        return getTitleResId();
    }

    public int getTitleResId() {
        return getTitleRes();
    }

    public int getTitleRes() {
        return getToolbarId();
    }

    public int getToolbarId() {
        return 0;
    }

    // View hooks, called from onPostCreate in this order; override the one needed.

    public void initViews() {
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void initWebView() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    // Fragment hooks, called from onPostCreate on a fresh start only; override to show the first page.

    public void initFragment() {
    }

    public void loadFragment() {
    }

    public void showDefaultFragment() {
    }

    public void showHomeFragment() {
    }

    public void addInitialFragment() {
    }

    public FragmentNavigator getFragmentNavigator() {
        return fragmentNavigator;
    }

    /**
     * Pushes the fragment into the container on the back stack and hides the current top one;
     * a null animation uses the standard open transition.
     */
    public void startFragment(BaseFragment fragment, PageAnimation pageAnimation) {
        // The top is read before the push, so it is the fragment that gets hidden; with an empty
        // back stack it is null.
        fragmentNavigator.pushFragment(getTopFragment(), fragment, pageAnimation);
    }

    /** Same as startFragment. */
    public void a(BaseFragment fragment, PageAnimation pageAnimation) {
        startFragment(fragment, pageAnimation);
    }

    /** Same as startFragment. */
    public void addFragment(BaseFragment fragment, PageAnimation pageAnimation) {
        startFragment(fragment, pageAnimation);
    }

    /** Same as startFragment. */
    public void showFragment(BaseFragment fragment, PageAnimation pageAnimation) {
        startFragment(fragment, pageAnimation);
    }

    /** Same as startFragment. */
    public void loadFragment(BaseFragment fragment, PageAnimation pageAnimation) {
        startFragment(fragment, pageAnimation);
    }

    /** Replaces whatever is in the container with the fragment, on the back stack. */
    public void replaceFragment(BaseFragment fragment, PageAnimation pageAnimation) {
        fragmentNavigator.replaceFragment(fragment, true, pageAnimation);
    }

    /**
     * Hides current (may be null) and shows next, adding next to the container the first time so
     * that a reused fragment keeps its state.
     */
    public void switchFragment(BaseFragment current, BaseFragment next, boolean addToBackStack,
                               PageAnimation pageAnimation) {
        // Switching to the fragment already showing commits nothing and adds no back stack entry.
        if (next.isVisible()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (pageAnimation != null) {
            transaction.setCustomAnimations(pageAnimation.enterAnim, pageAnimation.exitAnim,
                    pageAnimation.popEnterAnim, pageAnimation.popExitAnim);
        } else {
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        }
        // The identity check keeps the transaction from hiding the very fragment it is about to
        // show.
        if (current != null && current != next) {
            transaction.hide(current);
        }
        // The class name is both the fragment tag and the back stack name, so two instances of one
        // class share a tag.
        String tagName = next.getClass().getName();
        if (!next.isAdded()) {
            // A fragment that is already added is only shown, keeping its existing instance; show
            // works for both cases.
            transaction.add(getContainerId(), next, tagName);
        }
        transaction.show(next);
        if (addToBackStack) {
            transaction.addToBackStack(tagName);
        }
        // Allowing state loss lets this run after onSaveInstanceState; the change may then be
        // missing when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /** Fragment of the newest back stack entry, or null when the back stack is empty. */
    public BaseFragment getTopFragment() {
        return fragmentNavigator.getTopFragment(getSupportFragmentManager());
    }

    /** Same as getTopFragment. */
    public BaseFragment getCurrentFragment() {
        return getTopFragment();
    }

    /**
     * Draws behind a status bar of the given colour (API 21+); useDarkText asks for dark icons,
     * which the platform honours from API 23.
     */
    public void applyStatusBar(int color, boolean useDarkText) {
        if (Build.VERSION.SDK_INT >= 21) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps
            // the insets steady while the bars change.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (useDarkText) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // setStatusBarColor has effect only while the window draws the system bar backgrounds.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setSystemUiVisibility replaces the decor view's whole flag set, so any flags set
            // elsewhere are cleared.
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setStatusBarColor(color);
        }
    }

    // Other names the subclasses use for applyStatusBar.

    public void setStatusBar(int color, boolean useDarkText) {
        applyStatusBar(color, useDarkText);
    }

    public void initStatusBar(int color, boolean useDarkText) {
        applyStatusBar(color, useDarkText);
    }

    public void initScreen(int color, boolean useDarkText) {
        applyStatusBar(color, useDarkText);
    }

    public void initWindow(int color, boolean useDarkText) {
        applyStatusBar(color, useDarkText);
    }

    public void setStatusBarStyle(int color, boolean useDarkText) {
        applyStatusBar(color, useDarkText);
    }

    public void animateToShow(int color, boolean useDarkText) {
        applyStatusBar(color, useDarkText);
    }

    /** applyStatusBar with a transparent status bar. */
    public void setStatusBarEnabled(boolean useDarkText) {
        // Colour 0 is fully transparent in ARGB, so the content shows through the status bar.
        applyStatusBar(0, useDarkText);
    }
}
