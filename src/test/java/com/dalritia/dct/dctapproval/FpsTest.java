/*
 * Drives the FPS request screens end to end under Robolectric. Each test logs in, taps the home's
 * FPS button, builds the list activity from the intent the home started, and then works through
 * the list's two pager pages, the detail screen and its dialogs. Helpers find a page's fragment by
 * the tag its pager adapter gives it, read the ticket text of every row, tap a row to open the
 * detail, and wait for the next dialog that is not a progress dialog. Assertions check both what
 * the screens show and the request lines recorded in server.calls.
 */
package com.dalritia.dct.dctapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * FPS system requests: the home's FPS button, the Need Approval and History tabs, the detail, its
 * attachments, approve and revise, against the stub server. The screen is tall enough to lay out
 * every row of a list.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class FpsTest extends ScreenTestBase {
    /**
     * Path and query start of the approve/decline call. decisions() counts recorded calls that
     * contain it, and tests append the expected query to it for exact matches.
     */
    private static final String APPROVE = "/api/APR/ApproveDeclineFPS?";

    /**
     * Set by openList and read later for the home's badge, so a test must call openList before
     * using it.
     */
    private MainAppActivity home;

    /** Logs in as MGR001 and opens the FPS list from the home's button. */
    private ActivityController<PermintaanSistemListActivity> openList() {
        home = login("MGR001", "rahasia1");
        home.findViewById(R.id.btnPS).performClick();
        // The home's click only records a started intent. Building the list from that intent and
        // running setup takes it through create, start and resume so its pages load.
        return Robolectric.buildActivity(PermintaanSistemListActivity.class, startedScreen(home)).setup();
    }

    /**
     * The tag is the one FragmentPagerAdapter gives the page at a position. The wait needs the
     * fragment both attached and with a view. The one-slot array carries the found fragment out of
     * the lambda, which can only capture effectively final locals.
     */
    private static Fragment page(PermintaanSistemListActivity list, int position) {
        Fragment[] page = new Fragment[1];
        waitUntil(() -> (page[0] = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position)) != null
                && page[0].getView() != null);
        return page[0];
    }

    /**
     * Returns one entry per adapter item: the ticket text of its row, or null for an item with no
     * laid-out view holder. A list longer than the screen therefore shows up as nulls rather than
     * being cut short. The tall-screen qualifier keeps every row laid out.
     */
    private static List<String> shown(Fragment page) {
        RecyclerView rows = page.getView().findViewById(R.id.recyclerView);
        List<String> tickets = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            tickets.add(row == null ? null : ((TextView) row.itemView.findViewById(R.id.Ticket)).getText().toString());
        }
        return tickets;
    }

    /** Waits for the page to show these tickets, in this order. */
    private static void rows(Fragment page, String... tickets) {
        // The wait comes first so the rows may still be loading. If it gives up with an
        // AssertionError, the assertEquals reports the expected and shown lists instead of a bare
        // timeout.
        try {
            waitUntil(() -> shown(page).equals(Arrays.asList(tickets)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(tickets), shown(page));
        }
    }

    /** Taps the page's row and waits for the detail it opens to load. */
    private static PermintaanSistemDetailActivity open(PermintaanSistemListActivity list, Fragment page, int position) {
        RecyclerView rows = page.getView().findViewById(R.id.recyclerView);
        // The position must already have a view holder, or this throws a NullPointerException. The
        // click goes to the row's item_card view.
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_card).performClick();
        PermintaanSistemDetailActivity detail = next(list, PermintaanSistemDetailActivity.class);
        // The detail counts as loaded once its action bar subtitle has text and its progress
        // dialog has closed. Tests then read that subtitle as the request's ticket.
        waitUntil(() -> detail.getSupportActionBar().getSubtitle().length() > 0 && !detail.progressDialog.isShowing());
        return detail;
    }

    /** Waits for a dialog of the screen other than the given one and the progress dialog. */
    private static Dialog popup(Dialog previous) {
        // Skips the previous dialog and any ProgressDialog, so a spinner shown while the call runs
        // is not taken for the result dialog. The latest dialog must also be showing.
        waitUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != previous && !(latest instanceof ProgressDialog) && latest.isShowing();
        });
        // Read again after the wait. This returns the dialog that met the condition unless another
        // one appeared in between.
        return ShadowDialog.getLatestDialog();
    }

    private static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void yes(AlertDialog confirm) {
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens revise on the detail, types the remark and presses REVISI. */
    private static Dialog revise(PermintaanSistemDetailActivity detail, String remark) {
        // The decline button opens a custom dialog, taken as the latest dialog right after the
        // click. Its btnReject label is checked to be REVISI before anything is typed.
        detail.findViewById(R.id.cmbDecline).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("REVISI", text(popup, R.id.btnReject));
        ((EditText) popup.findViewById(R.id.txtRemark)).setText(remark);
        // Returns the popup so a caller can type another remark into it and press again, as the
        // blank-remark case does.
        popup.findViewById(R.id.btnReject).performClick();
        return popup;
    }

    private long decisions() {
        // Counts every recorded approve/decline call, whether it is an approval or a revision, and
        // whatever the server answered.
        return server.calls.stream().filter(call -> call.contains(APPROVE)).count();
    }

    @Test
    public void homeOpensTheListWithItsTabsApplyAndRefreshReload() {
        ActivityController<PermintaanSistemListActivity> controller = openList();
        // The home's badge for this module must reach 3, matching the three waiting rows checked
        // below.
        waitUntil(() -> "3".equals(((TextView) home.findViewById(R.id.badge_PS)).getText().toString()));
        PermintaanSistemListActivity list = controller.get();
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Need Approval", tabs.getTabAt(0).getText().toString());
        assertEquals("History", tabs.getTabAt(1).getText().toString());

        // Page 0 lists requests waiting for approval and page 1 the history. The first load of
        // each page asks with Type=Progress or Type=History and TotalRows=10.
        Fragment waiting = page(list, 0);
        rows(waiting, "FPS-2026-0101", "FPS-2026-0102", "FPS-2026-0103");
        View first = ((RecyclerView) waiting.getView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Aplikasi Kas Cabang", text(first, R.id.projectName));
        assertEquals("Menunggu Approval", text(first, R.id.Status));
        assertEquals("20 November 2026 09:15", text(first, R.id.timeInput));
        rows(page(list, 1), "FPS-2026-0090");
        assertTrue(server.calls.contains("GET /api/APR/ListDataFPS?UserID=MGR001&Type=Progress&TotalRows=10&TicketCode="));
        assertTrue(server.calls.contains("GET /api/APR/ListDataFPS?UserID=MGR001&Type=History&TotalRows=10&TicketCode="));

        ((Spinner) waiting.getView().findViewById(R.id.spnCountData)).setSelection(1);
        waiting.getView().findViewById(R.id.btnApply).performClick();
        waitUntil(() -> server.calls.contains("GET /api/APR/ListDataFPS?UserID=MGR001&Type=Progress&TotalRows=25&TicketCode="));

        // Counting the calls first lets the check read exactly the first call made by the
        // pull-to-refresh. That call must keep the 25-row setting rather than going back to 10.
        int before = server.calls.size();
        pull(waiting.getView().findViewById(R.id.refresh));
        waitUntil(() -> server.calls.size() > before);
        assertTrue(server.calls.get(before).contains("Type=Progress&TotalRows=25"));
        rows(waiting, "FPS-2026-0101", "FPS-2026-0102", "FPS-2026-0103");
    }

    @Test
    public void approveShowsTheDetailDownloadsAndMovesTheRequestToHistory() throws Exception {
        ActivityController<PermintaanSistemListActivity> controller = openList();
        PermintaanSistemListActivity list = controller.get();
        Fragment waiting = page(list, 0);
        rows(waiting, "FPS-2026-0101", "FPS-2026-0102", "FPS-2026-0103");
        PermintaanSistemDetailActivity detail = open(list, waiting, 0);

        assertEquals("FPS-2026-0101", detail.getSupportActionBar().getSubtitle().toString());
        assertEquals("Rekap kas harian otomatis", text(detail.getWindow().getDecorView(), R.id.Judul));
        assertEquals("Rp 120.000.000", text(detail.getWindow().getDecorView(), R.id.PenProfitRp));
        // For this request the profit and risk sections are shown and the client section is
        // hidden. The flow table has two rows, the second labelled b).
        assertEquals(View.VISIBLE, detail.findViewById(R.id.LLPenProfit).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.LLPenKlien).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.LLResikoOps).getVisibility());
        TableLayout flow = detail.findViewById(R.id.tblAlur);
        assertEquals(2, flow.getChildCount());
        assertEquals("b)", text(flow.getChildAt(1), R.id.urut));
        assertEquals("Rekap otomatis saat tutup kas", text(flow.getChildAt(1), R.id.ProsesDibutuhkan));

        TableLayout attachments = detail.findViewById(R.id.table);
        assertEquals(2, attachments.getChildCount());
        assertEquals("Proposal FPS-2026-0101.pdf", text(attachments.getChildAt(0), R.id.FileName));
        // The download is handed to DownloadManager. Its shadow records one queued request, whose
        // title, URI and Authorization header are checked. The same URI is then fetched to confirm
        // the file starts with the PDF signature.
        attachments.getChildAt(0).findViewById(R.id.btn_download).performClick();
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0); // the first queued id
        assertEquals("Proposal FPS-2026-0101.pdf", shadowOf(request).getTitle().toString());
        String file = shadowOf(request).getUri().toString();
        assertEquals("http://127.0.0.1:18080/api/files/fps_proposal.pdf", file);
        assertTrue(shadowOf(request).getRequestHeaders().contains(Pair.create("Authorization", detail.getTokenAkses())));
        try (InputStream in = new URL(file).openStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4), "US-ASCII"));
        }

        // Remembers the current alert so alertAfter waits for a new one instead of returning this
        // one.
        AlertDialog before = latestAlert();
        detail.findViewById(R.id.cmbApprove).performClick();
        AlertDialog confirm = alertAfter(before);
        assertEquals("Apakah yakin akan approve data ini?", message(confirm));
        yes(confirm);
        Dialog success = popup(confirm);
        assertEquals("Approve FPS Berhasil", text(success, R.id.Tittle));
        assertEquals("FPS-2026-0101", text(success, R.id.Ticket));
        // The approve/revise buttons are already hidden while the success dialog is up.
        assertEquals(View.GONE, detail.findViewById(R.id.tblButton).getVisibility());
        // Approval sends Role=1, an empty Remarks and IsRev=N. The revise test expects Role=2 and
        // IsRev=Y instead.
        assertTrue(server.calls.contains("GET " + APPROVE + "UserID=MGR001&SeqNo=5101&Ticket=FPS-2026-0101&Role=1&Remarks=&IsRev=N"));
        success.findViewById(R.id.btnClose).performClick();
        assertTrue(detail.isFinishing());

        // Pausing and resuming the list reloads its pages. The approved request leaves Need
        // Approval and heads the History list, with the status Approved.
        controller.pause().resume();
        rows(waiting, "FPS-2026-0102", "FPS-2026-0103");
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(1);
        Fragment history = page(list, 1);
        rows(history, "FPS-2026-0101", "FPS-2026-0090");
        View decided = ((RecyclerView) history.getView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Approved", text(decided, R.id.Status));
        // Opened from History, the same request shows no action buttons.
        PermintaanSistemDetailActivity done = open(list, history, 0);
        assertEquals("FPS-2026-0101", done.getSupportActionBar().getSubtitle().toString());
        assertEquals(View.GONE, done.findViewById(R.id.tblButton).getVisibility());
    }

    @Test
    public void reviseNeedsARemarkAndSendsIt() {
        ActivityController<PermintaanSistemListActivity> controller = openList();
        PermintaanSistemListActivity list = controller.get();
        Fragment waiting = page(list, 0);
        rows(waiting, "FPS-2026-0101", "FPS-2026-0102", "FPS-2026-0103");
        PermintaanSistemDetailActivity detail = open(list, waiting, 2);
        // This request has no attachments, so its attachment card is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.CVLampiran).getVisibility());

        AlertDialog before = latestAlert();
        // A remark of only spaces counts as blank: it brings up an alert and sends no decision
        // call.
        Dialog popup = revise(detail, "   ");
        AlertDialog blank = alertAfter(before);
        assertEquals("Silahkan isi remark terlebih dahulu!", message(blank));
        assertEquals(0, decisions());

        ((EditText) popup.findViewById(R.id.txtRemark)).setText("Lengkapi biaya & jadwal");
        popup.findViewById(R.id.btnReject).performClick();
        AlertDialog confirm = alertAfter(blank);
        assertEquals("Apakah yakin akan decline data ini?", message(confirm));
        yes(confirm);
        Dialog success = popup(confirm);
        assertEquals("Decline FPS Berhasil", text(success, R.id.Tittle));
        // The remark is URL-encoded in the query, with spaces as + and & as %26, so it cannot
        // split the parameters.
        assertTrue(server.calls.contains("GET " + APPROVE + "UserID=MGR001&SeqNo=5103&Ticket=FPS-2026-0103&Role=2&Remarks=Lengkapi+biaya+%26+jadwal&IsRev=Y"));
        success.findViewById(R.id.btnClose).performClick();

        controller.pause().resume();
        rows(waiting, "FPS-2026-0101", "FPS-2026-0102");
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(1);
        Fragment history = page(list, 1);
        rows(history, "FPS-2026-0103", "FPS-2026-0090");
        View revised = ((RecyclerView) history.getView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Revisi", text(revised, R.id.Status));
    }

    @Test
    public void searchFindsARequestByItsTicketAndClearingShowsAll() {
        PermintaanSistemListActivity list = openList().get();
        Fragment waiting = page(list, 0);
        rows(waiting, "FPS-2026-0101", "FPS-2026-0102", "FPS-2026-0103");
        SearchView search = waiting.getView().findViewById(R.id.txtSearch);
        // The lower-case query finds the upper-case ticket, so matching ignores case. Clearing the
        // text without submitting brings back the full list.
        search.setQuery("fps-2026-0102", true);
        rows(waiting, "FPS-2026-0102");
        search.setQuery("", false);
        rows(waiting, "FPS-2026-0101", "FPS-2026-0102", "FPS-2026-0103");
    }

    @Test
    public void theSearchStillTypedInFiltersTheReloadedList() {
        ActivityController<PermintaanSistemListActivity> controller = openList();
        Fragment waiting = page(controller.get(), 0);
        rows(waiting, "FPS-2026-0101", "FPS-2026-0102", "FPS-2026-0103");
        ((SearchView) waiting.getView().findViewById(R.id.txtSearch)).setQuery("fps-2026-0102", true);
        rows(waiting, "FPS-2026-0102");
        PermintaanSistemDetailActivity detail = open(controller.get(), waiting, 0);
        AlertDialog before = latestAlert();
        detail.findViewById(R.id.cmbApprove).performClick();
        AlertDialog confirm = alertAfter(before);
        yes(confirm);
        popup(confirm).findViewById(R.id.btnClose).performClick();

        // After the reload, the only request that matches the query has been approved. The
        // filtered page is therefore empty, and rows with no tickets waits for an empty list.
        controller.pause().resume();
        rows(waiting);
    }

    @Test
    public void aSecondDecisionShowsTheServersRefusal() {
        PermintaanSistemListActivity list = openList().get();
        Fragment waiting = page(list, 0);
        rows(waiting, "FPS-2026-0101", "FPS-2026-0102", "FPS-2026-0103");
        PermintaanSistemDetailActivity detail = open(list, waiting, 1);
        AlertDialog before = latestAlert();
        detail.findViewById(R.id.cmbApprove).performClick();
        AlertDialog confirm = alertAfter(before);
        yes(confirm);
        popup(confirm).findViewById(R.id.btnClose).performClick();

        // the list is not reloaded yet: the row still opens the request with its buttons
        PermintaanSistemDetailActivity again = open(list, waiting, 1);
        // Revising the request already approved still reaches the server. The server's refusal is
        // shown in an alert, and the buttons stay visible.
        revise(again, "Mohon revisi");
        AlertDialog second = alertAfter(confirm);
        yes(second);
        assertEquals("FPS FPS-2026-0102 sudah diproses (Approved)", message(alertAfter(second)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tblButton).getVisibility());
        // Both the approval and the refused revision were sent, so two decision calls are
        // recorded.
        assertEquals(2, decisions());
    }
}
