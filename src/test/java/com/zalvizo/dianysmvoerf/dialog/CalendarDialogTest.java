/*
 * Shows the calendar dialog on a plain activity, starting at 15 January 2020, and drives its month
 * buttons, reading the year and month labels after each step.
 */
package com.zalvizo.dianysmvoerf.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CalendarDialog;

/** The calendar dialog's month controls step one month back or on. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDialogTest {

    @Test
    public void theMonthControlsStepOneMonth() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // GregorianCalendar months are zero-based, so month 0 here is January.
        new CalendarDialog(activity, new GregorianCalendar(2020, 0, 15)).show(new TextView(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.preMonth).performClick();
        // One step back from January must also roll the year: 2020-1 becomes 2019-12, and the
        // month label has no leading zero.
        assertEquals("2019-12", ((TextView) dialog.findViewById(R.id.year)).getText() + "-"
                + ((TextView) dialog.findViewById(R.id.month)).getText());
        dialog.findViewById(R.id.nextMonth).performClick();
        // Two steps on from December 2019 pass January 2020 and reach February, read as "2020-2".
        dialog.findViewById(R.id.nextMonth).performClick();
        assertEquals("2020-2", ((TextView) dialog.findViewById(R.id.year)).getText() + "-"
                + ((TextView) dialog.findViewById(R.id.month)).getText());
    }
}
