/*
 * Robolectric tests for the BON-SYS approval list and its two detail screens: payment details in
 * ApprBonSysDetailActivity and force-return details in ApprBonSysDetailGetActivity. Tabs and the
 * filter and sort bottom sheets change the list request, and lastList() reads back the latest such
 * request from server.calls to check its query. settle() waits until the app's Volley queue has no
 * requests in flight, read by reflection from the queue's private set, and is called after each
 * action that reloads data. Approve and reject go through confirm(), which answers the
 * confirmation and returns the result alert, and later steps check that the decided row moved to
 * the finished tab.
 */
package com.dalritia.dct.dctapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * BON-SYS: the list with its tabs, filter and sort sheets, a payment approved and a force return
 * rejected, from the app's start against the stub server.
 */
public class BonSysTest extends ScreenTestBase {

    @Test
    public void tabsAndTheFilterSheetNarrowTheList() {
        ApprBonSysActivity list = openList(login("MGR001", "rahasia1"));
        YearMonth now = YearMonth.now();
        // On opening, the request uses the current year and month, every category, the finished
        // status and newest first.
        assertTrue(lastList().endsWith("?Year=" + now.getYear() + "&Month=" + now.getMonthValue()
                + "&Category=SEMUA&Status=SELESAI&SortDirection=DESC"));
        assertEquals(Arrays.asList("FRS-7019", "BYR-50202"), rows(list));

        // item1 is the tab of ongoing transactions, requested with Status=BERLANGSUNG.
        tab(list, R.id.item1);
        assertEquals(Arrays.asList("FRS-7031", "BYR-50214", "BYR-50211"), rows(list));
        assertEquals("Penarikan Saldo Andi Pratama", text(row(list, 0), R.id.txtsubject));
        assertEquals("Pembayaran", text(row(list, 1), R.id.txtdtltransaksi));

        YearMonth last = now.minusMonths(1);
        // A category of 0 leaves the category radio untouched, so only the month and year change.
        filter(list, last, 0);
        assertTrue(lastList().contains("Month=" + last.getMonthValue() + "&Category=SEMUA&Status=BERLANGSUNG"));
        assertEquals(Arrays.asList("BYR-50193", "BYR-50187", "FRS-7024"), rows(list));

        // The Penarikan radio is sent as Category=FORCERETURN, and the Pembayaran radio as
        // PAYMENT.
        filter(list, last, R.id.radioPenarikan);
        assertTrue(lastList().contains("&Category=FORCERETURN&"));
        assertEquals(Arrays.asList("FRS-7024"), rows(list));

        // A year back, with the all-categories radio chosen again, only one transaction matches.
        filter(list, now.minusYears(1), R.id.radioSemua);
        assertEquals(Arrays.asList("BYR-49870"), rows(list));
    }

    @Test
    public void sortSheetOrdersNewestOrOldestWithinTheCategory() {
        ApprBonSysActivity list = openList(login("MGR001", "rahasia1"));
        tab(list, R.id.item1);
        filter(list, YearMonth.now(), R.id.radioPembayaran);
        assertTrue(lastList().contains("&Category=PAYMENT&"));
        assertEquals(Arrays.asList("BYR-50214", "BYR-50211"), rows(list));

        // The oldest-first radio sends SortDirection=ASC and reverses the two rows. Newest-first
        // restores DESC.
        sort(list, R.id.radioTerlama);
        assertTrue(lastList().endsWith("&Category=PAYMENT&Status=BERLANGSUNG&SortDirection=ASC"));
        assertEquals(Arrays.asList("BYR-50211", "BYR-50214"), rows(list));

        sort(list, R.id.radioTerbaru);
        assertTrue(lastList().endsWith("&SortDirection=DESC"));
        assertEquals(Arrays.asList("BYR-50214", "BYR-50211"), rows(list));
    }

    @Test
    public void approvedPaymentMovesToTheFinishedTabAndTheCounterFollows() {
        MainAppActivity home = login("MGR001", "rahasia1");
        // The home's BON-SYS counter starts at 7 and must drop to 6 after one approval.
        waitUntil(() -> "7".equals(text(home.findViewById(R.id.badge_BS))));
        ApprBonSysActivity list = openList(home);
        tab(list, R.id.item1);
        ApprBonSysDetailActivity detail = open(list, 1, ApprBonSysDetailActivity.class);
        assertEquals("BYR-50214", text(detail.findViewById(R.id.txttickettrx)));
        assertEquals("Rp 408.000", text(detail.findViewById(R.id.txtamountdana)));
        assertEquals("OPRASIONAL", text(detail.findViewById(R.id.txtdivisi)));
        // A payment with fuel, odometer and BA data shows all three sections and hides the ILK
        // one.
        for (int id : new int[]{R.id.cvditailpembayaranbbm, R.id.linearodo, R.id.linearba}) {
            assertEquals(View.VISIBLE, detail.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, detail.findViewById(R.id.cvditailpembayaranILK).getVisibility());
        // Each attachment strip holds one item, and imageShown waits until its image really
        // loaded.
        for (int id : new int[]{R.id.recyclelampiran, R.id.recyclelampiranodo, R.id.recyclelampiranba}) {
            assertEquals(1, ((RecyclerView) detail.findViewById(id)).getAdapter().getItemCount());
            imageShown(detail, id);
        }

        // confirm() checks the question, answers yes and returns the alert that follows, here the
        // success message.
        AlertDialog done = confirm(detail.findViewById(R.id.btnTerima), "Konfirmasi Approve?");
        assertEquals("Approve Success", message(done));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(detail::isFinishing);

        tab(list, R.id.item1);
        assertEquals(Arrays.asList("FRS-7031", "BYR-50211"), rows(list));
        tab(list, R.id.item2);
        assertEquals(Arrays.asList("BYR-50214", "FRS-7019", "BYR-50202"), rows(list));
        // Starting a new login screen and taking the home it leads to gives a counter loaded
        // afresh after the approval.
        MainAppActivity again = next(Robolectric.buildActivity(LoginActivity.class).setup().get(), MainAppActivity.class);
        waitUntil(() -> "6".equals(text(again.findViewById(R.id.badge_BS))));
    }

    @Test
    public void forceReturnRejectNeedsAReasonAndShowsIt() {
        ApprBonSysActivity list = openList(login("MGR001", "rahasia1"));
        tab(list, R.id.item1);
        ApprBonSysDetailGetActivity detail = open(list, 0, ApprBonSysDetailGetActivity.class);
        assertEquals("FRS-7031", text(detail.findViewById(R.id.txtticket)));
        assertEquals("Andi Pratama", text(detail.findViewById(R.id.txtnamakaryawan)));
        assertEquals("Rp 1.750.000", text(detail.findViewById(R.id.txttotal)));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycledetailssaldo)).getAdapter().getItemCount());
        imageShown(detail, R.id.recyclelampiran);

        // Reject opens a reason dialog rather than a confirmation.
        detail.findViewById(R.id.btnReject).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        assertTrue(reason.isShowing());
        // The number of recorded calls is kept so the test can prove the empty submit sent
        // nothing.
        int calls = server.calls.size();
        AlertDialog previous = ShadowAlertDialog.getLatestAlertDialog();
        reason.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Alasan Wajib Diisi !!", message(alertAfter(previous)));
        // The warning is dismissed so it is not left showing while the confirmation comes up.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertEquals(calls, server.calls.size());

        ((EditText) reason.findViewById(R.id.txtAlasan)).setText("Saldo belum disetor ke kas");
        AlertDialog done = confirm(reason.findViewById(R.id.btnSubmit), "Konfirmasi reject?");
        assertEquals("Reject Success", message(done));
        // A successful reject closes the reason dialog before the result alert is answered.
        assertTrue(!reason.isShowing());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(detail::isFinishing);

        tab(list, R.id.item2);
        assertEquals(Arrays.asList("FRS-7031", "FRS-7019", "BYR-50202"), rows(list));
        ApprBonSysDetailGetActivity finished = open(list, 0, ApprBonSysDetailGetActivity.class);
        // The rejected label and the rejecting manager's name are separated by the platform line
        // separator.
        assertEquals("Ditolak Oleh " + System.lineSeparator() + "Budi Santoso", text(finished.findViewById(R.id.txtditolakdesc)));
        assertEquals("Saldo belum disetor ke kas", text(finished.findViewById(R.id.txtremarksbon)));
        // A finished transaction shows no action buttons.
        assertEquals(View.GONE, finished.findViewById(R.id.linear_button).getVisibility());
    }

    @Test
    public void approveTappedBeforeTheHeaderLoadsSendsTheOpenedTransaction() {
        ApprBonSysActivity list = openList(login("MGR001", "rahasia1"));
        tab(list, R.id.item1);
        row(list, 0).findViewById(R.id.item_card).performClick();
        AlertDialog confirm;
        // The detail is opened while its header request is still unanswered, so it shows the "-"
        // placeholder. Approve must still send the transaction that was opened from the row, and
        // the success alert is awaited after the block releases the server.
        synchronized (server) { // the server answers nothing until the approve is sent
            ApprBonSysDetailGetActivity detail = next(list, ApprBonSysDetailGetActivity.class);
            assertEquals("-", text(detail.findViewById(R.id.txtticket)));
            detail.findViewById(R.id.btnTerima).performClick();
            confirm = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Konfirmasi Approve?", message(confirm));
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        assertEquals("Approve Success", message(alertAfter(confirm)));
    }

    @Test
    public void secondDecisionShowsTheServersRefusal() {
        ApprBonSysActivity list = openList(login("MGR001", "rahasia1"));
        tab(list, R.id.item1);
        // The same payment is opened twice from one intent, as on two phones.
        ApprBonSysDetailActivity first = open(list, 2, ApprBonSysDetailActivity.class);
        ApprBonSysDetailActivity second = Robolectric.buildActivity(ApprBonSysDetailActivity.class, first.getIntent()).setup().get();
        // Settling here lets the second screen's own requests finish before either screen acts.
        settle();
        assertEquals(View.VISIBLE, first.findViewById(R.id.cvditailpembayaranILK).getVisibility());

        assertEquals("Approve Success", message(confirm(first.findViewById(R.id.btnTerima), "Konfirmasi Approve?")));
        // The second approve gets the server's refusal naming the transaction, and that screen
        // stays open.
        assertEquals("Transaksi BYR-50211 sudah diproses sebelumnya", message(confirm(second.findViewById(R.id.btnTerima), "Konfirmasi Approve?")));
        assertTrue(!second.isFinishing());
    }

    private static ApprBonSysActivity openList(MainAppActivity home) {
        waitUntil(() -> home.findViewById(R.id.btnBS) != null);
        home.findViewById(R.id.btnBS).performClick();
        ApprBonSysActivity list = next(home, ApprBonSysActivity.class);
        settle();
        return list;
    }

    /**
     * Walks a copy of server.calls so requests recorded meanwhile do not disturb the loop. It
     * keeps the last list request and returns null if there is none.
     */
    private String lastList() {
        String last = null;
        for (String call : new ArrayList<>(server.calls)) {
            if (call.startsWith("GET /api/BON/DCTManager/GetBONApproval2DataNoPaging?")) {
                last = call;
            }
        }
        return last;
    }

    private static void tab(ApprBonSysActivity list, int tab) {
        list.findViewById(tab).performClick();
        settle();
    }

    /** Opens the filter sheet, picks the month, the year and a category radio (0 for none), and shows. */
    private static void filter(ApprBonSysActivity list, YearMonth month, int category) {
        Dialog sheet = sheet(list, R.id.linearFilter);
        ((Spinner) sheet.findViewById(R.id.spinner_filter)).setSelection(month.getMonthValue() - 1);
        ((Spinner) sheet.findViewById(R.id.spinner_tahun)).setSelection(20 + month.getYear() - YearMonth.now().getYear());
        if (category != 0) {
            sheet.findViewById(category).performClick();
        }
        sheet.findViewById(R.id.btnTampilkan).performClick();
        settle();
    }

    private static void sort(ApprBonSysActivity list, int order) {
        Dialog sheet = sheet(list, R.id.linearUrutkan);
        sheet.findViewById(order).performClick();
        sheet.findViewById(R.id.btnTampilkan).performClick();
        settle();
    }

    /**
     * The latest dialog is recorded before the click so that dialogAfter returns the sheet that
     * opens.
     */
    private static Dialog sheet(ApprBonSysActivity list, int opener) {
        Dialog previous = ShadowDialog.getLatestDialog();
        list.findViewById(opener).performClick();
        return dialogAfter(previous);
    }

    /** Clicks the button, answers Ya to the confirmation it asks and returns the alert that follows. */
    private static AlertDialog confirm(View button, String question) {
        AlertDialog previous = ShadowAlertDialog.getLatestAlertDialog();
        button.performClick();
        AlertDialog confirm = alertAfter(previous);
        assertEquals(question, message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return alertAfter(confirm);
    }

    private static <T extends Activity> T open(ApprBonSysActivity list, int position, Class<T> screen) {
        row(list, position).findViewById(R.id.item_card).performClick();
        T detail = next(list, screen);
        settle();
        return detail;
    }

    /**
     * The list is measured and laid out at a fixed 1080 by 4000 pixels so that holders exist for
     * the rows, then the holder at the position is read directly.
     */
    private static View row(ApprBonSysActivity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recyclenotif);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Ticket codes are read from each laid-out row's text, so the result follows what the rows
     * display.
     */
    private static List<String> rows(ApprBonSysActivity list) {
        List<String> tickets = new ArrayList<>();
        RecyclerView recycler = list.findViewById(R.id.recyclenotif);
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            tickets.add(text(row(list, i), R.id.txtticket));
        }
        return tickets;
    }

    /** Lets frames pass until the first image of the strip is the one the server sent (it needs the token). */
    private static void imageShown(Activity screen, int strip) {
        waitUntil(() -> {
            // Each check advances the main looper by 20 ms so that the image load's posted work
            // can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View row = ((RecyclerView) screen.findViewById(strip)).getChildAt(0);
            Drawable image = row == null ? null : ((ImageView) row.findViewById(R.id.imageview)).getDrawable();
            // The ic_no_image placeholder counts as not yet loaded.
            return image != null && shadowOf(image).getCreatedFromResId() != R.drawable.ic_no_image;
        });
    }

    private static String text(View view) {
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** Loops the main looper until every request on the app's Volley queue has been answered. */
    private static void settle() {
        waitUntil(() -> {
            try {
                // requestQueue() gives the static field holding the app's queue. A null queue
                // means no request has been made, so there is nothing to wait for.
                RequestQueue queue = (RequestQueue) requestQueue().get(null);
                if (queue == null) {
                    return true;
                }
                // mCurrentRequests is private in Volley's RequestQueue and holds every request not
                // yet finished. Reading it under its own lock matches the way the queue updates
                // it.
                Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
                current.setAccessible(true);
                Set<?> pending = (Set<?>) current.get(queue);
                synchronized (pending) {
                    return pending.isEmpty();
                }
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown unchecked so the wait fails loudly instead of
                // spinning.
                throw new IllegalStateException(e);
            }
        });
    }
}
