/*
 * Static helpers that build an explicit Intent for each screen through one private factory and
 * start it either directly or for a result. Methods taking a Fragment start the screen from that
 * fragment, so the result reaches the fragment's onActivityResult instead of the activity's. In
 * those methods the Activity argument only serves as the Intent's Context. Request codes are
 * public so receivers can match them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.FantasyVideoFilmActivity;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.FantasyVideoNoticeActivity;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.FantasyVideoShortActivity;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.ShortPlayActivity;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.WebSubmitCommentActivity;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.CityActivity;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmActivity;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.index.WebActivity;
import com.zalvizo.dianysmvoerf.ui.login.RegisterNormalActivity;
import com.zalvizo.dianysmvoerf.ui.mine.InvitationPeople;
import com.zalvizo.dianysmvoerf.ui.mine.msg_center.MsgCenterActivity;
import com.zalvizo.dianysmvoerf.ui.project.ProjectSearchActivity;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

/**
 * Opens the app's screens. Each screen that is opened for a result answers with its own request
 * code as the result code; extras travel as a Bundle under "value".
 */
public class ActivityNavigator {

    /**
     * The register screen reuses REQUEST_LOGIN, so one onActivityResult branch handles both the
     * login and the register result.
     */
    public static final int REQUEST_LOGIN = 1001;
    public static final int REQUEST_MSG_CENTER = 1002;
    public static final int REQUEST_NOTICE = 1003;
    public static final int REQUEST_CITY = 1004;
    public static final int REQUEST_PROJECT_SEARCH = 1005;
    public static final int REQUEST_SUBMIT_COMMENT = 1006;

    private static Intent intent(Context context, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            // The whole bundle is a single extra under "value", not copied into separate extras; a
            // null bundle adds nothing.
            intent.putExtra("value", bundle);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task; only
            // openLogin accepts such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** The login screen; a bundle with isLogout and msg makes it explain a forced logout. */
    public static void openLogin(Context context, Bundle bundle) {
        // This is the only entry taking a plain Context, such as the Application, so it is the
        // only place the new-task flag can apply.
        context.startActivity(intent(context, LoginVideoActivity.class, bundle));
    }

    public static void openLoginForResult(Activity activity) {
        activity.startActivityForResult(intent(activity, LoginVideoActivity.class, null), REQUEST_LOGIN);
    }

    /** The result comes back to the fragment's onActivityResult. */
    public static void openLoginFromFragment(Activity activity, Fragment fragment) {
        // The fragment must be attached to an activity for startActivityForResult to work.
        fragment.startActivityForResult(intent(activity, LoginVideoActivity.class, null), REQUEST_LOGIN);
    }

    public static void startLogin(Activity activity, Fragment fragment) {
        openLoginFromFragment(activity, fragment);
    }

    /** The free-ticket (hot film) home. */
    public static void openHotFilmPage(Activity activity, Fragment fragment) {
        // Started from the fragment but without a request code, so no result is delivered.
        fragment.startActivity(intent(activity, HotFilmActivity.class, null));
    }

    /**
     * The comment editor of a web page; the bundle holds the page's JsGoComment. The result comes
     * back to the fragment with REQUEST_SUBMIT_COMMENT once a comment is posted.
     */
    public static void openSubmitCommentForResult(Activity activity, Fragment fragment, Bundle bundle) {
        fragment.startActivityForResult(intent(activity, WebSubmitCommentActivity.class, bundle),
                REQUEST_SUBMIT_COMMENT);
    }

    /** The main tab screen; a deep link passes its cid in the bundle. */
    public static void openMainPage(Activity activity, Bundle bundle) {
        activity.startActivity(intent(activity, MainActivity.class, bundle));
    }

    /** A web page on its own screen; the bundle holds url, isShare and isFromSplash. */
    public static void openWebPage(Activity activity, Bundle bundle) {
        activity.startActivity(intent(activity, WebActivity.class, bundle));
    }

    /** The older register screen; it answers with REQUEST_LOGIN once the account is made. */
    public static void openRegisterForResult(Activity activity) {
        activity.startActivityForResult(intent(activity, RegisterNormalActivity.class, null), REQUEST_LOGIN);
    }

    /** The city picker; the chosen city comes back to the fragment with REQUEST_CITY. */
    public static void openCityForResult(Activity activity, Fragment fragment, Bundle bundle) {
        fragment.startActivityForResult(intent(activity, CityActivity.class, bundle), REQUEST_CITY);
    }

    public static void startCityPicker(Activity activity, Fragment fragment, Bundle bundle) {
        openCityForResult(activity, fragment, bundle);
    }

    /** The message centre; answers the fragment with REQUEST_MSG_CENTER. */
    public static void openMsgCenterFromFragment(Activity activity, Fragment fragment, Bundle bundle) {
        // Despite its name, this opens the screen for a result with REQUEST_MSG_CENTER.
        fragment.startActivityForResult(intent(activity, MsgCenterActivity.class, bundle), REQUEST_MSG_CENTER);
    }

    /** The project search; answers the fragment with REQUEST_PROJECT_SEARCH. */
    public static void openProjectSearchForResult(Activity activity, Fragment fragment, Bundle bundle) {
        fragment.startActivityForResult(intent(activity, ProjectSearchActivity.class, bundle),
                REQUEST_PROJECT_SEARCH);
    }

    /** The studio film (stills) page of a class; the bundle holds classId. */
    public static void openFilmPage(Activity activity, Bundle bundle) {
        activity.startActivity(intent(activity, FantasyVideoFilmActivity.class, bundle));
    }

    /** The studio short-video page of a class; the bundle holds classId. */
    public static void openShortPage(Activity activity, Bundle bundle) {
        activity.startActivity(intent(activity, FantasyVideoShortActivity.class, bundle));
    }

    /** Plays one short video; the bundle holds video. */
    public static void openShortPlayPage(Activity activity, Bundle bundle) {
        activity.startActivity(intent(activity, ShortPlayActivity.class, bundle));
    }

    /** The trailers page; answers the fragment with REQUEST_NOTICE when a project is picked. */
    public static void openNoticeFromFragment(Activity activity, Fragment fragment) {
        // No bundle is passed, so the screen receives no "value" extra.
        fragment.startActivityForResult(intent(activity, FantasyVideoNoticeActivity.class, null), REQUEST_NOTICE);
    }

    /** The invite-friends page. */
    public static void openInvitationPage(Activity activity) {
        activity.startActivity(intent(activity, InvitationPeople.class, null));
    }
}
