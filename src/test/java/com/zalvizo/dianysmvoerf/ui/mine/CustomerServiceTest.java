/*
 * Drives the Mine tab's customer-service dialog under Robolectric and checks both screens it leads
 * to against TestBackend. openFromDialog builds MainActivity, switches tabs, touches the service
 * entry, touches the requested button in whichever showing dialog contains it, and returns the
 * Intent the application recorded as started. openAnswers checks that this Intent targets
 * AnswerActivity and builds it. The feedback test reads the backend's stored feedback list before
 * and after submitting. The answer-list tests switch the QA endpoint's refusal note on through
 * HomeMoreEndpoints and clear it again so later tests get normal replies. texts and find read rows
 * from the first RecyclerView or SmartRefreshLayout that a depth-first walk meets.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import static com.zalvizo.dianysmvoerf.Screens.column;
import static com.zalvizo.dianysmvoerf.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeMoreEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Customer service: Mine's "客服" icon -> the dialog's "投资问答" -> the Q&A list, or its feedback
 * screen, whose pictures are uploaded before the feedback is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    /** Mine's "客服" icon -> the dialog's button with this id; the screen it starts. */
    private static Intent openFromDialog(int button) {
        // Only the side effect matters here: the backend is set up before MainActivity is built
        // and its setup starts sending requests.
        TestBackend.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 4 is the one holding the service entry touched on the next line.
        Screens.tab(main, 4);
        Screens.touch(main.findViewById(R.id.layout_mine_func_rel_que));
        // The home tab's pop-up comes with its own reply and may open after this dialog.
        Screens.touch(ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).<View>map(d -> d.findViewById(button))
                .filter(v -> v != null).findFirst().get());
        // getNextStartedActivity hands back and removes the oldest recorded start. When nothing
        // was started it returns null, and the callers' getComponent() call then fails.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static AnswerActivity openAnswers() {
        Intent started = openFromDialog(R.id.answer);
        // Comparing class names fails fast if the dialog button started another screen, before
        // that screen is built with the wrong Intent.
        assertEquals(AnswerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AnswerActivity.class, started).setup().get();
    }

    @Test
    public void feedbackWithAPictureReachesTheServerWithTheUploadedPicture() throws Exception {
        HomeMoreEndpoints more = HomeMoreEndpoints.of(TestBackend.get().store());
        // Earlier tests may already have stored feedback, so the new entry is expected at index
        // before rather than at 0.
        int before = more.feedback().size();
        Intent started = openFromDialog(R.id.question);
        assertEquals(QuestionActivity.class.getName(), started.getComponent().getClassName());
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class, started).setup().get();
        // The form's children are used by position: 1 is the content, 2 the contact, 3 the picture
        // picker, 4 the picked-count label and 5 the submit button. Reordering the layout breaks
        // these indices.
        LinearLayout form = (LinearLayout) ((ViewGroup) question.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText("分账明细在哪里看？");
        ((EditText) form.getChildAt(2)).setText("13800000001");

        // A phone with its storage mounted (the compressed copies go there); the picker (not
        // rebuilt) answers as Matisse does: the picked files' paths.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The click starts the picker, but the picker is never built; its reply is delivered by
        // hand further down.
        form.getChildAt(3).performClick();
        // A real 40x30 PNG is written so the screen gets a decodable image file rather than an
        // empty path.
        File picture = File.createTempFile("still", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().putStringArrayListExtra("extra_result_selection_path",
                new ArrayList<>(Collections.singletonList(picture.getPath())));
        // Request code 23 and the "extra_result_selection_path" list are what QuestionActivity's
        // result handling reads. With one path, the label becomes "已选择1张图片".
        shadowOf(question).callOnActivityResult(23, Activity.RESULT_OK, picked);
        assertEquals("已选择1张图片", ((TextView) form.getChildAt(4)).getText().toString());

        form.getChildAt(5).performClick();
        // The activity finishing is the wait condition: the upload and the feedback request must
        // both have completed by then.
        TestBackend.await(question::isFinishing);
        JSONObject sent = more.feedback().getJSONObject(before);
        assertEquals("分账明细在哪里看？", sent.getString("content"));
        assertEquals("13800000001", sent.getString("contact"));
        // The imgs field must resolve through the upload store to non-empty bytes. This proves the
        // feedback carries a key the upload actually produced, not just any string.
        assertTrue(more.upload(sent.getString("imgs")).length > 0);
    }

    /**
     * Eight questions a page; a refused pull up shows the server's note and can be pulled again,
     * and then shows the last two; a further pull asks nothing. Opened again, it pages again.
     */
    @Test
    public void answerListShowsTheServersQuestionsAndAnswersAPullUpAtATime() throws InterruptedException {
        HomeMoreEndpoints more = HomeMoreEndpoints.of(TestBackend.get().store());
        AnswerActivity answers = openAnswers();
        View root = answers.getWindow().getDecorView();
        // The first page holds eight rows, so a count of exactly 8 also shows that no second page
        // has loaded yet.
        TestBackend.await(() -> texts(root, R.id.tv_answer_title).size() == 8);
        assertEquals(more.list(HomeMoreEndpoints.QA).getJSONObject(0).getString("title"),
                texts(root, R.id.tv_answer_title).get(0));
        assertEquals("影片下映结算后三十个工作日内到账。", texts(root, R.id.tv_answer_content).get(1));

        SmartRefreshLayout refresh = find(root, SmartRefreshLayout.class);
        // From here on, every QA request is refused with this note. The finally block clears it
        // even if the toast never arrives.
        more.fail("问答维护中");
        try {
            Screens.pull(refresh, false);
            // A single toast reports the refused page. The total is checked again after the last
            // pull, to show that no further toast appears.
            TestBackend.await(() -> ShadowToast.shownToastCount() == 1);
            assertEquals("问答维护中", ShadowToast.getTextOfLatestToast());
        } finally {
            more.fail(null);
        }
        // After the refusal, the same page is requested again and adds rows at indices 8 and 9,
        // for ten in all.
        Screens.pull(refresh, false);
        TestBackend.await(() -> texts(root, R.id.tv_answer_title).size() == 10);
        assertEquals(more.list(HomeMoreEndpoints.QA).getJSONObject(9).getString("title"),
                texts(root, R.id.tv_answer_title).get(9));

        // Counting v1/site/qa requests before and after one more pull shows that a short second
        // page ends paging: the extra pull sends nothing.
        int asked = Screens.requests("v1/site/qa");
        Screens.pull(refresh, false);
        assertEquals(asked, Screens.requests("v1/site/qa"));
        assertEquals(10, texts(root, R.id.tv_answer_title).size());
        assertEquals(1, ShadowToast.shownToastCount());

        // Back, and "投资问答" again once its 3 s cache is over: the first page, then the rest.
        answers.finish();
        // Thread.sleep blocks the test thread for the full 3000 ms. The reopened list must again
        // show eight rows and then ten, so paging restarts from the first page.
        Thread.sleep(3000);
        View again = openAnswers().getWindow().getDecorView();
        TestBackend.await(() -> texts(again, R.id.tv_answer_title).size() == 8);
        Screens.pull(find(again, SmartRefreshLayout.class), false);
        TestBackend.await(() -> texts(again, R.id.tv_answer_title).size() == 10);
    }

    @Test
    public void aRefusedAnswerListShowsTheServersNote() {
        // The refusal is set before the screen opens, so the very first page request fails and the
        // note is looked for in the view tree, not in a toast.
        HomeMoreEndpoints.of(TestBackend.get().store()).fail("问答维护中");
        try {
            AnswerActivity answers = openAnswers();
            TestBackend.await(() -> shows(answers.getWindow().getDecorView(), "问答维护中"));
        } finally {
            HomeMoreEndpoints.of(TestBackend.get().store()).fail(null);
        }
    }

    /** The texts of the views with this id in the list's rows, the list laid out. */
    private static List<String> texts(View root, int id) {
        // Only the first RecyclerView found is read; a screen with two lists would yield the first
        // list's rows.
        return column(find(root, RecyclerView.class), id);
    }

    /**
     * Pre-order depth-first search: the view itself first, then each child in index order. It
     * returns null when nothing matches, and callers such as texts pass that null on.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
