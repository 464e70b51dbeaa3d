/*
 * Abstract fragment base that inflates its layout once and keeps that root view across view
 * recreation. It runs loadData on the first resume after each onCreateView, and its root consumes
 * every touch that reaches it, so touches do not pass to views beneath. The host must be a
 * BaseActivity, whose FragmentNavigator is read in onActivityCreated and used by the navigation
 * methods and the top-fragment lookups. Child fragments are added, replaced, switched or shown
 * alone inside a container, each with custom PageAnimation animations or a default transition.
 * Hide and show events go down to visible children and come out as the onFragmentShow and
 * onFragmentHide hooks, and back presses are passed to the top child.
 */
package mlnx.com.fangutils.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.List;

import unnamed.FragmentNavigator;
import unnamed.Logger3;
import unnamed.PageAnimation;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.ViewNotReadyException;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener
{

     /**
      * The constructor overwrites this with the runtime class name, and switchChildFragment and
      * showOnlyFragment use it as the tag when adding.
      */
     public  String  tag="BaseFragment";
     public boolean  logEnabled=true;
    /**
     * Inflated on the first onCreateView and returned again on later calls, so the same views, and
     * what they hold, come back after onDestroyView.
     */
    private ViewGroup rootView = null;

    public BaseFragment() {
        super();
        tag=this.getClass().getName();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (logEnabled)
            Logger3.debug(tag + " onAttach");
        // Throws ClassCastException if the context is not a BaseActivity.
        this.activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                viewCreated = false;
        if (logEnabled)
            Logger3.debug(tag + " onCreate");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // stackManager is null until this point; getTopFragment2 and getTopChildFragment check for
        // that and throw ViewNotReadyException, while startFragment, popToFragment and the
        // parentless branch of removeWithAnimation use it directly.
        stackManager=activity.getFragmentNavigator();
    }

    protected BaseActivity activity;
    protected FragmentNavigator stackManager;
    protected StateRestorable   listener;
    protected boolean viewCreated;

    public void setListener(StateRestorable listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (logEnabled)
            Logger3.info(tag + " onCreateView");


        if (rootView == null) {
           // The layout's root must be a ViewGroup or this cast throws ClassCastException, because
           // an extra layout may be attached inside it.
           rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
             int  extraId=getExtraLayoutId();
            // getExtraLayoutId returns -1 by default, meaning no extra layout; an override that
            // returns a layout id gets that layout inflated and attached as a child of the root
            // after the main layout.
            if(extraId!=-1)
            inflater.inflate(getExtraLayoutId(), rootView,true);

        }
          // Reset on every call, even when the cached root is reused, so loadData runs again on
          // the next resume.
          dataLoaded = false;
         viewCreated = true;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onTouch returns true, so touches that reach the root view itself are consumed, while
        // child views still receive their own events first.
        view.setOnTouchListener(this);
    }

    protected void applyStatusBar(int color, boolean useDarkText) {
        // Both status-bar methods do nothing below API 21, where Window.setStatusBarColor does not
        // exist.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = activity.getWindow().getDecorView();
            int option;
            if (useDarkText) {
                // The layout flags let the content draw under the status bar, and LIGHT_STATUS_BAR
                // asks for dark status-bar icons, which the platform honours from API 23.
                option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                // Window.setStatusBarColor only takes effect while the window draws system bar
                // backgrounds, which this flag turns on.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public void setLightStatusBar(boolean lightMode) {
        if (Build.VERSION.SDK_INT >= 21) {
            int oldVis = activity.getWindow().getDecorView().getSystemUiVisibility();
            // true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and false sets it, keeping every other
            // bit; for example, oldVis 0x2000 with lightMode true gives 0.
            activity.getWindow().getDecorView().setSystemUiVisibility(lightMode ? (oldVis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (oldVis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }



    /**
     * getContentView and getEmptyView return null unless overridden, so this method and
     * showEmptyView throw NullPointerException unless a subclass overrides both.
     */
    protected void showContentView() {
        getContentView().setVisibility(View.VISIBLE);
        getEmptyView().setVisibility(View.GONE);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    protected void showEmptyView() {
        getContentView().setVisibility(View.GONE);
        getEmptyView().setVisibility(View.VISIBLE);
    }

    protected boolean dataLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if(logEnabled)
            Logger3.debug(tag + " onResume");
        // After a view is destroyed and created again, onCreateView has cleared the flag, so data
        // loads again; a plain pause and resume does not reload.
        if (!dataLoaded) {
            loadData();
        }
        dataLoaded = true;
    }

    public abstract void loadData();

    public abstract int getLayoutId();


    protected void setStatusBarPlaceholder(View holder, int color) {
        // Looks up the platform's status_bar_height dimension by name, and holder must already
        // have layout params, because their height is set directly.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        ViewGroup.LayoutParams params = holder.getLayoutParams();
        params.height = statusBarHeight;
        holder.setLayoutParams(params);
        holder.setBackgroundColor(color);
    }


    @Override
    public void onPause() {
        Logger3.debug(tag + " onPause");
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if(logEnabled)
        Logger3.debug(tag + " onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if(logEnabled)
        Logger3.debug(tag + " onDestroy");
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Passes the hidden state to every child fragment that is not hidden itself first, because
        // the framework does not do this for nested fragments.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment nf : fragments) {
                if (nf != null && !nf.isHidden())
                    nf.onHiddenChanged(hidden);
            }
        }
        // The fragment's own hooks run only after its visible children have been told.
        if (hidden) {
            onFragmentHide();
            Logger3.info(tag+" 隐藏");
        } else {
            onFragmentShow();
            Logger3.info(tag+" 显示");
        }
    }

    /**
     * 是否允许后退
     *
     * @return
     */

    public boolean allowBackPressed() {
        return true;
    }
    public void   onFragmentShow(){
    }
    protected void onFragmentHide() {
    }


    public   boolean  onBackPressed(){
        Logger3.info("onBackPressed:"+ this.getClass().getName());
          // Each level asks its own top child, so the deepest top fragment decides; unless a
          // subclass overrides this, the chain ends in false at a fragment with no children.
          // Throws ViewNotReadyException before onActivityCreated.
          BaseFragment     topFragment=getTopChildFragment();
         if (topFragment!=null)
         {
             return topFragment.onBackPressed();
         }else {
             return  false;

         }

    }

    /**
     * 移除指定fragment并且能够设置进出动画
     * 有父fragment时从父fragment的子fragment中移除，否则交给 stackManager 移除
     *
     * @param animation
     */
    public void removeWithAnimation(PageAnimation animation) {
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

    public void startFragment(BaseFragment mfragment, PageAnimation pageAnimation) {
        // Calls that come within 500 ms of the last accepted push are ignored; for example, calls
        // at t=1000 and t=1300 push once, and a call at t=1600 pushes again. lastClickTime starts
        // at 0, so the first call always passes, and the timer belongs to each fragment instance
        // separately.
        if ((System.currentTimeMillis()-lastClickTime)>500)
        {
            stackManager.pushFragment(this, mfragment, pageAnimation);
            lastClickTime=System.currentTimeMillis();
        }

    }

    public void startWithFinish2(BaseFragment mfragment, PageAnimation pageAnimation) {
        if (stackManager != null) {
            stackManager.switchFragment(this, mfragment, pageAnimation);
        } else {
            throw new ViewNotReadyException("startWithFinish()");
        }
    }

    public  void   popToFragment(Class<?> clazz,boolean isAddBack)
    {
        // Passes the manager that holds this fragment, not its child manager.
        stackManager.popToFragment(clazz,isAddBack,getFragmentManager());
    }

    @Deprecated

    public void replaceFragmentWithTag(int containerViewId, Fragment mFragment, String TAG, boolean isAddBackStack) {
        // The TAG argument is ignored: the class name becomes the tag, and with no animation the
        // default open transition is used.
        replaceChildFragment(containerViewId, mFragment, isAddBackStack, null);
    }


    public BaseFragment getParentBaseFragment() {
        // Returns null for a top-level fragment and throws ClassCastException when the parent is
        // not a BaseFragment.
        return (BaseFragment) super.getParentFragment();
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
        transaction.replace(containerViewId, mFragment, mFragment.getClass().getName()).show(mFragment);
        if (isAddBackStack) {
            transaction.addToBackStack(mFragment.getClass().getName());
        }
        // Committing with state loss allowed does not throw after the host saves its state, but
        // the change can be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 设置 进出动画
     *
     * @param containerViewId 布局容器id
     */
    public void addChildFragment(int containerViewId, Fragment mFragment, boolean isAddBackStack, PageAnimation animation) {
        if (!mFragment.isVisible()) {
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            if (animation != null) {
                transaction.setCustomAnimations(animation.enterAnim, animation.exitAnim);
            } else {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            // The top child is hidden rather than removed, so its view and state stay.
            BaseFragment topFragment = getTopChildFragment();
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
     * @param oldFragment
     * @param newFragment
     * @param pageAnimation
     */

    public void switchChildFragment(int containerViewId, BaseFragment oldFragment, BaseFragment newFragment,
                                    PageAnimation pageAnimation) {
        if (!newFragment.isVisible()) {
            FragmentTransaction mTransaction = this.getChildFragmentManager().beginTransaction();

            if (pageAnimation != null) {
                mTransaction.setCustomAnimations(pageAnimation.enterAnim, pageAnimation.exitAnim);

            } else {
                // TRANSIT_NONE is used here, while the other helpers default to
                // TRANSIT_FRAGMENT_OPEN, so a switch without a PageAnimation has no transition
                // animation.
                mTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            }
            if (oldFragment != null) {
                mTransaction.hide(oldFragment);
            }
            if (!newFragment.isAdded()) {
                // The fragment is tagged with its tag field and nothing is put on the back stack,
                // so back navigation does not undo a switch.
                mTransaction.add(containerViewId, newFragment, newFragment.tag)
                        .show(newFragment).commitAllowingStateLoss();
            } else {

                mTransaction.show(newFragment).commitAllowingStateLoss();
            }
        }
    }


    /**
     * 显示一个 fragment 隐藏其它的fragment 主要用于子fragment的显示
     *
     * @param containerViewId
     * @param nextFragment
     * @param animation
     */
    public void showOnlyFragment(int containerViewId, BaseFragment nextFragment,
                                 PageAnimation animation) {
        if (!nextFragment.isVisible()) {
            FragmentTransaction mTransaction = this.getChildFragmentManager().beginTransaction();
            if (animation != null) {
                mTransaction.setCustomAnimations(animation.enterAnim, animation.exitAnim);

            } else {
                mTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            // Hides every other child of this fragment, whichever container it sits in, not only
            // those in containerViewId.
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if ((fragment != null)&&(fragment!= nextFragment))
                    {
                        mTransaction.hide(fragment);
                    }
                }
            }
            if (!nextFragment.isAdded()) {
                mTransaction.add(containerViewId, nextFragment, nextFragment.tag)
                        .show(nextFragment).commitAllowingStateLoss();
            } else {
                mTransaction.show(nextFragment).commitAllowingStateLoss();
            }
        }
    }




    /**
     * 父activity中替换fragment
     *
     *
     */

    public void replaceFragment(int containerViewId,BaseFragment  newFragment,boolean addToBack,PageAnimation pageAnimation)
    {
        // Works on the manager that holds this fragment, so it replaces content in a container
        // owned by the parent (the activity or a parent fragment), not in this fragment's own
        // children.
        FragmentTransaction   transaction=getFragmentManager().beginTransaction();

        if (pageAnimation != null) {
            transaction.setCustomAnimations(pageAnimation.enterAnim, pageAnimation.exitAnim);
        } else {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        transaction.replace(containerViewId,newFragment,newFragment.getClass().getName()).show(newFragment);
        if (addToBack) {
            transaction.addToBackStack(newFragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }


    public BaseFragment  getTopFragment2()
    {
        if (stackManager != null) {
            // Reads the top fragment from the manager that holds this fragment, whereas
            // getTopChildFragment reads this fragment's own children.
            return stackManager.getTopFragment(getFragmentManager());
        } else {
            throw new ViewNotReadyException("getTopFragment()");
        }

    }

    public  BaseFragment  getTopChildFragment()
    {
        if (stackManager != null) {
            return stackManager.getTopFragment(getChildFragmentManager());
        } else {
            throw new ViewNotReadyException("getTopFragment()");
        }

    }



    @Deprecated
    public void showToast(String tstr) {
        ToastUtil.showToast(tstr);
    }


    private  long  lastClickTime;
    /**
     *
     * @return  获得扩展布局id
     */
    public  int  getExtraLayoutId(){return -1;};
    /**
     * Override together with getEmptyView so that both return views in this fragment's layout,
     * because showContentView and showEmptyView toggle the two as a pair.
     */
    public View  getContentView(){return null;};
    public View  getEmptyView(){return null;};


}
