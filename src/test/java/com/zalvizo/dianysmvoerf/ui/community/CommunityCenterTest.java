package com.zalvizo.dianysmvoerf.ui.community;

import static com.zalvizo.dianysmvoerf.ui.community.CommunityScreens.column;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J58: the community tab's centre page, its topic banner and newest posts. */
@RunWith(RobolectricTestRunner.class)
public class CommunityCenterTest {

    @Test
    public void theCentreShowsTheRecommendedTopicsAndTheNewestPosts() {
        MainActivity main = CommunityScreens.openCommunity();
        RecyclerView posts = main.findViewById(R.id.community_center_rv_article);
        TestBackend.await(() -> column(posts, R.id.item_community_article_title).size() >= 4);
        assertEquals(Arrays.asList("在横店跑了三天龙套", "今年最打动我的一部片"),
                column(posts, R.id.item_community_article_title).subList(0, 2));
        assertEquals("幻境话题", ((TextView) main.findViewById(R.id.community_center_tv_topic)).getText().toString());
        RecyclerView topics = main.findViewById(R.id.community_center_rv_topic);
        assertEquals(Arrays.asList("#年度最佳#", "#片场故事#"), column(topics, R.id.item_community_center_topic_name));
    }
}
