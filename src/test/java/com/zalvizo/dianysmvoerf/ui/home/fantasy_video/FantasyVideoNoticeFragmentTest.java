/*
 * Tests the trailers page reached from the home's trailers "more" link, together with its hot-film
 * section and the "want to see" mark. openTrailers walks the home to FantasyVideoNoticeActivity,
 * and hotList waits until the three hot rows are bound. The logged-in test compares the label
 * count with FantasyEndpoints before and after a tap. The guest test checks that the same tap
 * opens the login screen and leaves the server count alone.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import static com.zalvizo.dianysmvoerf.Screens.startNext;
import static com.zalvizo.dianysmvoerf.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.FantasyEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Trailers and coming-soon films, and marking a hot film "want to see". */
@RunWith(RobolectricTestRunner.class)
public class FantasyVideoNoticeFragmentTest {

    /** Home -> the trailers section's "more" -> the trailers page. */
    private static FantasyVideoNoticeActivity openTrailers() {
        MainActivity main = FantasyScreens.openVideoHome();
        View home = main.getTopFragment().getView();
        TextView noticeTitle = home.findViewById(R.id.fantasy_video_tv_notice_title);
        // Waiting for the title means the home's reply is bound, so the "more" button below acts
        // on loaded data.
        TestBackend.await(() -> noticeTitle.getText().toString().equals("预告片"));
        Screens.touch(home.findViewById(R.id.fantasy_video_ll_notice_more));
        return startNext(FantasyVideoNoticeActivity.class);
    }

    private static RecyclerView hotList(FantasyVideoNoticeActivity page) {
        RecyclerView hot = page.findViewById(R.id.fantasy_video_hot_rv);
        // Three rows make up the hot list. Each call looks the view up and waits again, which the
        // logged-in test relies on after the row is updated.
        TestBackend.await(() -> hot.getChildCount() == 3);
        return hot;
    }

    @Test
    public void trailersShowWithTheHotFilmsAndWantToSeeCounts() {
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        // Saving the login into MyApp is what separates this test from the guest one below, where
        // the same tap leads to the login screen instead.
        MyApp.getMyAppInstance().saveUsrInfo(user);
        FantasyVideoNoticeActivity page = openTrailers();
        assertEquals("预告片", ((TextView) page.findViewById(R.id.common_back_tv_title)).getText().toString());
        RecyclerView trailers = page.findViewById(R.id.fantasy_video_notice_rv);
        // Only two trailers come back, which is why the hot section below is expected to be shown.
        TestBackend.await(() -> trailers.getChildCount() == 2);
        // The second trailer row flattens to title, director, cast, release line, genre and the
        // buy button, in layout order.
        assertEquals(Arrays.asList("海上来信 先导预告", "导演：周启", "主演：许然", "2019-09-30 上映", "剧情", "购票"),
                texts(trailers.getChildAt(1)));

        // Fewer than three trailers: the hot films fill the page.
        RecyclerView hot = hotList(page);
        assertTrue(page.findViewById(R.id.fantasy_video_ll_hot).isShown());
        FantasyEndpoints area = FantasyEndpoints.of(TestBackend.get());
        // The count comes from the server, so the expected label "想看 N" follows whatever is
        // stored, and after the tap it must read N + 1.
        int wants = area.wantCount("h2");
        assertEquals(Arrays.asList("北方的雪", "东北小城的一个冬天", "想看 " + wants, "剧情", "想看", "咨询"),
                texts(hot.getChildAt(1)));

        Screens.touch(hot.getChildAt(1).findViewById(R.id.item_fantasy_video_hot_notice_icon_see));
        // The list is fetched again through hotList because the row may be rebound after the tap;
        // the "已想看" label shows the reply has been applied.
        TestBackend.await(() -> texts(hotList(page).getChildAt(1)).contains("已想看"));
        // Confirms that the server recorded the mark for this uid and film h2, not only that the
        // UI changed.
        assertTrue(area.wantsToSee(user.getUid(), "h2"));
        assertTrue(texts(hot.getChildAt(1)).contains("想看 " + (wants + 1)));
    }

    @Test
    public void wantToSeeAsksAGuestToLogIn() {
        FantasyVideoNoticeActivity page = openTrailers();
        RecyclerView hot = hotList(page);
        int wants = FantasyEndpoints.of(TestBackend.get()).wantCount("h1");
        // No login is saved in this test, so the tap must start LoginVideoActivity rather than
        // send a request.
        Screens.touch(hot.getChildAt(0).findViewById(R.id.item_fantasy_video_hot_notice_icon_see));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginVideoActivity.class.getName(), next.getComponent().getClassName());
        // An unchanged count shows that nothing reached the server for the guest.
        assertEquals(wants, FantasyEndpoints.of(TestBackend.get()).wantCount("h1"));
    }
}
