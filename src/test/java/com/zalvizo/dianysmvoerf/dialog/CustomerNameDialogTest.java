/*
 * Opens CustomerNameDialog over a bare AppCompatActivity with the name Lee and item 3, keeping
 * whatever Bundle the dialog reports. Each test finds the dialog as the latest one shown, clicks a
 * button by id, and idles the main looper. It then checks the report and whether the dialog
 * closed. A report happens only when the name changed, an empty name included.
 */
package com.zalvizo.dianysmvoerf.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.zalvizo.dianysmvoerf.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The dialog is bound by its hand-written ViewBinding through ButterKnife's Utils; clicks reach onViewClicked. */
@RunWith(RobolectricTestRunner.class)
public class CustomerNameDialogTest {

    private AppCompatActivity activity;
    private Bundle reported;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // reported stays null until the callback runs, which is how the tests tell a report from
        // no report.
        CustomerNameDialog.show(activity, "Lee", 3, bundle -> reported = bundle);
    }

    private Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private void click(int id) {
        dialog().findViewById(id).performClick();
        // The looper is idled so work the click posts, such as dismissing, has run before the
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void confirmReportsTheNewName() {
        EditText name = dialog().findViewById(R.id.customer_name_et);
        assertEquals("Lee", name.getText().toString());
        // The cursor sits at 3, the length of Lee, so it is at the end of the text.
        assertEquals(3, name.getSelectionStart());

        name.setText("Wang");
        click(R.id.confirm);

        assertEquals("CustomerName", reported.getString("type"));
        assertEquals("Wang", reported.getString("value"));
        // The item passed to show comes back unchanged along with the new value.
        assertEquals(3, reported.getInt("item"));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void unchangedNameClosesWithoutReport() {
        click(R.id.confirm);
        assertNull(reported);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void emptiedNameIsReportedEmpty() {
        ((EditText) dialog().findViewById(R.id.customer_name_et)).setText("");
        click(R.id.confirm);
        assertEquals("", reported.getString("value"));
    }

    @Test
    public void cancelClosesWithoutReport() {
        assertTrue(dialog().isShowing());
        click(R.id.dialog_cancel);
        assertNull(reported);
        assertFalse(dialog().isShowing());
    }
}
