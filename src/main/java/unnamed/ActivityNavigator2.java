/*
 * Static helpers that build an explicit Intent for a target Activity class and start it from the
 * given Activity or Context, optionally adding flags, finishing the caller, or waiting first. The
 * two delayed variants sleep on a new background thread and start the activity from that thread,
 * so the caller returns at once; the others act synchronously on the calling thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 主要用于 Activity 的跳转
 * 跳转到 Demo Activity 并关闭当前页面:
 * ActivityNavigator2.startActivityAndFinish(this, DemoActivity.class);
 */
public class ActivityNavigator2 {

    /**
     * 延时跳转页面，默认关闭当前页面
     *
     * @param delayMillis 延时时间
     */
    public static void startActivityDelayed(final Activity activity, final Class<?> startActivityClass, final long delayMillis) {
        // Each call makes its own thread, which keeps the activity referenced until the delay
        // ends; several calls run independently of one another.
        new Thread() {
            @Override
            public void run() {
                // 休眠
                try {
                    Thread.sleep(delayMillis);
                } catch (InterruptedException e) {
                    // An interrupt only cuts the wait short: the activity is still started and, in
                    // this variant, the caller is still finished.
                    e.printStackTrace();
                }
                Intent intent = new Intent(activity, startActivityClass);
                activity.startActivity(intent);
                activity.finish();
            }
        }.start();
    }

    public static void startActivityAndFinish(Activity activity, Class<?> startActivityClass) {
        Intent intent = new Intent(activity, startActivityClass);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startActivity(Activity activity, Class<?> startActivityClass) {
        Intent intent = new Intent(activity, startActivityClass);
        activity.startActivity(intent);
    }

    /**
     * Takes any Context; when it is not an Activity, Android needs FLAG_ACTIVITY_NEW_TASK among
     * intentFlags for the start to succeed.
     */
    public static void startActivityWithFlags(Context context, Class<?> startActivityClass, int intentFlags) {
        Intent intent = new Intent(context, startActivityClass);
        intent.addFlags(intentFlags);
        context.startActivity(intent);
    }

    /**
     * 延时跳转页面，不关闭当前页面
     *
     * @param delayMillis 延时时间
     */
    public static void startActivityDelayedKeep(final Activity activity, final Class<?> startActivityClass, final long delayMillis) {
        new Thread() {
            @Override
            public void run() {
                // 休眠
                try {
                    Thread.sleep(delayMillis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(activity, startActivityClass);
                activity.startActivity(intent);
            }
        }.start();
    }
}
