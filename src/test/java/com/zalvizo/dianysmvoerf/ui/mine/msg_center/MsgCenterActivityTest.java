package com.zalvizo.dianysmvoerf.ui.mine.msg_center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeMoreEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Message centre: the home page's message bell opens the message types with their newest message. */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    @Test
    public void bellOpensTheMessageTypesWithTheirNewestMessage() {
        TestBackend.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.await(() -> main.findViewById(R.id.home_new_rel_msg) != null);
        main.findViewById(R.id.home_new_rel_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgCenterActivity.class.getName(), started.getComponent().getClassName());
        MsgCenterActivity center = Robolectric.buildActivity(MsgCenterActivity.class, started).setup().get();
        RecyclerView types = center.findViewById(R.id.msg_center_rv);
        TestBackend.await(() -> column(types, R.id.tv_type_name).size() == 2);
        assertEquals("项目通知", column(types, R.id.tv_type_name).get(0));
        assertEquals(HomeMoreEndpoints.of(TestBackend.get().store()).list(HomeMoreEndpoints.MESSAGE_TYPES)
                .getJSONObject(0).getString("tipTitle"), column(types, R.id.last_msg).get(0));
    }

    private static List<String> column(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
