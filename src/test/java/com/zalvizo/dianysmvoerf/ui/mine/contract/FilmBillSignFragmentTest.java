/*
 * Walks the hand-signing of a film report through the message centre under Robolectric. openReport
 * logs in, mounts storage, grants both storage permissions, opens MsgCenterActivity from the home
 * page's message entry, taps the first report and waits for the copying instruction. It returns
 * the controller so a test can recreate the activity. write drives HandWriteSignActivity for one
 * copy button: an empty pad is refused with a toast, then a single stroke is accepted and the
 * pad's result is handed back. One test signs both parts and reads the stored report from the
 * server; the other checks the signing page after recreation.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.mine.FilmBillSignFragment;
import com.zalvizo.dianysmvoerf.ui.mine.HandWriteSignActivity;
import com.zalvizo.dianysmvoerf.ui.mine.handWrite.HandWriteView;
import com.zalvizo.dianysmvoerf.ui.mine.msg_center.MsgCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Signing a film report by hand: the message centre's unsigned report, copied and signed. */
@RunWith(RobolectricTestRunner.class)
public class FilmBillSignFragmentTest {

    /** Logs in, opens the message centre from the home page's bell and its unsigned report's signing page. */
    private static ActivityController<MsgCenterActivity> openReport() {
        // Only the side effect matters: the backend is set up before the log-in and the activities
        // send any request.
        TestBackend.get();
        FilmTab.logIn();
        // Storage is mounted and both storage permissions are granted up front, so saving the
        // drawn pictures meets neither an unmounted state nor a permission prompt.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The message entry exists only once the home page has loaded; touching it earlier would
        // touch null.
        TestBackend.await(() -> main.findViewById(R.id.home_new_rel_msg) != null);
        Screens.touch(main.findViewById(R.id.home_new_rel_msg));
        // Robolectric records the start but does not launch it, so the message centre is built
        // from the recorded Intent.
        ActivityController<MsgCenterActivity> center = Robolectric.buildActivity(MsgCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView reports = center.get().findViewById(R.id.msg_center_bill_rv);
        ContractSteps.awaitText(reports, "《长夜行》投资报告待您签署确认");
        // Row 0 is the report whose title was just awaited.
        Screens.touchRow(reports, 0);
        ContractSteps.awaitText(center.get().getWindow().getDecorView(), "请按提示抄写并签名，签名后报告即视为确认。");
        return center;
    }

    @Test
    public void theCopiedTextAndSignatureAreDrawnSavedAndUploadedAndTheReportIsSigned() {
        MsgCenterActivity center = openReport().get();
        View sign = center.getWindow().getDecorView();
        // The submit button starts hidden. It is touched after both writes, and once the report is
        // signed it is hidden again, which is what the later wait checks.
        assertEquals(View.GONE, center.findViewById(R.id.film_bill_sign_tv_submit).getVisibility());

        write(center, R.id.film_bill_sign_tv_content_copy);
        write(center, R.id.film_bill_sign_tv_name_copy);
        // The "重新签名" text shows that both returned results were taken in.
        assertTrue(ContractSteps.texts(sign).contains("重新签名"));
        // Both drawn pictures are shown above the submit button before it is tapped.
        TestBackend.await(() -> ((ImageView) center.findViewById(R.id.film_bill_sign_iv_content)).getDrawable() != null
                && ((ImageView) center.findViewById(R.id.film_bill_sign_iv_name)).getDrawable() != null);
        Screens.touch(center.findViewById(R.id.film_bill_sign_tv_submit));
        TestBackend.await(() -> center.findViewById(R.id.film_bill_sign_tv_submit).getVisibility() == View.GONE);
        // The signed report is read from the server's "reports" list for ContractSteps.UID. Here
        // isConfirm must be 1, and both image ids must be positive.
        JSONObject report = ContractSteps.server().list(ContractSteps.UID, "reports").getJSONObject(0);
        assertEquals(1, report.getIntValue("isConfirm"));
        assertTrue(report.getIntValue("signImg") > 0 && report.getIntValue("copyImg") > 0);
    }

    @Test
    public void aSigningPageTheSystemRestoresStillShowsItsReport() {
        ActivityController<MsgCenterActivity> center = openReport();
        // The date is captured before recreate(), which tears the activity down and rebuilds it
        // from saved state.
        String date = Screens.text(center.get().getWindow().getDecorView(), R.id.film_bill_sign_tv_date);
        center.recreate();
        // Screens.await waits until the rebuilt activity holds a FilmBillSignFragment, and then
        // its date and content section are compared.
        FilmBillSignFragment sign = Screens.await(center.get(), FilmBillSignFragment.class);
        assertEquals(date, Screens.text(sign.getView(), R.id.film_bill_sign_tv_date));
        assertEquals(View.VISIBLE, sign.getView().findViewById(R.id.film_bill_sign_ll_content).getVisibility());
    }

    /** Opens the hand-writing screen from this button, saves a stroke there and hands back the file. */
    private static void write(MsgCenterActivity center, int button) {
        Screens.touch(center.findViewById(button));
        // The recorded request Intent is used twice: once to build the pad and once to deliver the
        // pad's result back in receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(center).getNextStartedActivityForResult();
        HandWriteSignActivity pad = Robolectric.buildActivity(HandWriteSignActivity.class, asked.intent).setup().get();
        HandWriteView view = pad.findViewById(R.id.hand_write_hand_view);
        // Measuring and laying out at 600x300 gives the view a real size, so the stroke's
        // coordinates fall inside it.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 300);
        // Pressing save on an untouched pad must be refused with this toast, leaving the pad open.
        Screens.touch(pad.findViewById(R.id.hand_write_tv_sure));
        assertEquals("请先签名再保存!", ShadowToast.getTextOfLatestToast());
        // Runs the work the refused click left on the main looper, so the second press on save is
        // handled.
        Screens.idle();
        long t = SystemClock.uptimeMillis();
        // One continuous stroke on a single down time: down at (50,50), move to (200,120), up at
        // (300,150), 10 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 150, 0));
        Screens.touch(pad.findViewById(R.id.hand_write_tv_sure));
        // The latest toast text is the failure message, so a refused save reports its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), pad.isFinishing());
        Intent result = shadowOf(pad).getResultIntent();
        // The pad's result code and Intent reach the message centre as if the pad had returned on
        // its own.
        shadowOf(center).receiveResult(asked.intent, shadowOf(pad).getResultCode(), result);
        // Lets the message centre finish handling the picture before the next write or assertion.
        Screens.idle();
    }
}
