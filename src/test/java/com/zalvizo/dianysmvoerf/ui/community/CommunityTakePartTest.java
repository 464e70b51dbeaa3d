/*
 * Tests the participation list behind the community tab's join icon. participation() opens the
 * tab, taps the icon and reads the titles once at least two have loaded. The logged-in tests check
 * those titles for two seeded users in turn. The guest test checks that the tap only starts the
 * login activity and never requests the participation endpoint.
 */
package com.zalvizo.dianysmvoerf.ui.community;

import static com.zalvizo.dianysmvoerf.Screens.column;
import static com.zalvizo.dianysmvoerf.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.community.participation.CommunityTakePartFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The community tab's "join" icon lists the posts the user wrote or replied to. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTakePartTest {

    @Test
    public void myParticipationListsThePostsIWroteOrRepliedTo() {
        CommunityScreens.logIn();
        List<String> titles = participation();
        // The first title and the absence of the second user's post both follow from the seeded
        // data.
        assertEquals("在横店跑了三天龙套", titles.get(0));
        assertTrue(titles.contains("今年最打动我的一部片"));
        assertFalse(titles.contains("这部续集毁了前作"));
    }

    @Test
    public void theNextUserToLogInSeesTheirOwnParticipation() {
        CommunityScreens.logIn();
        assertFalse(participation().contains("这部续集毁了前作"));
        // A second logIn in the same test must replace the first user's view. logIn clears the
        // repository caches, so the next participation() call refetches.
        CommunityScreens.logIn("13800000002", "pass5678");
        assertTrue(participation().contains("这部续集毁了前作"));
    }

    /** The community tab's "join" icon, tapped: the titles of the posts it lists. */
    private static List<String> participation() {
        MainActivity main = CommunityScreens.openCommunity();
        Screens.touch(main.findViewById(R.id.community_iv_join));
        idle();
        CommunityTakePartFragment mine = (CommunityTakePartFragment) main.getTopFragment();
        RecyclerView list = mine.getView().findViewById(R.id.community_rv_take_in);
        // At least two rows must load before the titles are read, so a partly loaded list is not
        // returned.
        TestBackend.await(() -> column(list, R.id.item_community_article_title).size() >= 2);
        return column(list, R.id.item_community_article_title);
    }

    @Test
    public void aGuestsJoinOpensTheLogin() {
        MainActivity main = CommunityScreens.openCommunity();
        // The request-log length before the tap marks where the guest's requests begin.
        int requests = TestBackend.get().requests().size();
        Screens.touch(main.findViewById(R.id.community_iv_join));
        idle();
        assertEquals(LoginVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The top fragment must not have changed to the participation page.
        assertFalse(main.getTopFragment() instanceof CommunityTakePartFragment);
        assertTrue(TestBackend.get().requests().subList(requests, TestBackend.get().requests().size()).stream()
                .noneMatch(r -> r.path.equals("v1/bbs/MyCard")));
    }
}
