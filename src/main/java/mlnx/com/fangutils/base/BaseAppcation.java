/*
 * Application base class that keeps the first created instance for static lookup and installs
 * MultiDex before onCreate. It also keeps a list of activities that callers add and remove, so
 * they can later be finished together. A subclass that calls registerNetChage gets each
 * CONNECTIVITY_ACTION broadcast passed through myNetReceiver to netChage, together with the
 * current connected flag.
 */
package mlnx.com.fangutils.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.multidex.MultiDex;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger3;
import unnamed.NetworkUtils;
import unnamed.ToastUtil;

public class BaseAppcation extends Application
{

    /**
     * Set only in onCreate and only while still null, so getInstance returns null until onCreate
     * has run.
     */
    private   static BaseAppcation  instance;

    protected List<Activity> activitys = new ArrayList();

    /**
     * The cast is unchecked, so the caller chooses T, and a T other than the real application
     * class fails with ClassCastException at the call site.
     */
    public static <T extends BaseAppcation> T getInstance() {
        return (T) instance;
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // This runs before onCreate, so classes in secondary dex files can load by the time
        // onCreate starts.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance==null)
        {
            instance=this;
        }
        ToastUtil.setContext(this);
    }
    /**
     * 注册网络变化监听
     */
    protected void registerNetChage(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(myNetReceiver,intentFilter);
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ToastUtil.showToast("当前应用已经内存不足，请注意。。。");
    }

    /**
     * Removing first keeps each activity in the list at most once and moves an activity that is
     * added again to the end.
     */
    public void addActivity(Activity activity) {
        activitys.remove(activity);
        activitys.add(activity);
    }

    // 遍历所有Activity并finish
    public void exitAllActivity() {
        // Each tracked activity is finished, but the list itself is not changed here; entries go
        // only through delActivity or exitActivity.
        for (Activity activity : activitys) {
            activity.finish();
        }
    }

    /**
     * 删除单个
     *
     * @param activity
     */
    public void delActivity(Activity activity) {
        activitys.remove(activity);
    }

    /**
     * 删除并且退出
     *
     * @param activity
     */
    public void exitActivity(Activity activity) {
        activitys.remove(activity);
        activity.finish();
    }

    public List<Activity> getActivitys() {
        // This returns the live list, so changes the caller makes affect tracking directly.
        return activitys;
    }

    /**
     * 网络变化，子类根据活动的状态重写
     *
     * @param b
     */
    protected  void netChage(boolean b)
    {
        if (b)  //网络链接成功
        {
            new Thread(new Runnable() {
                @Override
                public void run() {
                }
            }).start();
        }
    }

    private  BroadcastReceiver  myNetReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger3.info("NetChageReceiver :"+ NetworkUtils.isNetworkConnected());
            // The flag comes from NetworkUtils.isNetworkConnected(), not from the intent's extras.
            if(action.equals(ConnectivityManager.CONNECTIVITY_ACTION)){
                netChage(NetworkUtils.isNetworkConnected());
            }
        }
    };
}
