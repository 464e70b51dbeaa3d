/*
 * Exercises MsgCenterActivity as a guest and as a logged-in user, always entering it from the home
 * page's bell. open() builds MainActivity, taps the bell, builds the centre from the intent that
 * was started, and waits for the four type rows. Expected texts come either from the backend's
 * stored lists or from fixed strings it serves. Two tests open a second list after backing out of
 * the first. Back leaves the first list on top, so the row under it is clicked directly rather
 * than touched.
 */
package com.zalvizo.dianysmvoerf.ui.mine.msg_center;

import static com.zalvizo.dianysmvoerf.Screens.await;
import static com.zalvizo.dianysmvoerf.Screens.column;
import static com.zalvizo.dianysmvoerf.Screens.idle;
import static com.zalvizo.dianysmvoerf.Screens.top;
import static com.zalvizo.dianysmvoerf.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.server.HomeMoreEndpoints;
import com.zalvizo.dianysmvoerf.server.MessageEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.mine.CommunityMes;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Message centre: the home page's message bell opens the message types with their newest
 * message; each type opens its list (project and official notices, and for a logged-in user the
 * comments and likes of the community); a logged-in user's unsigned reports open their signing page.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    /** The home page's bell -> MsgCenterActivity, its type list loaded. */
    private static MsgCenterActivity open() {
        // The backend is created before MainActivity so the home page, and its bell, load from it.
        TestBackend.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.await(() -> main.findViewById(R.id.home_new_rel_msg) != null);
        touch(main.findViewById(R.id.home_new_rel_msg));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgCenterActivity.class.getName(), started.getComponent().getClassName());
        MsgCenterActivity center = Robolectric.buildActivity(MsgCenterActivity.class, started).setup().get();
        // column collects each row's text from the given view id; four names show the type list
        // has loaded.
        TestBackend.await(() -> column(center.findViewById(R.id.msg_center_rv), R.id.tv_type_name).size() == 4);
        return center;
    }

    @Test
    public void bellOpensTheMessageTypesWithTheirNewestMessage() {
        MsgCenterActivity center = open();
        RecyclerView types = center.findViewById(R.id.msg_center_rv);
        // The four types must appear in exactly this order: project notices, comments, likes,
        // official notices.
        assertEquals(Arrays.asList("项目通知", "评论", "点赞", "官方公告"), column(types, R.id.tv_type_name));
        // The first row's newest message must equal the tipTitle of the first message type stored
        // in the backend.
        assertEquals(HomeMoreEndpoints.of(TestBackend.get().store()).list(HomeMoreEndpoints.MESSAGE_TYPES)
                .getJSONObject(0).getString("tipTitle"), column(types, R.id.last_msg).get(0));
    }

    @Test
    public void projectAndOfficialNoticesOpenFromTheirRows() {
        MessageEndpoints messages = MessageEndpoints.of(TestBackend.get().store());
        MsgCenterActivity center = open();
        RecyclerView types = center.findViewById(R.id.msg_center_rv);

        touch(types.getChildAt(0));
        ProjectNoticeFragment project = await(center, ProjectNoticeFragment.class);
        RecyclerView notices = project.getView().findViewById(R.id.project_notice_rv);
        // Three notices are awaited before the first row's title, value and label are compared
        // with the stored and served values.
        TestBackend.await(() -> column(notices, R.id.id_8f3).size() == 3);
        assertEquals(messages.list(MessageEndpoints.PROJECT_NOTICES).getJSONObject(0).getString("title"),
                column(notices, R.id.id_8f3).get(0));
        assertEquals("长安", column(notices, R.id.tv_type_value).get(0));
        assertEquals("进度", column(notices, R.id.id_8f5).get(0));

        center.onBackPressed();
        // Runs the work posted by back before the next row is clicked.
        idle();
        // Back leaves the list screen on top (the activity's back treats one screen as its last),
        // so this row, under it, is clicked directly.
        types.getChildAt(3).performClick();
        CompanyNoticeFragment official = await(center, CompanyNoticeFragment.class);
        RecyclerView list = official.getView().findViewById(R.id.company_notice_rv);
        TestBackend.await(() -> column(list, R.id.tv_notice_title).size() == 2);
        // The official list must hold exactly these two titles, in this order.
        assertEquals(Arrays.asList("国庆假期客服安排", "平台服务协议更新"), column(list, R.id.tv_notice_title));
        assertEquals("2019-09-28", column(list, R.id.tv_update_time).get(0));
    }

    @Test
    public void aGuestIsSentToLogInForCommunityMessages() {
        MsgCenterActivity center = open();
        touch(((RecyclerView) center.findViewById(R.id.msg_center_rv)).getChildAt(1));
        // A guest's tap on comments only starts the login screen; no CommunityMes is pushed in the
        // centre.
        assertEquals(LoginVideoActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        assertFalse(top(center) instanceof CommunityMes);
    }

    @Test
    public void aLoggedInUserSeesCommunityCommentsAndLikes() {
        // Logging in before open lets the comments and likes rows open their lists instead of the
        // login screen.
        MyApp.getMyAppInstance().saveUsrInfo(TestBackend.logIn("13800000001", "abc12345"));
        MsgCenterActivity center = open();

        RecyclerView types = center.findViewById(R.id.msg_center_rv);
        touch(types.getChildAt(1));
        CommunityMes comments = await(center, CommunityMes.class);
        RecyclerView commentList = comments.getView().findViewById(R.id.community_mes_rv);
        TestBackend.await(() -> column(commentList, R.id.tv_content).size() == 2);
        assertEquals("影迷小李评论了你：这部片子的配乐太棒了", column(commentList, R.id.tv_content).get(0));

        center.onBackPressed();
        idle();
        // Back leaves the list screen on top (the activity's back treats one screen as its last),
        // so this row, under it, is clicked directly.
        types.getChildAt(2).performClick();
        // Likes open a second CommunityMes, and the first stays in place, so the new screen is
        // told apart by identity as well as by type.
        TestBackend.await(() -> top(center) != comments && top(center) instanceof CommunityMes);
        RecyclerView likeList = top(center).getView().findViewById(R.id.community_mes_rv);
        // The likes list must hold exactly one entry, with the served text.
        TestBackend.await(() -> column(likeList, R.id.tv_content).size() == 1);
        assertEquals("影迷小李赞了你的帖子", column(likeList, R.id.tv_content).get(0));
    }
}
