/*
 * Drives the incident and problem-escalation screens under Robolectric against the stub server.
 * Each test logs in, taps a home button, waits for the list's RecyclerView to fill, then checks
 * rows, filters, detail texts and started intents. Some tests also change the server's problems
 * (escalate, withdraw) and pull to refresh to see the list follow that state. The private helpers
 * read the lists: row measures and lays a list out so its view holders exist, shown gathers one
 * view's text per adapter position, and badge waits for a home badge before reading its number.
 */
package com.dalritia.dct.dctapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Incidents and problem escalations, from the home's buttons to the incident's photos and the
 * problem's details, against the stub server.
 */
public class IncidentProblemTest extends ScreenTestBase {

    @Test
    public void incidentOpensWithItsPhotos() {
        MainAppActivity home = login("MGR001", "rahasia1");
        // The test waits for the button to exist before clicking it, since calling performClick on
        // a null view would throw.
        waitUntil(() -> home.findViewById(R.id.btnIncident) != null);
        home.findViewById(R.id.btnIncident).performClick();
        ListIncidentActivity list = next(home, ListIncidentActivity.class);
        RecyclerView rows = list.findViewById(R.id.list);
        // The adapter fills from the server's reply after the screen opens. Waiting for a count
        // above zero keeps the search and row lookups below from working on an empty list.
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);

        ((SearchView) list.findViewById(R.id.SearchView)).setQuery("genset", false);
        // The "genset" query leaves a single row, so position 0 in the click below is that
        // incident's card.
        assertEquals(List.of("Andi Pratama (TL0456)"), shown(rows, R.id.lblName));
        row(rows, 0, R.id.item_card).performClick();
        ShowIncidentActivity incident = next(list, ShowIncidentActivity.class);
        assertEquals("INC-2406", text(incident, R.id.txtTicket));
        assertEquals("Genset cabang Bogor tidak menyala saat listrik padam", text(incident, R.id.txtDesctiption));
        TableLayout photos = incident.findViewById(R.id.table_add_pic);
        // Photo rows are added to the table once the detail has loaded. One child means one photo,
        // so its caption and image views can be found straight from the table.
        waitUntil(() -> photos.getChildCount() == 1);
        assertEquals("Panel genset", ((TextView) photos.findViewById(R.id.CaptionPic)).getText().toString());

        photos.findViewById(R.id.imgAdd).performClick();
        ShowPhotoActivity photo = next(incident, ShowPhotoActivity.class);
        // The photo screen gets the file's full URL on the stub server's local address as the
        // "urlImage" extra. The wait after it checks that the image is then actually requested.
        assertEquals("http://127.0.0.1:18080/api/files/incident_1.png", photo.getIntent().getStringExtra("urlImage"));
        waitUntil(() -> server.calls.contains("GET /api/files/incident_1.png"));
    }

    @Test
    public void onlyIncidentsOfTheLastSevenDaysAreListedAndCounted() {
        MainAppActivity home = login("MGR001", "rahasia1");
        // badge waits until the view is visible, so the count is read only after the home has
        // filled it in.
        assertEquals("4", badge(home, R.id.badge_INCIDENT));
        home.findViewById(R.id.btnIncident).performClick();
        RecyclerView rows = next(home, ListIncidentActivity.class).findViewById(R.id.list);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The date window runs from seven days before today to today, written by
        // LocalDate.toString as yyyy-MM-dd. Building the expected query from LocalDate.now() keeps
        // the check valid on any day the test runs.
        assertTrue(server.calls.contains("GET /api/ASST/IncidentListByDivision?FromDate=" + LocalDate.now().minusDays(7)
                + "&ToDate=" + LocalDate.now()));
        // INC-2398 is six days old and stays; INC-2390 of the same division is ten days old.
        assertEquals(List.of("INC-2407", "INC-2406", "INC-2403", "INC-2398"), shown(rows, R.id.lblCode));
    }

    @Test
    public void escalatedProblemShowsItsDetailsPeopleAndPhoneLinks() {
        MainAppActivity home = login("MGR001", "rahasia1");
        // The badge count of 3 matches the three rows this user's list shows below.
        assertEquals("3", badge(home, R.id.badge_PROB));
        home.findViewById(R.id.btnEskalasi).performClick();
        ListProblemActivity list = next(home, ListProblemActivity.class);
        RecyclerView rows = list.findViewById(R.id.list);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The title names the viewer's level. It is "Eskalasi RH" for MGR001, and "Eskalasi Head
        // Ops" in the head-of-operations test.
        assertEquals("Eskalasi RH", list.getSupportActionBar().getTitle());
        // The rows are not in ticket order: 5101, 5103, 5102. The two Jakarta Pusat tickets come
        // before the Bogor one, as the branch column checks.
        assertEquals(List.of("PRB-5101", "PRB-5103", "PRB-5102"), shown(rows, R.id.txtTicketProblem));
        assertEquals(List.of("Jakarta Pusat", "Jakarta Pusat", "Bogor"), shown(rows, R.id.txtBranch));

        ((SearchView) list.findViewById(R.id.SearchProblem)).setQuery("cash out", false);
        // Of the three rows, only PRB-5101 matches "cash out", so row 0 is its card.
        assertEquals(List.of("PRB-5101"), shown(rows, R.id.txtTicketProblem));
        row(rows, 0, R.id.item_cardProblem).performClick();
        DtlProblemActivity detail = next(list, DtlProblemActivity.class);
        // The detail layout becomes visible only after its data has loaded. Asserting earlier
        // would read empty views.
        waitUntil(() -> detail.findViewById(R.id.layoutProblem).getVisibility() == View.VISIBLE);
        assertEquals("Eskalasi RH", detail.getSupportActionBar().getTitle());
        assertEquals("PRB-5101", text(detail, R.id.txtDtlTicket));
        assertEquals("Jakarta Pusat", text(detail, R.id.txtBranch));
        assertEquals("07:00 - 21:00 Senin - Minggu", text(detail, R.id.txtOperational));
        assertEquals("Uang habis sebelum jadwal isi ulang", text(detail, R.id.txtProblem));
        assertEquals("Joko Susilo", text(detail, R.id.txtNama1));
        assertEquals("Eko Prasetyo", text(detail, R.id.txtNama2));
        // Only the second person's number is read as text. The first person's number is checked
        // through the tel: URI of the call intent below.
        assertEquals("6281322220002", text(detail, R.id.txtNoHP2));

        // Without CALL_PHONE the first tap asks for it; once granted, a tap calls.
        detail.findViewById(R.id.imgTelpon2).performClick();
        // While CALL_PHONE is not granted, the tap issues a permission request, which the shadow
        // records as a started intent. The intent's extra lists the requested permissions, and
        // CALL_PHONE must come first.
        Intent asked = shadowOf(detail).getNextStartedActivity();
        assertEquals(Manifest.permission.CALL_PHONE, asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        // Once the permission is granted on the application's shadow, the next tap skips the
        // request and starts the call.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.imgTelpon1).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The exact string is pinned, including the space after "tel:" and the plus before the
        // number.
        assertEquals("tel: +6281322220001", call.getData().toString());
    }

    @Test
    public void headOfOperationsGetsEveryBranchFlat() {
        // MGR003 logs in with the default password and changes it on the way to the home.
        ChangePasswordActivity change = next(typeLogin("MGR003", "PASSWORD"), ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.oldPassword)).setText("PASSWORD");
        ((EditText) change.findViewById(R.id.password)).setText("operasi1");
        ((EditText) change.findViewById(R.id.confirm)).setText("operasi1");
        change.findViewById(R.id.btn_submit).performClick();
        // Confirming the alert that follows the submit leads on to the home.
        alertAfter(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainAppActivity home = next(change, MainAppActivity.class);
        waitUntil(() -> home.findViewById(R.id.btnEskalasi) != null);
        home.findViewById(R.id.btnEskalasi).performClick();
        ListProblemActivity list = next(home, ListProblemActivity.class);
        RecyclerView rows = list.findViewById(R.id.list);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("Eskalasi Head Ops", list.getSupportActionBar().getTitle());
        // For this user the list is in ticket order across every branch, 5101 to 5104, and it
        // includes 5104, which the RH user's list does not show.
        assertEquals(List.of("PRB-5101", "PRB-5102", "PRB-5103", "PRB-5104"), shown(rows, R.id.txtTicketProblem));

        // Position 2 in the order above is PRB-5103.
        row(rows, 2, R.id.item_cardProblem).performClick();
        DtlProblemActivity detail = next(list, DtlProblemActivity.class);
        waitUntil(() -> detail.findViewById(R.id.layoutProblem).getVisibility() == View.VISIBLE);
        assertEquals("Jakarta Pusat", text(detail, R.id.txtBranch));
        assertEquals("Koneksi VSAT terputus", text(detail, R.id.txtProblem));
        // Nobody checked in: no photo, no call icon, no second person.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.imgTelpon1).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.imgUser1).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tblRowUsr2).getVisibility());

        // With one problem left the list still reads the flat shape.
        for (String ticket : List.of("PRB-5101", "PRB-5102", "PRB-5104")) {
            // Withdrawing three of the four tickets on the stub server leaves PRB-5103 as the
            // server's only answer for the next refresh.
            server.problems.withdraw(ticket);
        }
        // pull triggers the SwipeRefreshLayout refresh, and the list is read afterwards.
        pull(list.findViewById(R.id.refresh));
        assertEquals(List.of("PRB-5103"), shown(rows, R.id.txtTicketProblem));
    }

    @Test
    public void refreshShowsEachRowsOwnTicketAndDropsWithdrawnOnes() throws Exception {
        MainAppActivity home = login("MGR001", "rahasia1");
        waitUntil(() -> home.findViewById(R.id.btnEskalasi) != null);
        home.findViewById(R.id.btnEskalasi).performClick();
        ListProblemActivity list = next(home, ListProblemActivity.class);
        RecyclerView rows = list.findViewById(R.id.list);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(List.of("PRB-5101", "PRB-5103", "PRB-5102"), shown(rows, R.id.txtTicketProblem));

        // A new problem whose team leader has no phone on file; the refresh binds it to a used row.
        server.problems.escalate(new JSONObject("{Ticket: 'PRB-5105', Status: 'Progress', MinutesAgo: 30,"
                + " BranchName: 'Jakarta Pusat', WSID: 'S1JKP031', CodeCategory: 'C1', CategoryName: 'Cash Out',"
                + " TLName: 'Hendra Gunawan', Description: 'ATM Tanah Abang kosong', LastCheckInPerson: '', LastCheckInPerson2: ''}"));
        // Before the refresh, position 2 held PRB-5102. After it, PRB-5105 sits there, between
        // 5103 and 5102.
        pull(list.findViewById(R.id.refresh));
        assertEquals(List.of("PRB-5101", "PRB-5103", "PRB-5105", "PRB-5102"), shown(rows, R.id.txtTicketProblem));
        row(rows, 2, R.id.item_cardProblem).performClick();
        // The started intent's "ticket" extra must be PRB-5105, not the PRB-5102 that the row at
        // position 2 showed before the refresh.
        assertEquals("PRB-5105", startedScreen(list).getStringExtra("ticket"));

        // Withdrawn while the list still shows it: the detail says so and goes back.
        server.problems.withdraw("PRB-5105");
        // The list has not been refreshed, so the row still shows PRB-5105, and tapping it opens a
        // ticket the server no longer holds.
        row(rows, 2, R.id.item_cardProblem).performClick();
        DtlProblemActivity detail = next(list, DtlProblemActivity.class);
        // Confirming the detail's alert must make the detail finish, which the next line waits
        // for.
        alertAfter(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(detail::isFinishing);

        for (String ticket : List.of("PRB-5101", "PRB-5102", "PRB-5103")) {
            server.problems.withdraw(ticket);
        }
        pull(list.findViewById(R.id.refresh));
        // PRB-5105 was already withdrawn, so withdrawing these three leaves the server empty, and
        // the refresh must clear the adapter to zero rows.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void noEscalationsShowsTheEmptyImage() {
        // MGR002 has no escalations on the stub server.
        MainAppActivity home = login("MGR002", "manager2");
        waitUntil(() -> home.findViewById(R.id.btnEskalasi) != null);
        home.findViewById(R.id.btnEskalasi).performClick();
        ListProblemActivity list = next(home, ListProblemActivity.class);
        waitUntil(() -> list.findViewById(R.id.empty_view_problem).getVisibility() == View.VISIBLE);
        // The list asks for problems with Jenis=Progress for the logged-in employee's code.
        assertTrue(server.calls.contains("GET /api/Problem/EskalasiProblem?Jenis=Progress&employeeCode=MGR002"));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.list)).getAdapter().getItemCount());
        // An empty list starts no other screen.
        assertNull(startedScreen(list));
        // A pull that meets the same answer stops spinning.
        pull(list.findViewById(R.id.refresh));
    }

    /** Waits for the home's badge to show, and gives its number. */
    private static String badge(Activity home, int id) {
        // The badge may be missing or hidden until the counts load. Checking both conditions
        // avoids a null view and a read of text not yet set.
        waitUntil(() -> home.findViewById(id) != null && home.findViewById(id).getVisibility() == View.VISIBLE);
        return text(home, id);
    }

    /** Lays the list out and gives the view of a row. */
    private static View row(RecyclerView rows, int position, int id) {
        // findViewHolderForAdapterPosition finds only holders that are laid out. Measuring at
        // exactly 1080 by 4000 pixels and laying out binds every row that fits in that height; a
        // position outside it would give null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The text of a view of every row the list shows. */
    private static List<String> shown(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        // row lays the list out again for each index, and the texts follow adapter order, for
        // example PRB-5101, PRB-5103, PRB-5102 for MGR001's escalations.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(rows, i, id)).getText().toString());
        }
        return texts;
    }
}
