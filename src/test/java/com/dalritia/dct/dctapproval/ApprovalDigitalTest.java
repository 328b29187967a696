/*
 * Robolectric tests that drive the Approval Digital screens from the home button to the list,
 * detail and attachment screens, and check what they show and which requests reach the stub server
 * recorded in server.calls. Each test logs in through the base class, opens the list, and uses the
 * helpers below to select a tab, read the adapter, tap a row and wait for the detail to load.
 * Decisions go through decide(), which clicks a button, answers the confirmation and returns the
 * success popup that follows. Those changes persist on the server within a test, so later steps
 * see tickets moved between tabs and, after logInAs, see them from the next approver's side.
 */
package com.dalritia.dct.dctapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalritia.dct.dctapproval.adapter.ApprDigitalAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Approval Digital from the home's button: the list's two tabs, verification then approval of a
 * ticket, decline and revise, and the attachments, against the stub server.
 */
public class ApprovalDigitalTest extends ScreenTestBase {

    @Test
    public void homeButtonOpensWaitingAndHistoryTabsColouredByStatusWithSearch() {
        MainAppActivity home = login("MGR001", "rahasia1");
        // The home counter must read 4 before the list opens, the same number of tickets the
        // waiting tab is expected to hold.
        waitUntil(() -> "4".contentEquals(((TextView) home.findViewById(R.id.badge_AD)).getText()));
        ApprDigitalListActivity list = openList(home);
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        assertEquals("Need Approval", tabs.getTabAt(0).getText().toString());
        assertEquals("History", tabs.getTabAt(1).getText().toString());

        // rows() selects the first tab and returns its RecyclerView only once the pull-to-refresh
        // spinner has stopped.
        RecyclerView waiting = rows(list, 0);
        assertEquals(Arrays.asList("DGT-0001", "DGT-0002", "DGT-0003", "DGT-0004"), tickets(waiting));
        assertEquals("Need Verifikasi", status(waiting, 0).getText().toString());
        // colour() returns the status pill's background as an ARGB int, so the first two rows,
        // which are at different stages, must have different backgrounds.
        assertEquals(0xFFFFE0B2, colour(status(waiting, 0)));
        assertEquals(0xFFBBDEFB, colour(status(waiting, 1)));
        // The waiting tab's request carries the user and Type=Progress.
        assertTrue(server.calls.contains("GET /api/APPR/ListTicket?UserID=MGR001&Type=Progress"));

        // The search box belongs to the tab's fragment, not the activity, so it is reached through
        // page().
        SearchView search = page(list, 0).getView().findViewById(R.id.txtSearch);
        // Submitting the query filters the adapter behind the same RecyclerView, so
        // tickets(waiting) reads the narrowed list without another rows() call.
        search.setQuery("HENDRA", true);
        assertEquals(Arrays.asList("DGT-0002"), tickets(waiting));
        // Clearing the text without submitting still restores all four rows.
        search.setQuery("", false);
        assertEquals(4, tickets(waiting).size());

        // Switching to the second tab loads the History list, which holds one finished ticket and
        // one declined ticket.
        RecyclerView history = rows(list, 1);
        assertEquals(Arrays.asList("DGT-0005", "DGT-0006"), tickets(history));
        assertEquals(0xFFC8E6C9, colour(status(history, 0)));
        assertEquals("Declined", status(history, 1).getText().toString());
        assertEquals(0xFFFFCDD2, colour(status(history, 1)));
    }

    @Test
    public void verifyThenApproveMovesTheTicketAlongItsChain() {
        MainAppActivity home = login("MGR001", "rahasia1");
        ApprDigitalListActivity list = openList(home);
        // The same ticket is opened twice. `stale` keeps the data it loaded before verification
        // and is used below to check what happens when it verifies again.
        ApprDigitalDetailActivity stale = open(list, 0, "DGT-0001");
        ApprDigitalDetailActivity detail = open(list, 0, "DGT-0001");
        assertEquals("VERIFIKASI", text(detail, R.id.cmbVerifikasi));
        // With null as the previous dialog, decide() accepts the first success popup it sees.
        Dialog done = decide(detail, detail.findViewById(R.id.cmbVerifikasi), null);
        assertEquals("Verifikasi Berhasil", ((TextView) done.findViewById(R.id.Tittle)).getText().toString());
        assertTrue(server.calls.contains("POST /api/APPR/ValidateVerfikasi"));
        // Closing the success popup finishes the detail screen.
        done.findViewById(R.id.btnClose).performClick();
        assertTrue(detail.isFinishing());

        // The latest alert is recorded before the click so that alertAfter can be given it and
        // return the confirmation that comes next.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // The stale screen still shows the verify button, because nothing reloaded it.
        assertEquals("VERIFIKASI", text(stale, R.id.cmbVerifikasi));
        stale.findViewById(R.id.cmbVerifikasi).performClick();
        before = alertAfter(before);
        before.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming on the stale screen brings an alert carrying the server's refusal, which
        // names the ticket's current status.
        assertEquals("Tiket DGT-0001 tidak sedang menunggu verifikasi (Need Approval)", message(alertAfter(before)));

        // Once verified, the ticket leaves this user's waiting tab and appears first in History,
        // with the status of the next stage.
        RecyclerView history = rows(list, 1);
        assertEquals("DGT-0001", tickets(history).get(0));
        assertEquals("Need Approval", status(history, 0).getText().toString());
        assertEquals(Arrays.asList("DGT-0002", "DGT-0003", "DGT-0004"), tickets(rows(list, 0)));

        // Logging in as the next approver; their counter of 1 is the ticket just verified.
        MainAppActivity approver = logInAs(home, "MGR002", "manager2");
        waitUntil(() -> "1".contentEquals(((TextView) approver.findViewById(R.id.badge_AD)).getText()));
        list = openList(approver);
        detail = open(list, 0, "DGT-0001");
        assertEquals("APPROVE", text(detail, R.id.cmbVerifikasi));
        // chain() yields name, status pairs, so four entries mean two steps: the first verified,
        // the second waiting.
        assertEquals(Arrays.asList("Budi Santoso", "Verified", "Siti Rahayu", "Menunggu Approval"), chain(detail));
        // Passing the earlier success popup makes decide() wait for a new popup instead of
        // returning the one already closed.
        done = decide(detail, detail.findViewById(R.id.cmbVerifikasi), done);
        assertEquals("Approve Berhasil", ((TextView) done.findViewById(R.id.Tittle)).getText().toString());
        done.findViewById(R.id.btnClose).performClick();

        history = rows(list, 1);
        assertEquals("Done", status(history, 0).getText().toString());
        // After approval the waiting tab is empty and its ViewSwitcher shows the empty view
        // instead of the list.
        assertTrue(tickets(rows(list, 0)).isEmpty());
        assertEquals(R.id.empty_view, ((ViewSwitcher) page(list, 0).getView().findViewById(R.id.switcher)).getCurrentView().getId());
        detail = open(list, 1, "DGT-0001");
        // A ticket opened from History has its action buttons hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tblButton).getVisibility());
        assertEquals(Arrays.asList("Budi Santoso", "Verified", "Siti Rahayu", "Approved"), chain(detail));
    }

    @Test
    public void declineAndReviseNeedARemarkAndLeaveTheWaitingTab() {
        MainAppActivity home = login("MGR001", "rahasia1");
        ApprDigitalListActivity list = openList(home);
        ApprDigitalDetailActivity detail = open(list, 0, "DGT-0002");
        // The latest dialog is recorded so that dialogAfter returns the remark popup that the
        // decline button opens.
        Dialog popup = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.cmbDecline).performClick();
        popup = dialogAfter(popup);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Saving with an empty remark brings a warning alert and leaves the popup open for the
        // remark.
        popup.findViewById(R.id.btnSimpan).performClick();
        assertEquals("Silahkan isi remark terlebih dahulu!", message(alertAfter(before)));
        ((EditText) popup.findViewById(R.id.txtRemark)).setText("Nominal BA tidak sesuai");
        // The popup is passed as previous, so decide() skips it and returns the success popup that
        // follows.
        Dialog done = decide(detail, popup.findViewById(R.id.btnSimpan), popup);
        assertEquals("Decline Berhasil", ((TextView) done.findViewById(R.id.Tittle)).getText().toString());
        // Decline is posted to ValidateApproval, not to the verification endpoint used in the
        // approve test.
        assertTrue(server.calls.contains("POST /api/APPR/ValidateApproval"));
        done.findViewById(R.id.btnClose).performClick();

        detail = open(list, 0, "DGT-0003");
        detail.findViewById(R.id.cmbRevisi).performClick();
        // The old success popup is the latest dialog before the revise click, so it serves as the
        // marker for the new popup.
        popup = dialogAfter(done);
        ((EditText) popup.findViewById(R.id.txtRemark)).setText("Lampirkan foto kantong");
        done = decide(detail, popup.findViewById(R.id.btnSimpan), popup);
        assertEquals("Revisi berhasil", ((TextView) done.findViewById(R.id.Tittle)).getText().toString());
        done.findViewById(R.id.btnClose).performClick();

        RecyclerView history = rows(list, 1);
        // Both decided tickets move to the top of History ahead of the seeded ones, and only
        // DGT-0001 and DGT-0004 stay waiting.
        assertEquals(Arrays.asList("DGT-0002", "DGT-0003", "DGT-0005", "DGT-0006"), tickets(history));
        assertEquals("Declined", status(history, 0).getText().toString());
        assertEquals("Revisi", status(history, 1).getText().toString());
        assertEquals(Arrays.asList("DGT-0001", "DGT-0004"), tickets(rows(list, 0)));
    }

    @Test
    public void mainButtonFollowsStatusAndTheSectionFollowsTipeKategori() {
        ApprDigitalListActivity list = openList(login("MGR001", "rahasia1"));
        ApprDigitalDetailActivity verify = open(list, 0, "DGT-0001");
        assertEquals("VERIFIKASI", text(verify, R.id.cmbVerifikasi));
        // At the verification stage the revise button is hidden. At the approval stage (DGT-0002
        // below) it is shown.
        assertEquals(View.GONE, verify.findViewById(R.id.cmbRevisi).getVisibility());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.linearNormal).getVisibility());
        assertEquals("Mohon persetujuan penggantian dua set kunci brankas oleh vendor resmi.", text(verify, R.id.Isi));
        assertEquals("SEMENTARA", text(verify, R.id.waktuBerlaku));

        ApprDigitalDetailActivity approve = open(list, 0, "DGT-0002");
        assertEquals("APPROVE", text(approve, R.id.cmbVerifikasi));
        assertEquals(View.VISIBLE, approve.findViewById(R.id.cmbRevisi).getVisibility());
        // The detail section depends on the ticket's category: DGT-0002 shows the linear_bacpc
        // block instead of linearNormal, and DGT-0003 shows linear_nomorBA.
        assertEquals(View.VISIBLE, approve.findViewById(R.id.linear_bacpc).getVisibility());
        assertEquals(View.GONE, approve.findViewById(R.id.linearNormal).getVisibility());
        assertEquals("PT Bank Sentosa", text(approve, R.id.txtNamaKlien));

        ApprDigitalDetailActivity baNumber = open(list, 0, "DGT-0003");
        assertEquals(View.VISIBLE, baNumber.findViewById(R.id.linear_nomorBA).getVisibility());
        assertEquals(View.GONE, baNumber.findViewById(R.id.linear_bacpc).getVisibility());
        assertEquals("Segel kantong DA-24050207 tidak ditemukan saat serah terima.", text(baNumber, R.id.txtKeterangan));
        ApprDigitalDetailActivity noFiles = open(list, 0, "DGT-0004");
        // A ticket with no attachments hides the whole attachment card.
        assertEquals(View.GONE, noFiles.findViewById(R.id.CVLampiran).getVisibility());
        ApprDigitalDetailActivity done = open(list, 1, "DGT-0005");
        assertEquals(View.GONE, done.findViewById(R.id.tblButton).getVisibility());
        ApprDigitalDetailActivity declined = open(list, 1, "DGT-0006");
        // Index 3 is the status of the second step in the chain.
        assertEquals("Declined", chain(declined).get(3));
    }

    @Test
    public void passwordAttachmentReachesThePdfScreenOnlyWithTheRightPasswordAndDownloadAllQueuesEach() {
        ApprDigitalListActivity list = openList(login("MGR001", "rahasia1"));
        ApprDigitalDetailActivity detail = open(list, 0, "DGT-0003");
        TableLayout files = detail.findViewById(R.id.tableLampiran);
        // Two attachment rows: a password-protected file first and a second file used by
        // download-all below.
        assertEquals(2, files.getChildCount());
        assertEquals("digital_rahasia.pdf", ((TextView) files.getChildAt(0).findViewById(R.id.FileName)).getText().toString());

        Dialog previous = ShadowDialog.getLatestDialog();
        files.getChildAt(0).findViewById(R.id.btn_download).performClick();
        Dialog ask = dialogAfter(previous);
        EditText password = ask.findViewById(R.id.Password);
        // This password differs from the accepted one only in the case of its first letter, so the
        // check is case-sensitive.
        password.setText("rahasia#24");
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ask.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Password salah", message(alertAfter(before)));
        // A wrong password starts no screen.
        assertNull(startedScreen(detail));

        password.setText("Rahasia#24");
        ask.findViewById(R.id.btnSubmit).performClick();
        // The right password starts ViewPDFActivity, whose URL extra carries the ticket, the file
        // name and the user.
        ViewPDFActivity pdf = next(detail, ViewPDFActivity.class);
        assertEquals("http://127.0.0.1:18080/api/APPR/Attachment?Ticket=DGT-0003&File=digital_rahasia.pdf&UserID=MGR001", pdf.getIntent().getStringExtra("URL"));
        // The test waits until the PDF view logs its load error, then checks that the file was
        // requested from the server and that neither the progress dialog nor an alert is still
        // showing.
        waitUntil(() -> ShadowLog.getLogsForTag("PDFView").stream().anyMatch(log -> log.msg.equals("load pdf error")));
        assertTrue(server.calls.contains("GET /api/APPR/Attachment?Ticket=DGT-0003&File=digital_rahasia.pdf&UserID=MGR001"));
        assertTrue(!pdf.progressDialog.isShowing() && !ShadowAlertDialog.getLatestAlertDialog().isShowing());

        previous = ShadowDialog.getLatestDialog();
        // Download-all also asks for the password before queueing anything.
        detail.findViewById(R.id.llDownloadAll).performClick();
        ask = dialogAfter(previous);
        ((EditText) ask.findViewById(R.id.Password)).setText("Rahasia#24");
        ask.findViewById(R.id.btnSubmit).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE));
        // One DownloadManager request is queued per attachment, so two here.
        assertEquals(2, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest second = shadowOf(downloads.getRequest(1));
        // Queued downloads carry no UserID in the URI; the user is identified by an Authorization
        // header holding the detail's access token.
        assertEquals("http://127.0.0.1:18080/api/APPR/Attachment?Ticket=DGT-0003&File=digital_ba.pdf", second.getUri().toString());
        assertEquals(Arrays.asList(Pair.create("Authorization", detail.getTokenAkses())), second.getRequestHeaders());
    }

    /**
     * The button is looked up until it exists, since the home may not have built it yet. Clicking
     * it then yields the started list screen.
     */
    private static ApprDigitalListActivity openList(MainAppActivity home) {
        waitUntil(() -> home.findViewById(R.id.btnAD) != null);
        home.findViewById(R.id.btnAD).performClick();
        return next(home, ApprDigitalListActivity.class);
    }

    private static Fragment page(ApprDigitalListActivity list, int tab) {
        // Fragments created by a FragmentPagerAdapter are tagged "android:switcher:<pager
        // id>:<position>". The lookup returns null until the pager has created that page.
        return list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab);
    }

    /** Shows the tab and waits for its list to be loaded from the server. */
    private static RecyclerView rows(ApprDigitalListActivity list, int tab) {
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // A tab counts as loaded once its fragment exists, is resumed and its SwipeRefreshLayout
        // is no longer refreshing.
        waitUntil(() -> page(list, tab) != null && page(list, tab).isResumed()
                && !((SwipeRefreshLayout) page(list, tab).getView().findViewById(R.id.refresh)).isRefreshing());
        return page(list, tab).getView().findViewById(R.id.recyclerView);
    }

    /**
     * The ticket codes are read from the adapter's items rather than the views, so rows that are
     * not laid out are included and any search filter is reflected.
     */
    private static List<String> tickets(RecyclerView rows) {
        List<String> tickets = new ArrayList<>();
        ApprDigitalAdapter adapter = (ApprDigitalAdapter) rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            tickets.add(adapter.getItem(i).optString("Ticket"));
        }
        return tickets;
    }

    private static View row(RecyclerView rows, int position) {
        // Scrolling first makes the RecyclerView bind a holder for a row that may be off screen.
        // The wait lets layout run before the holder is read.
        rows.scrollToPosition(position);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView status(RecyclerView rows, int position) {
        return row(rows, position).findViewById(R.id.Status);
    }

    private static int colour(TextView status) {
        // The background must be a GradientDrawable; its ColorStateList's default colour is the
        // value compared.
        return ((GradientDrawable) status.getBackground()).getColor().getDefaultColor();
    }

    /** Taps the ticket's row in the tab and opens its detail once loaded. */
    private static ApprDigitalDetailActivity open(ApprDigitalListActivity list, int tab, String ticket) {
        RecyclerView rows = rows(list, tab);
        // The row position comes from the adapter's ticket order, and the click lands on the row's
        // card.
        row(rows, tickets(rows).indexOf(ticket)).findViewById(R.id.item_card).performClick();
        ApprDigitalDetailActivity detail = next(list, ApprDigitalDetailActivity.class);
        // The detail is returned only after its progress dialog has closed, which the tests take
        // as its data having loaded.
        waitUntil(() -> !detail.progressDialog.isShowing());
        return detail;
    }

    /** Name and status of each step of the approval chain the detail shows. */
    private static List<String> chain(ApprDigitalDetailActivity detail) {
        List<String> steps = new ArrayList<>();
        // Each table row adds two entries, the step's name and then its status, so a two-step
        // chain gives four strings.
        TableLayout table = detail.findViewById(R.id.tableApproval);
        for (int i = 0; i < table.getChildCount(); i++) {
            steps.add(((TextView) table.getChildAt(i).findViewById(R.id.approvalName)).getText().toString());
            steps.add(((TextView) table.getChildAt(i).findViewById(R.id.status)).getText().toString());
        }
        return steps;
    }

    /** Clicks the button, answers Ya to the confirmation and returns the success dialog that follows. */
    private static Dialog decide(ApprDigitalDetailActivity detail, View button, Dialog previous) {
        // The success popup is recognised as the latest dialog that is not `previous`, is showing
        // and contains btnClose. A confirmation alert alone does not satisfy the wait.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        button.performClick();
        alertAfter(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnClose) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Logs out through the profile and logs in as another user. */
    private static MainAppActivity logInAs(MainAppActivity home, String userId, String password) {
        // The logout button is reached from the profile tab and asks for confirmation before
        // logging out.
        home.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> home.findViewById(R.id.btnLogout) != null);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        home.findViewById(R.id.btnLogout).performClick();
        alertAfter(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Opens the login screen the logout starts, so that the next login's home is the screen
        // found next.
        next(home, LoginActivity.class);
        return login(userId, password);
    }
}
