/*
 * Drives the MOA and leave approval modules under Robolectric against the stub server. openModule
 * taps a home button and waits until both pager tabs are attached and have stopped refreshing:
 * ApprovalFragment holds the waiting items and HistoryFragment the decided ones. rows and
 * statusColor lay a tab's RecyclerView out and read its rows. click taps a row by reference and
 * returns the detail intent the list started, which each test builds into an activity itself.
 * returnTo hands a finished detail's result back to the list so it reloads. Decisions change the
 * server's data, so the tests check that an item leaves the waiting tab and appears in the history
 * tab.
 */
package com.dalritia.dct.dctapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalritia.dct.dctapproval.fragment.ApprovalFragment;
import com.dalritia.dct.dctapproval.fragment.HistoryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * MOA and leave approvals from the home's buttons: the waiting and history tabs, the two detail
 * screens and their decisions, and the HTML approval screen, against the stub server.
 */
public class MoaLeaveTest extends ScreenTestBase {

    @Test
    public void approvedMoaLeavesTheWaitingListAndShowsInHistory() {
        MainAppActivity home = login("MGR001", "rahasia1");
        // The badge is read only once visible. Its count of 4 equals the four waiting rows checked
        // below.
        waitUntil(() -> home.findViewById(R.id.badge_MOA).getVisibility() == View.VISIBLE);
        assertEquals("4", ((TextView) home.findViewById(R.id.badge_MOA)).getText().toString());
        ListApprovalActivity list = openModule(home, R.id.btnMOA);
        assertEquals("Approval MOA", list.getTitle().toString());
        // The waiting tab holds four MOAs and the history tab one older, decided MOA.
        assertEquals(List.of("MOA/JKT/2024/0301", "MOA/JKT/2024/0302", "MOA/JKT/2024/0303", "MOA/JKT/2024/0304"), rows(page(list, 0)));
        assertEquals(List.of("MOA/JKT/2024/0288"), rows(page(list, 1)));
        // Colors are compared as resolved ints. Waiting rows are grey, and the approved history
        // row is green.
        assertEquals(color(list, R.color.colorGrey), statusColor(page(list, 0), 0));
        assertEquals(color(list, R.color.colorGreen), statusColor(page(list, 1), 0));

        Intent opened = click(list, page(list, 0), "MOA/JKT/2024/0301");
        // Robolectric records started intents but does not launch them, so the detail is built
        // from the captured intent.
        DtlMOAActivity detail = Robolectric.buildActivity(DtlMOAActivity.class, opened).setup().get();
        waitUntil(() -> text(detail, R.id.lblNoMOA).equals("MOA/JKT/2024/0301"));
        assertEquals("Makan malam dengan 4 orang direksi klien", text(detail, R.id.lblDesc));
        // The item table of MOA/JKT/2024/0301 has three child rows.
        assertEquals(3, ((TableLayout) detail.findViewById(R.id.tblItemDek)).getChildCount());
        // Attachment names are numbered from 1, and the no-attachment group is hidden because one
        // exists.
        assertEquals("1. Undangan jamuan.pdf", ((TextView) ((ViewGroup) detail.findViewById(R.id.LLAtc)).getChildAt(0)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.GrpNoAtc).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.imgFlag).getVisibility());
        // An item still waiting hides its approval rows and its status card.
        assertEquals(View.GONE, detail.findViewById(R.id.TRApp1).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.CVStatus).getVisibility());

        // The latest alert before the tap is kept and passed to alertAfter as its reference, so
        // the confirmation is told apart from it.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        detail.findViewById(R.id.cmbApprove).performClick();
        AlertDialog confirm = alertAfter(before);
        assertEquals("Anda yakin akan approve ?", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success alert comes after the confirmation, so the confirmation is the reference for
        // finding it.
        AlertDialog done = alertAfter(confirm);
        assertEquals("MOA/JKT/2024/0301 berhasil di-approve", message(done));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the result is handed back, the waiting tab reloads and has three rows left.
        returnTo(list, opened, detail);
        assertEquals(List.of("MOA/JKT/2024/0302", "MOA/JKT/2024/0303", "MOA/JKT/2024/0304"), rows(page(list, 0)));

        ((ViewPager) list.findViewById(R.id.pager)).setCurrentItem(1);
        // returnTo waits only on the waiting tab, so Apply reloads the history tab before it is
        // read.
        apply(page(list, 1));
        // The item just approved comes first, ahead of the older MOA/JKT/2024/0288.
        assertEquals(List.of("MOA/JKT/2024/0301", "MOA/JKT/2024/0288"), rows(page(list, 1)));
        assertEquals(color(list, R.color.colorGreen), statusColor(page(list, 1), 0));
        DtlMOAActivity history = Robolectric.buildActivity(DtlMOAActivity.class, click(list, page(list, 1), "MOA/JKT/2024/0301")).setup().get();
        waitUntil(() -> text(history, R.id.lblStatus).equals("Approved"));
        assertTrue(text(history, R.id.lblApproval1).startsWith("Budi Santoso - "));
        // A decided item hides the decision buttons and shows the status card.
        assertEquals(View.GONE, history.findViewById(R.id.tblButton).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.CVStatus).getVisibility());
    }

    @Test
    public void rejectedLeaveKeepsTheRemark() {
        ListApprovalActivity list = openModule(login("MGR001", "rahasia1"), R.id.btnCuti);
        assertEquals(List.of("CUTI/2024/0117", "CUTI/2024/0121"), rows(page(list, 0)));
        // Leave rows show their date range, formatted like "18 Mar 2024 - 22 Mar 2024", in a view
        // that is visible for this module.
        TextView dates = laidOut(page(list, 0)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtDateLeave);
        assertEquals("18 Mar 2024 - 22 Mar 2024", dates.getText().toString());
        assertEquals(View.VISIBLE, dates.getVisibility());
        Intent opened = click(list, page(list, 0), "CUTI/2024/0117");
        DtlCutiActivity detail = Robolectric.buildActivity(DtlCutiActivity.class, opened).setup().get();
        waitUntil(() -> text(detail, R.id.lblTicket).equals("CUTI/2024/0117"));
        assertEquals("Bayu Saputra", text(detail, R.id.lblNamaAlt));

        // The reject popup is a plain Dialog, not an AlertDialog, so it is found through the
        // latest-dialog tracker with dialogAfter.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.cmbDecline).performClick();
        Dialog popup = dialogAfter(before);
        ((EditText) popup.findViewById(R.id.txtRemark)).setText("Bentrok audit & stock opname");
        // The latest alert is captured before Reject is pressed, so the success alert can be
        // picked out after it.
        AlertDialog previous = ShadowAlertDialog.getLatestAlertDialog();
        popup.findViewById(R.id.btnReject).performClick();
        AlertDialog done = alertAfter(previous);
        assertEquals("CUTI/2024/0117 berhasil di-reject", message(done));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        returnTo(list, opened, detail);
        assertEquals(List.of("CUTI/2024/0121"), rows(page(list, 0)));

        // Apply reloads the history tab, where the rejected leave shows its status in red.
        apply(page(list, 1));
        assertEquals(color(list, R.color.colorRed), statusColor(page(list, 1), 0));
        DtlCutiActivity history = Robolectric.buildActivity(DtlCutiActivity.class, click(list, page(list, 1), "CUTI/2024/0117")).setup().get();
        // The status text joins "Rejected" with the deciding manager's name.
        waitUntil(() -> text(history, R.id.lblStatus).equals("Rejected Budi Santoso"));
        // The remark typed in the popup, ampersand included, comes back unchanged from the server.
        assertEquals("Bentrok audit & stock opname", text(history, R.id.lblRemarkDecline));
        assertEquals(View.GONE, history.findViewById(R.id.cmbApprove).getVisibility());
    }

    @Test
    public void htmlScreenApprovesAndReturnsHome() {
        ListApprovalActivity list = openModule(login("MGR001", "rahasia1"), R.id.btnMOA);
        // The row's intent extras are kept, but its target is switched to ApprovalActivity, the
        // HTML approval screen.
        Intent extras = new Intent(click(list, page(list, 0), "MOA/JKT/2024/0303")).setClass(list, ApprovalActivity.class);
        ApprovalActivity approval = Robolectric.buildActivity(ApprovalActivity.class, extras).setup().get();
        WebView web = approval.findViewById(R.id.webView);
        // The page is loaded through loadDataWithBaseURL, and the shadow records that call once
        // the content has arrived.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Perjalanan dinas ke Medan"));
        // For this item the approve button is shown and the revision button hidden.
        assertEquals(View.VISIBLE, approval.findViewById(R.id.cmbApprove).getVisibility());
        assertEquals(View.GONE, approval.findViewById(R.id.cmbRevisi).getVisibility());

        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        approval.findViewById(R.id.cmbApprove).performClick();
        AlertDialog confirm = alertAfter(before);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog done = alertAfter(confirm);
        assertEquals("MOA/JKT/2024/0303 berhasil di-approve", message(done));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the success alert, this screen moves to the home rather than returning a result to
        // the list.
        next(approval, MainAppActivity.class);

        // No result reaches the list, so Apply reloads the waiting tab before checking the item is
        // gone.
        apply(page(list, 0));
        assertFalse(rows(page(list, 0)).contains("MOA/JKT/2024/0303"));
    }

    @Test
    public void approvingAnItemTheServerNoLongerHoldsClosesTheLoading() {
        ListApprovalActivity list = openModule(login("MGR001", "rahasia1"), R.id.btnMOA);
        // Overriding SeqNo with 9999 makes the screen ask the server for an item it does not hold.
        Intent gone = new Intent(click(list, page(list, 0), "MOA/JKT/2024/0303")).setClass(list, ApprovalActivity.class).putExtra("SeqNo", "9999");
        ApprovalActivity approval = Robolectric.buildActivity(ApprovalActivity.class, gone).setup().get();
        AlertDialog failed = alertAfter(null);
        // The load failure shows org.json's missing-key message for the absent Detail field.
        assertEquals("No value for Detail", message(failed));
        // Dismissing the failure alert lets it serve as the reference for the confirmation that
        // follows.
        failed.dismiss();
        approval.findViewById(R.id.cmbApprove).performClick();
        alertAfter(failed).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The approval is still sent with SeqNo=9999, and the progress dialog must close after the
        // failed answer.
        waitUntil(() -> server.calls.stream().anyMatch(call -> call.contains("/APR/Process?SeqNo=9999")));
        waitUntil(() -> !approval.progressDialog.isShowing());
    }

    @Test
    public void secondDecisionOnTheSameItemShowsTheRefusal() {
        ListApprovalActivity list = openModule(login("MGR001", "rahasia1"), R.id.btnMOA);
        Intent opened = click(list, page(list, 0), "MOA/JKT/2024/0302");
        DtlMOAActivity first = Robolectric.buildActivity(DtlMOAActivity.class, opened).setup().get();
        // Two screens built from one intent act as two views of the same item. The first approves
        // it, and the second then decides on an item the server no longer waits on.
        DtlMOAActivity second = Robolectric.buildActivity(DtlMOAActivity.class, opened).setup().get();
        waitUntil(() -> text(second, R.id.lblNoMOA).equals("MOA/JKT/2024/0302"));
        // The second screen loaded before the approval, so it still names the next approver.
        assertEquals("Agus Wijaya", text(second, R.id.lblNextApprove));

        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        first.findViewById(R.id.cmbApprove).performClick();
        AlertDialog confirm = alertAfter(before);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("MOA/JKT/2024/0302 berhasil di-approve", message(alertAfter(confirm)));

        Dialog previous = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.cmbDecline).performClick();
        Dialog popup = dialogAfter(previous);
        AlertDialog approved = ShadowAlertDialog.getLatestAlertDialog();
        popup.findViewById(R.id.btnReject).performClick();
        // The server's refusal is shown as an alert, and the second screen stays open.
        assertEquals("MOA/JKT/2024/0302 sudah diproses atau tidak menunggu approval Anda", message(alertAfter(approved)));
        assertFalse(second.isFinishing());
    }

    @Test
    public void searchKeepsMatchingRowsAndApplySendsThePageSize() {
        ListApprovalActivity list = openModule(login("MGR001", "rahasia1"), R.id.btnMOA);
        View waiting = page(list, 0);
        SearchView search = waiting.findViewById(R.id.txtSearch);
        // Neither "laptop" nor the name query appears in the reference MOA/JKT/2024/0302, so the
        // filter matches other text in the row; each query keeps that row alone.
        search.setQuery("laptop", false);
        waitUntil(() -> rows(waiting).size() == 1);
        assertEquals(List.of("MOA/JKT/2024/0302"), rows(waiting));
        search.setQuery("", false);
        // Clearing the query brings all four waiting rows back.
        waitUntil(() -> rows(waiting).size() == 4);
        search.setQuery("Hendra", false);
        waitUntil(() -> rows(waiting).size() == 1);
        assertEquals(List.of("MOA/JKT/2024/0302"), rows(waiting));

        ((Spinner) waiting.findViewById(R.id.spnCountData)).setSelection(1);
        apply(waiting);
        // Spinner item 1 sends PageSize=25 on Apply, along with Type=P and CodeModule=MEMO for the
        // MOA module.
        assertTrue(server.calls.contains("GET /api/APR/ListHeader?Type=P&UserID=MGR001&CodeModule=MEMO&PageSize=25"));
    }

    @Test
    public void emptyWaitingListShowsTheEmptyView() {
        ListApprovalActivity list = openModule(login("MGR002", "manager2"), R.id.btnMOA);
        ViewSwitcher switcher = page(list, 0).findViewById(R.id.switcher);
        // With nothing waiting for MGR002, the switcher shows empty_view instead of the list.
        assertEquals(R.id.empty_view, switcher.getCurrentView().getId());
    }

    @Test
    public void detailScreensAvatarOpensTheProfile() {
        ListApprovalActivity list = openModule(login("MGR001", "rahasia1"), R.id.btnMOA);
        DtlMOAActivity detail = Robolectric.buildActivity(DtlMOAActivity.class, click(list, page(list, 0), "MOA/JKT/2024/0301")).setup().get();
        detail.findViewById(R.id.imgDetail).performClick();
        // The detail's avatar opens the profile of the logged-in user.
        ProfileActivity profile = next(detail, ProfileActivity.class);
        waitUntil(() -> profile.findViewById(R.id.txtUserName) != null);
        assertEquals("Budi Santoso", text(profile, R.id.txtUserName));
        assertEquals("MGR001", text(profile, R.id.txtUserID));
    }

    /** Taps the module's button on the home and waits until both tabs have loaded. */
    private static ListApprovalActivity openModule(MainAppActivity home, int button) {
        waitUntil(() -> home.findViewById(button) != null);
        home.findViewById(button).performClick();
        ListApprovalActivity list = next(home, ListApprovalActivity.class);
        // page gives null until a fragment is attached, so both null checks come before the
        // refresh checks. Reading a tab while it is still refreshing could see an old or empty
        // list.
        waitUntil(() -> page(list, 0) != null && page(list, 1) != null && !refreshing(page(list, 0)) && !refreshing(page(list, 1)));
        return list;
    }

    /** The view of the tab: 0 the waiting items, 1 the history. */
    private static View page(ListApprovalActivity list, int tab) {
        // Tabs are found by fragment class, not by pager position, so this works whichever tab is
        // current. It gives null when no such fragment is attached yet.
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (tab == 0 ? fragment instanceof ApprovalFragment : fragment instanceof HistoryFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static boolean refreshing(View page) {
        // The SwipeRefreshLayout spinner serves as the sign that a tab's load has finished.
        return ((SwipeRefreshLayout) page.findViewById(R.id.refresh)).isRefreshing();
    }

    private static void apply(View page) {
        // Apply starts a reload, and the wait holds until the tab's spinner stops.
        page.findViewById(R.id.btnApply).performClick();
        waitUntil(() -> !refreshing(page));
    }

    private static RecyclerView laidOut(View page) {
        RecyclerView recycler = page.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition finds only bound holders, so the list is measured and
        // laid out at 1080 by 4000 pixels before any lookup. Positions that do not fit that height
        // would give null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler;
    }

    /** The NoReff of each row shown. */
    private static List<String> rows(View page) {
        RecyclerView recycler = laidOut(page);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            // The texts follow adapter order, for example MOA/JKT/2024/0301 first in the MGR001
            // waiting tab.
            rows.add(((TextView) recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtNoReff)).getText().toString());
        }
        return rows;
    }

    private static int statusColor(View page, int row) {
        // getCurrentTextColor gives the resolved ARGB int, which is compared with
        // ContextCompat.getColor through color.
        return ((TextView) laidOut(page).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.lblStatus)).getCurrentTextColor();
    }

    /** Taps the row and returns the intent of the detail screen it starts. */
    private static Intent click(ListApprovalActivity list, View page, String noReff) {
        // The position comes from the reference's index in rows, so noReff must be among the rows
        // shown.
        laidOut(page).findViewHolderForAdapterPosition(rows(page).indexOf(noReff)).itemView.findViewById(R.id.item_card).performClick();
        // A lambda cannot assign a local variable, so a one-slot array holds the intent captured
        // inside the wait condition.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = startedScreen(list)) != null);
        return started[0];
    }

    /** Hands the finished detail screen's result back to the list, which reloads on it. */
    private static void returnTo(ListApprovalActivity list, Intent opened, Activity detail) {
        // The detail must have called finish before its result code and intent are read from its
        // shadow.
        waitUntil(detail::isFinishing);
        // Robolectric does not deliver results on its own. receiveResult passes them to the list,
        // matched to the intent that opened the detail.
        shadowOf(list).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The list reloads the waiting tab on the result, and the wait holds until that reload
        // ends.
        waitUntil(() -> !refreshing(page(list, 0)));
    }

    private static int color(Activity screen, int id) {
        return ContextCompat.getColor(screen, id);
    }
}
