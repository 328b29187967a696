/*
 * Robolectric tests for the DA approval screens, from the home's DA button through the list's
 * Progress and History tabs to the detail, its attachments, and approve and decline against the
 * stub server. openList() builds the list from the intent that the home started and returns its
 * controller, so a test can pause and resume it to force a reload. rows() selects a tab and waits
 * until that tab's fragment holds exactly the expected DA codes in order, and most assertions on
 * content go through it. success() recognises a finished decision by the detail's hidden buttons
 * and reads the popup's title, while decisions() counts the decision requests the server received.
 */
package com.dalritia.dct.dctapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritia.dct.dctapproval.adapter.ApprovalDAAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * DA approvals from the app's start: the home's DA button, the two tabs of the list, the detail
 * with its attachments, approve and decline against the stub server.
 */
public class DaTest extends ScreenTestBase {

    /** The DAs waiting for MGR001 in the seed, in the list's order. */
    private static final String[] WAITING = {"DA-JKT-250601", "DA-JKT-250602", "DA-BDG-250603", "DA-JKT-250604"};

    /** Waits for the home's DA counter to show the count. */
    private static void badge(MainAppActivity home, String count) {
        // The wait covers both the counter view appearing and its text reaching the count.
        waitUntil(() -> home.findViewById(R.id.badge_DA) != null
                && ((TextView) home.findViewById(R.id.badge_DA)).getText().toString().equals(count));
    }

    /** Logs in, checks the home's DA counter and opens the DA list from the home's DA button. */
    private static ActivityController<ApprovalDAListActivity> openList() {
        MainAppActivity home = login("MGR001", "rahasia1");
        badge(home, "4");
        home.findViewById(R.id.btnDA).performClick();
        // The intent that the home started is checked for its target class, then the list is built
        // from it. setup() runs it through create, start and resume.
        Intent intent = startedScreen(home);
        assertEquals(ApprovalDAListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ApprovalDAListActivity.class, intent).setup();
    }

    /** The list of the tab ("Progress" or "History"), chosen on the tab bar, once it holds the DAs given, in order. */
    private static RecyclerView rows(ApprovalDAListActivity list, String type, String... codes) {
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(type.equals("Progress") ? 0 : 1).select();
        // A one-element array carries the found view out of the lambda, whose captured locals must
        // be effectively final.
        RecyclerView[] view = new RecyclerView[1];
        waitUntil(() -> {
            // The tab's fragment is matched by its TypeData argument and taken only once its view
            // exists.
            for (Fragment tab : list.getSupportFragmentManager().getFragments()) {
                if (type.equals(tab.getArguments().getString("TypeData")) && tab.getView() != null) {
                    view[0] = tab.getView().findViewById(R.id.recyclerView);
                }
            }
            // The wait goes on until the count matches and every CodeDA is in the given order, so
            // a stale or partly filtered list is never returned.
            if (view[0] == null || view[0].getAdapter().getItemCount() != codes.length) {
                return false;
            }
            for (int i = 0; i < codes.length; i++) {
                if (!codes[i].equals(((ApprovalDAAdapter) view[0].getAdapter()).getItem(i).optString("CodeDA"))) {
                    return false;
                }
            }
            return true;
        });
        return view[0];
    }

    /** The row, scrolled into view. */
    private static View row(RecyclerView rows, int i) {
        rows.scrollToPosition(i);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(i) != null);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Opens the detail of a row of the list. */
    private static ApprovalDADetailActivity open(ApprovalDAListActivity list, RecyclerView rows, int i) {
        row(rows, i).findViewById(R.id.item_card).performClick();
        return next(list, ApprovalDADetailActivity.class);
    }

    /**
     * Two drawables made from the same resource share a ConstantState, which tells which resource
     * a view shows.
     */
    private static boolean same(Drawable shown, Context context, int drawable) {
        return shown.getConstantState() == context.getDrawable(drawable).getConstantState();
    }

    /** Waits for the success popup (shown with the buttons hidden) and returns its title. */
    private static String success(ApprovalDADetailActivity detail) {
        // Hiding the detail's buttons marks a finished decision. The popup's ticket must equal the
        // detail's DA code.
        waitUntil(() -> detail.findViewById(R.id.tblButton).getVisibility() == View.GONE);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(((TextView) detail.findViewById(R.id.KodeDA)).getText(), ((TextView) popup.findViewById(R.id.Ticket)).getText());
        return ((TextView) popup.findViewById(R.id.Tittle)).getText().toString();
    }

    /** Clicks the view and returns the alert it brings up. */
    private static AlertDialog alertOf(View view) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        view.performClick();
        return alertAfter(before);
    }

    /**
     * Counts every approve or decline request, whether the server accepted it or not.
     */
    private long decisions() {
        return server.calls.stream().filter(call -> call.contains("/APR/ApproveDeclineDA?")).count();
    }

    @Test
    public void listShowsWaitingAndDecidedDasWithFlagCaptionSearchAndApply() {
        ApprovalDAListActivity list = openList().get();
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        assertEquals("Need Approval", tabs.getTabAt(0).getText().toString());
        assertEquals("History", tabs.getTabAt(1).getText().toString());

        RecyclerView waiting = rows(list, "Progress", WAITING);
        // The list is first requested with TotalRows=10. Choosing spinner position 1 and applying
        // sends 25.
        assertTrue(server.calls.contains("GET /api/APR/ListDataDA?UserID=MGR001&Type=Progress&TotalRows=10"));
        View first = row(waiting, 0);
        assertEquals("PT Sinar Abadi", ((TextView) first.findViewById(R.id.NamaClient)).getText().toString());
        assertEquals("250.000.000", ((TextView) first.findViewById(R.id.Nominal)).getText().toString());
        // Each row's flag follows the currency, and the trip caption's background differs between
        // the first two rows.
        assertTrue(same(((ImageView) first.findViewById(R.id.urlImage)).getDrawable(), list, R.drawable.flag_idr));
        assertTrue(same(first.findViewById(R.id.JenisTrip).getBackground(), list, R.drawable.back_caption_blue));
        assertTrue(same(((ImageView) row(waiting, 1).findViewById(R.id.urlImage)).getDrawable(), list, R.drawable.flag_usd));
        assertTrue(same(row(waiting, 1).findViewById(R.id.JenisTrip).getBackground(), list, R.drawable.back_caption_red));
        assertTrue(same(((ImageView) row(waiting, 2).findViewById(R.id.urlImage)).getDrawable(), list, R.drawable.flag_sgd));

        SearchView search = list.findViewById(R.id.txtSearch);
        // Search matches the lower-case "maju" against a row's text and "bdg" against a DA code,
        // so matching ignores case. Clearing the query restores all four.
        search.setQuery("maju", true);
        rows(list, "Progress", "DA-JKT-250604");
        search.setQuery("bdg", true);
        rows(list, "Progress", "DA-BDG-250603");
        search.setQuery("", false);
        rows(list, "Progress", WAITING);

        ((Spinner) list.findViewById(R.id.spnCountData)).setSelection(1);
        list.findViewById(R.id.btnApply).performClick();
        waitUntil(() -> server.calls.contains("GET /api/APR/ListDataDA?UserID=MGR001&Type=Progress&TotalRows=25"));

        // A DA opened from History shows its code with the action buttons hidden.
        ApprovalDADetailActivity decided = open(list, rows(list, "History", "DA-JKT-250501"), 0);
        assertEquals(View.GONE, decided.findViewById(R.id.tblButton).getVisibility());
        assertEquals("DA-JKT-250501", ((TextView) decided.findViewById(R.id.KodeDA)).getText().toString());
    }

    @Test
    public void approvedDaLeavesTheWaitingTabAndItsAttachmentDownloads() throws Exception {
        ActivityController<ApprovalDAListActivity> controller = openList();
        ApprovalDAListActivity list = controller.get();
        ApprovalDADetailActivity detail = open(list, rows(list, "Progress", WAITING), 0);
        assertEquals("DA-JKT-250601", ((TextView) detail.findViewById(R.id.KodeDA)).getText().toString());
        assertEquals("PT Sinar Abadi", ((TextView) detail.findViewById(R.id.Nama)).getText().toString());
        assertEquals("Cabang Jakarta Pusat", ((TextView) detail.findViewById(R.id.NamaTujuan)).getText().toString());
        assertEquals("BAG-10231", ((TextView) detail.findViewById(R.id.NoBag)).getText().toString());
        assertEquals("SG-558120", ((TextView) detail.findViewById(R.id.NoSeal)).getText().toString());
        assertEquals("250.000.000", ((TextView) detail.findViewById(R.id.Nominal)).getText().toString());
        assertEquals("Rudi Hartono", ((TextView) detail.findViewById(R.id.UserCheck)).getText().toString());

        TableLayout attachments = detail.findViewById(R.id.table);
        assertEquals(2, attachments.getChildCount());
        // Downloading an attachment queues one DownloadManager request titled with the file name.
        // The test also fetches the file's URI itself and expects HTTP 200.
        attachments.getChildAt(0).findViewById(R.id.btn_download).performClick();
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("da_berita_acara.pdf", shadowOf(request).getTitle().toString());
        String file = shadowOf(request).getUri().toString();
        assertEquals("http://127.0.0.1:18080/api/files/da_berita_acara.pdf", file);
        assertEquals(200, ((HttpURLConnection) new URL(file).openConnection()).getResponseCode());

        alertOf(detail.findViewById(R.id.cmbApprove)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Approve DA Berhasil", success(detail));
        // Approve is a GET with Status=A, an empty remark and the DA's type, with spaces encoded
        // as '+'.
        assertTrue(server.calls.contains("GET /api/APR/ApproveDeclineDA?UserID=MGR001&Status=A&RemarksDecline=&Code=DA-JKT-250601&TypeDA=DA+CABANG"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        assertTrue(detail.isFinishing());

        // Pausing and resuming the list reloads both tabs, which now show the approved DA moved to
        // History.
        controller.pause().resume();
        rows(list, "Progress", "DA-JKT-250602", "DA-BDG-250603", "DA-JKT-250604");
        rows(list, "History", "DA-JKT-250601", "DA-JKT-250501");
        // A freshly built home counter shows one DA fewer.
        badge(Robolectric.buildActivity(MainAppActivity.class).setup().get(), "3");
    }

    @Test
    public void declineNeedsARemarkAndSendsIt() {
        ApprovalDAListActivity list = openList().get();
        ApprovalDADetailActivity detail = open(list, rows(list, "Progress", WAITING), 1);
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.cmbDecline).performClick();
        Dialog popup = dialogAfter(before);
        ((EditText) popup.findViewById(R.id.txtRemark)).setText("   ");
        assertEquals("Silahkan isi remark terlebih dahulu!", message(alertOf(popup.findViewById(R.id.btnReject))));
        assertEquals(0, decisions());

        ((EditText) popup.findViewById(R.id.txtRemark)).setText("Nominal tidak sesuai");
        alertOf(popup.findViewById(R.id.btnReject)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Decline DA Berhasil", success(detail));
        // Decline sends Status=D with the remark URL-encoded.
        assertTrue(server.calls.contains("GET /api/APR/ApproveDeclineDA?UserID=MGR001&Status=D&RemarksDecline=Nominal+tidak+sesuai&Code=DA-JKT-250602&TypeDA=DA+NASABAH"));
    }

    @Test
    public void secondDecisionShowsTheServersRefusal() {
        ApprovalDAListActivity list = openList().get();
        // The same DA open twice, as on two phones: the first approves it, the second comes late.
        ApprovalDADetailActivity first = open(list, rows(list, "Progress", WAITING), 0);
        // A second detail screen built from the first screen's intent shows the same DA.
        ApprovalDADetailActivity late = Robolectric.buildActivity(ApprovalDADetailActivity.class, first.getIntent()).setup().get();
        alertOf(first.findViewById(R.id.cmbApprove)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Approve DA Berhasil", success(first));

        AlertDialog confirm = alertOf(late.findViewById(R.id.cmbApprove));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The late approve still reaches the server and is refused with a message naming the DA.
        assertEquals("DA DA-JKT-250601 sudah di-approve oleh Budi Santoso", message(alertAfter(confirm)));
        assertEquals(View.VISIBLE, late.findViewById(R.id.tblButton).getVisibility());
        // The late screen keeps its buttons, and two decision requests were counted, one accepted
        // and one refused.
        assertEquals(2, decisions());
    }
}
