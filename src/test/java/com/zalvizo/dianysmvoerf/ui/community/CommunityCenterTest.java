/*
 * Checks the community centre page that MainActivity shows once the community tab is chosen. Hot
 * posts and recommended topics load from TestBackend, and a refusal from the backend appears as a
 * toast carrying the server's message.
 */
package com.zalvizo.dianysmvoerf.ui.community;

import static com.zalvizo.dianysmvoerf.Screens.column;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.CommunityEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The community tab's centre page, its recommended topics and hot posts. */
@RunWith(RobolectricTestRunner.class)
public class CommunityCenterTest {

    @Test
    public void theCentreShowsTheRecommendedTopicsAndTheHotPosts() {
        MainActivity main = CommunityScreens.openCommunity();
        RecyclerView posts = main.findViewById(R.id.community_center_rv_article);
        // Waits for at least four post rows but compares only the first two, so the order at the
        // head of the list is tested without fixing the list's length.
        TestBackend.await(() -> column(posts, R.id.item_community_article_title).size() >= 4);
        assertEquals(Arrays.asList("第一次投电影项目的体会", "今年最打动我的一部片"),
                column(posts, R.id.item_community_article_title).subList(0, 2));
        assertEquals("幻境话题", ((TextView) main.findViewById(R.id.community_center_tv_topic)).getText().toString());
        RecyclerView topics = main.findViewById(R.id.community_center_rv_topic);
        assertEquals(Arrays.asList("#年度最佳#", "#片场故事#"), column(topics, R.id.item_community_center_topic_name));
    }

    @Test
    public void aRefusedCentreIsToldInAToast() {
        // Failing the community endpoints changes shared backend state. The finally block clears
        // it with fail(null), so later tests get normal answers even when the wait here fails.
        CommunityEndpoints.of(TestBackend.get().store()).fail("社区维护中");
        try {
            CommunityScreens.openCommunity();
            TestBackend.await(() -> "社区维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            CommunityEndpoints.of(TestBackend.get().store()).fail(null);
        }
    }
}
