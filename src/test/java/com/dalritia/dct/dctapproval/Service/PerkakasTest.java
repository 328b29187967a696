/*
 * Checks the Perkakas helpers inside Robolectric: date formatting of server timestamps, grouping
 * of amounts, the server URL chosen by the stored IS_SERVER preference, and the answer the confirm
 * dialog passes back to its callback.
 */
package com.dalritia.dct.dctapproval.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.dalritia.dct.dctapproval.LoginActivity;
import com.dalritia.dct.dctapproval.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PerkakasTest {

    @Test
    public void formatsServerTimestampsAndAmounts() {
        // Fixes the default locale so the English month names in the expected strings match on any
        // machine.
        Locale.setDefault(Locale.US);
        assertEquals("05 March 2024 14:30", Perkakas.FormatDateTime("2024-03-05T14:30:00", "dd MMMM yyyy HH:mm"));
        // A timestamp with fractional seconds is accepted too, and the pattern alone decides what
        // is shown.
        assertEquals("05 Mar 2024", Perkakas.FormatDateTime("2024-03-05T14:30:00.153", "dd MMM yyyy"));
        // Text that is not a timestamp is expected back unchanged.
        assertEquals("kemarin", Perkakas.FormatDateTime("kemarin", "dd MMMM yyyy"));
        // Thousands are grouped with dots, so 1500000 gives "1.500.000", and zero gives plain "0".
        assertEquals("1.500.000", Perkakas.FormatNumber(1500000));
        assertEquals("0", Perkakas.FormatNumber(0));
    }

    @Test
    public void urlFollowsTheServerSwitch() {
        Context context = RuntimeEnvironment.getApplication();
        String main = context.getString(R.string.server_url);
        // No IS_SERVER value is stored yet, so the main URL is expected by default.
        assertEquals(main, Perkakas.getUrl(context));
        Perkakas.putPreference(context, "IS_SERVER", false);
        assertEquals(context.getString(R.string.server_url_alternate), Perkakas.getUrl(context));
        // Also proves the two URL resources differ, otherwise the switch could pass without
        // changing anything.
        assertTrue(!main.equals(Perkakas.getUrl(context)));
        // Setting the preference back to true must restore the main URL.
        Perkakas.putPreference(context, "IS_SERVER", true);
        assertEquals(main, Perkakas.getUrl(context));
    }

    @Test
    public void confirmDialogReportsEachAnswer() {
        // A fully set-up activity gives the dialog a window to show in.
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Perkakas.confirmDialog(activity, "Konfirmasi", "Lanjutkan?", answers::add);
            // The latest dialog is the one just opened in this pass of the loop.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(button).performClick();
            // Runs the work queued on the main looper, so each click's callback has reported
            // before the next pass and before the final check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The positive button is expected to report true and the negative one false, in the order
        // they were clicked.
        assertEquals(List.of(true, false), answers);
    }
}
