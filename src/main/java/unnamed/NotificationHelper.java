/*
 * Builds and posts status-bar notifications through one NotificationCompat.Builder held per
 * instance. Each show or build method first runs configureBuilder to set text, icon, intent,
 * color, priority and the sound, vibration and light defaults, then either posts the result
 * through notifyWith under the instance's id or returns it for the caller to post. Because the
 * builder is reused, anything left on it carries into later notifications from the same helper.
 * Several styles need API 16 and show a toast instead on older devices. The static helpers inflate
 * the platform's default notification layout to judge whether the shade is dark.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedList;
import com.zalvizo.dianysmvoerf.R;

public class NotificationHelper {
    /**
     * Overwritten by the constructor; every notifyWith call posts under this id, so each new
     * notification replaces the previous one from this helper.
     */
    int notificationId = -1;
    Context context;
    /**
     * Shared across all calls; configureBuilder overwrites the fields it sets, but anything else
     * added stays until the builder is replaced.
     */
    NotificationCompat.Builder builder;
    NotificationManager notificationManager;

    public NotificationHelper(Context context, int notificationId) {
        this.context = context;
        this.notificationId = notificationId;
        this.notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        this.builder = new NotificationCompat.Builder(context);
    }

    /** Cancel a notification. */
    public void cancelNotification(int notificationId) {
        // Takes any id, not only this helper's own, so it can clear notifications posted under
        // other ids.
        notificationManager.cancel(notificationId);
    }

    public void configureBuilder(String tickerText, String title,
                                 String contextText, int icon, PendingIntent pIntent, boolean sound,
                                 boolean vibrate, boolean lights, boolean ongoing, boolean autoCancel) {
        builder.setTicker(tickerText);
        builder.setContentTitle(title);
        builder.setContentText(contextText);
        builder.setContentIntent(pIntent);

        builder.setColor(Color.RED);
        builder.setSmallIcon(icon);

        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(autoCancel);
        builder.setPriority(Notification.PRIORITY_MAX);

        // Flags are OR-ed into one mask: sound and lights on gives DEFAULT_SOUND | DEFAULT_LIGHTS,
        // and all three off gives 0, which turns every default off.
        int iDefaults = 0;

        if (sound) {
            iDefaults |= Notification.DEFAULT_SOUND;
        }

        if (vibrate) {
            iDefaults |= Notification.DEFAULT_VIBRATE;
        }

        if (lights) {
            iDefaults |= Notification.DEFAULT_LIGHTS;
        }

        builder.setDefaults(iDefaults);

        builder.setOngoing(ongoing);
    }

    public void configureBuilder(String tickerText, String title,
                                 String contextText, int icon, PendingIntent pIntent, boolean sound,
                                 boolean vibrate, boolean lights) {
        // The short form always clears ongoing and autoCancel, so these notifications can be
        // swiped away and stay after being tapped.
        configureBuilder(tickerText, title, contextText, icon, pIntent,
                sound, vibrate, lights, false, false);
    }

    // --- REGULAR NOTIFICATION ---- //

    /**
     * Show a simple notification in the Notification Bar. 显示一个简单的通知
     */
    public void showNotification(String tickerText, String title,
                                 String contextText, int icon, PendingIntent pIntent, boolean sound,
                                 boolean vibrate, boolean lights) {
        configureBuilder(tickerText, title, contextText, icon, pIntent,
                sound, vibrate, lights);
        Notification noti = builder.build();
        notifyWith(noti);
    }

    // --- BIG NOTIFICATION ---- //
    /**
     * Show a BigText notification, for more informative text. 显示大字体通知
     */
    public void showBigTextNotification(String tickerText, String title,
                                        String contextText, int icon, PendingIntent pIntent, boolean sound,
                                        boolean vibrate, boolean lights) {
        // Below API 16 the user gets a toast and nothing is posted.
        if (Build.VERSION.SDK_INT < 16) {
            Toast.makeText(context, "您的手机低于Android 4.1.2，不支持！！", Toast.LENGTH_SHORT).show();
            return;
        }
        configureBuilder(tickerText, title, contextText, icon, pIntent,
                sound, vibrate, lights);
        // The style wraps the shared builder, so its build yields the configured notification with
        // the full text shown when expanded.
        NotificationCompat.BigTextStyle bts = new NotificationCompat.BigTextStyle(builder)
                .bigText(contextText);
        Notification bn = bts.build();
        notifyWith(bn);
    }

    public void configureBuilderIfSupported(String tickerText, String title, String contextText,
                                            int icon, PendingIntent pIntent, boolean sound, boolean vibrate, boolean lights){
        if (Build.VERSION.SDK_INT < 16) {
            Toast.makeText(context, "您的手机低于Android 4.1.2，不支持！！", Toast.LENGTH_SHORT).show();
            return;
        }
        configureBuilder(tickerText, title, contextText, icon, pIntent,sound, vibrate, lights);
    }

    /**
     * Build a custom notification
     * */
    public Notification buildCustomNotification(String tickerText, String title, String contextText,
                             int icon, PendingIntent pIntent,
                             RemoteViews views, RemoteViews bigViews, boolean sound,
                             boolean vibrate, boolean lights) {
        configureBuilder(tickerText, title, contextText, icon, pIntent,
                sound, vibrate, lights);
        Notification noti = builder.build();
        // The expanded view exists only from API 16; on older releases bigViews is ignored.
        if (Build.VERSION.SDK_INT >= 16) {
            noti.bigContentView = bigViews;
        }
        // Assigned after build, so the custom RemoteViews replace the standard collapsed layout;
        // nothing is posted here, and the caller passes the result to notifyWith.
        noti.contentView = views;
        return noti;
    }

    // --- INBOX NOTIFICATION ---- //
    /**
     * Build an Inbox - Multiple info notification.
     * 收件箱风格，在大视图中可显示多条通知信息
     */
    public Notification buildInboxNotification(String tickerText, String title, String contextText,
                                             int icon, PendingIntent pIntent, ArrayList<String> eventsList,
                                             boolean sound, boolean vibrate, boolean lights) {
        // Returns null on older devices, so callers must check before posting.
        if (Build.VERSION.SDK_INT < 16) {
            Toast.makeText(context, "您的手机低于Android 4.1.2，不支持！！", Toast.LENGTH_SHORT).show();
            return null;
        }
        configureBuilder(tickerText, title, contextText, icon, pIntent,
                sound, vibrate, lights);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle(builder);
        for (String str : eventsList) {
            // Append events to the list.
            inboxStyle.addLine(str);
        }
        // The summary shows the entry count, so three events give "3条消息"; eventsList must not be
        // null or the loop above throws.
        inboxStyle.setSummaryText(eventsList.size() + "条消息");
        inboxStyle.setBigContentTitle(title);
        Notification noti = inboxStyle.build();

        return noti;
    }

    // --- ACTIONS NOTIFICATION ---- //
    /**
     * Show a Notification with two button actions. 显示一个带有两个按钮Action的通知
     */
    public void showWithActions(String tickerText, String title,
                                String contextText, int icon, PendingIntent pIntent,
                                int iconAction1, String titleAction1, PendingIntent pIntent1,
                                int titleAction2, String titleAction3, PendingIntent pIntent3,
                                boolean sound, boolean vibrate, boolean lights) {
        configureBuilder(tickerText, title, contextText, icon, pIntent,
                sound, vibrate, lights);
        builder.addAction(iconAction1, titleAction1, pIntent1);
        // titleAction2 is passed as this action's icon resource and titleAction3 as its title.
        builder.addAction(titleAction2, titleAction3, pIntent3);
        notifyWith(builder.build());
        // Actions accumulate on a builder, so it is replaced after posting; otherwise later
        // notifications would carry these buttons too. The fresh builder keeps none of the earlier
        // settings.
        builder = new NotificationCompat.Builder(context);
    }

    public NotificationCompat.Builder configureAndGetBuilder(String tickerText, String title,
                                   String contextText, int icon, PendingIntent pIntent,
                                   boolean sound, boolean vibrate, boolean lights){
        configureBuilder(tickerText, title, contextText, icon, pIntent, sound, vibrate, lights);
        // Returns the shared builder itself, so changes the caller makes affect every later
        // notification this helper builds until showWithActions replaces it.
        return builder;
    }

    public void notifyWith(Notification noti) {
        notificationManager.notify(notificationId, noti);
    }

    /**
     * 判断通知栏背景是否为深色（通知文本颜色与黑色不相近）
     */
    public static boolean isDarkBackground(Context context) {
        return !isColorSimilar(Color.BLACK,
                getNotificationTextColor(context));
    }

    public static int getNotificationTextColor(Context context) {
        // An empty notification is built only to read the platform's default content layout; from
        // API 24 its contentView is null, so createContentView supplies one.
        Notification b = new NotificationCompat.Builder(context).build();
        RemoteViews contentView = b.contentView;
        if (contentView == null && Build.VERSION.SDK_INT >= 24) {
            contentView = new Notification.Builder(context).createContentView();
        }
        ViewGroup notificationLayout = (ViewGroup) LayoutInflater.from(context)
                .inflate(contentView.getLayoutId(), null, false);
        // The standard title view is preferred; the tree search is a fallback for layouts without
        // it.
        if (notificationLayout.findViewById(android.R.id.title) != null) {
            return ((TextView) notificationLayout
                    .findViewById(android.R.id.title)).getCurrentTextColor();
        } else {
            return findTextColor(notificationLayout);
        }
    }

    private static int findTextColor(ViewGroup notificationLayout) {
        LinkedList<ViewGroup> viewQueue = new LinkedList<>();
        int backColor = 0;
        viewQueue.add(notificationLayout);
        // Breadth-first walk: the head group's child TextViews are checked and child groups
        // queued; the color kept is from the last TextView visited whose color is not -1 (opaque
        // white), or 0 if none qualifies.
        while (viewQueue.size() > 0) {
            ViewGroup group = viewQueue.getFirst();
            for (int index = 0; index < group.getChildCount(); index++) {
                if (group.getChildAt(index) instanceof TextView) {
                    TextView textView = ((TextView) group.getChildAt(index));
                    if (!(textView.getCurrentTextColor() == -1)) {
                        backColor = textView.getCurrentTextColor();
                    }
                }
                if (group.getChildAt(index) instanceof ViewGroup) {
                    viewQueue.add(((ViewGroup) group.getChildAt(index)));
                }
            }
            // remove drops the first matching element, which is the head just processed.
            viewQueue.remove(group);
        }
        return backColor;
    }

    private static boolean isColorSimilar(int baseColor, int color) {
        // Alpha is forced to opaque so only red, green and blue take part in the comparison.
        int simpleBaseColor = baseColor | 0xff000000;
        int simpleColor = color | 0xff000000;
        int baseRed = Color.red(simpleBaseColor) - Color.red(simpleColor);
        int baseGreen = Color.green(simpleBaseColor) - Color.green(simpleColor);
        int baseBlue = Color.blue(simpleBaseColor) - Color.blue(simpleColor);
        double value = Math.sqrt(baseRed * baseRed + baseGreen * baseGreen
                + baseBlue * baseBlue);
        // Euclidean distance below 180 counts as similar: black against (100,100,100) gives about
        // 173.2, similar, while against (128,128,128) it gives about 221.7, not similar, so
        // isDarkBackground would return true.
        return value < 180.0;
    }

}
