/*
 * Follows the two routes from the community centre into topic screens. One taps the centre's topic
 * header into FantasyTopicPageFragment and checks its three class pages and the first page's topic
 * square. It then taps a topic into TopicDetailFragment. The other taps a post row's class label
 * into CommunityClassFragment and checks the class's posts and its newest-topics strip. Each step
 * waits on TestBackend for loaded text before asserting, because every screen fills its lists
 * asynchronously.
 */
package com.zalvizo.dianysmvoerf.ui.community;

import static com.zalvizo.dianysmvoerf.Screens.column;
import static com.zalvizo.dianysmvoerf.Screens.idle;
import static com.zalvizo.dianysmvoerf.Screens.text;
import static com.zalvizo.dianysmvoerf.ui.community.CommunityScreens.rowWith;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityClassFragment;
import com.zalvizo.dianysmvoerf.ui.community.community_center.FantasyTopicPageFragment;
import com.zalvizo.dianysmvoerf.ui.community.community_center.TopicDetailFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The topic classes and their topic squares, a topic's page and a class's page. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTopicsTest {

    @Test
    public void theTopicSquareListsAClasssTopicsAndATopicShowsItsPosts() {
        MainActivity main = CommunityScreens.openCommunity();
        // Waits for the header's text, read through the decor view, before tapping the header.
        TestBackend.await(() -> text(main.getWindow().getDecorView(), R.id.community_center_tv_topic).equals("幻境话题"));
        Screens.touch(main.findViewById(R.id.community_center_tv_topic));
        idle();
        FantasyTopicPageFragment classes = (FantasyTopicPageFragment) main.getTopFragment();
        ViewPager pages = classes.getView().findViewById(R.id.fantasy_topic_page_vp);
        // The pager's adapter is null until the classes load, so the test awaits both the adapter
        // and its count of three.
        TestBackend.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("影评", "幕后", "投资"), Arrays.asList(pages.getAdapter().getPageTitle(0).toString(),
                pages.getAdapter().getPageTitle(1).toString(), pages.getAdapter().getPageTitle(2).toString()));
        // The first child fragment is taken as the first class's topic square, which relies on the
        // child fragments being in the same order as the pages.
        RecyclerView topics = classes.getChildFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.community_topic_square_rv);
        TestBackend.await(() -> column(topics, R.id.community_center_theme_card_title).size() == 2);
        assertEquals(Arrays.asList("#年度最佳#", "#烂片吐槽#"), column(topics, R.id.community_center_theme_card_title));

        // The whole row is tapped, not only its title view.
        Screens.touch(rowWith(topics, R.id.community_center_theme_card_title, "#烂片吐槽#"));
        idle();
        TopicDetailFragment topic = (TopicDetailFragment) main.getTopFragment();
        RecyclerView posts = topic.getView().findViewById(R.id.topic_detail_rv);
        TestBackend.await(() -> column(posts, R.id.community_center_home_recycle_card_title).contains("这部续集毁了前作"));
        // The title bar shows the topic name without the hash signs that the square shows around
        // it.
        TestBackend.await(() -> "烂片吐槽".equals(text(topic.getView(), R.id.common_back_tv_title)));
        // The article-count view is found inside the topic's list, and one post is expected for
        // this topic.
        assertEquals("1", text(posts, R.id.topic_detail_tv_num_article));
    }

    @Test
    public void aPostsClassLabelOpensTheClassWithItsTopicsAndPosts() {
        MainActivity main = CommunityScreens.openCommunity();
        RecyclerView centre = main.findViewById(R.id.community_center_rv_article);
        TestBackend.await(() -> column(centre, R.id.item_community_article_title).contains("在横店跑了三天龙套"));
        // Tapping the row's class label, not its title, opens the class page instead of the post.
        Screens.touch(rowWith(centre, R.id.item_community_article_title, "在横店跑了三天龙套").findViewById(R.id.item_community_article_type));
        idle();
        CommunityClassFragment cls = (CommunityClassFragment) main.getTopFragment();
        RecyclerView list = cls.getView().findViewById(R.id.community_class_rv_articles);
        // The class's post list and its title bar must both be ready in the same check.
        TestBackend.await(() -> column(list, R.id.community_center_home_recycle_card_title).contains("在横店跑了三天龙套")
                && text(cls.getView(), R.id.common_back_tv_title).equals("幕后"));
        // The newest-topics strip is a RecyclerView nested in the class list and is found through
        // it. Each of its cards shows a topic name and a post title.
        RecyclerView newest = list.findViewById(R.id.community_class_rv_topics);
        assertEquals(Arrays.asList("#片场故事#"), column(newest, R.id.community_center_class_card_right_bottom_text));
        assertEquals(Arrays.asList("在横店跑了三天龙套"), column(newest, R.id.community_center_class_card_left_bottom_text));
    }
}
