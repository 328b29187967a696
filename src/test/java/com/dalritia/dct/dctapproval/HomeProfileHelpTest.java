/*
 * Checks the home screen reached by logging in against the stub server: the per-module badges from
 * the ProgressCounter answer, each module button, the profile tab with its photo and logout, the
 * help tab's web pages, and password changes made by choice or forced at login. Module codes and
 * badge ids are kept in two parallel arrays, so one index pairs a server code with its badge.
 * Helpers wrap the pattern of opening an alert and then pressing one of its buttons, and the
 * typing into the login and change-password forms. Results are read from server.calls,
 * server.counters, server.accounts and the Perkakas preferences.
 */
package com.dalritia.dct.dctapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalritia.dct.dctapproval.Service.Perkakas;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The home dashboard's badges and buttons, the profile and help tabs, and change password, from
 * the app's start against the stub server.
 */
public class HomeProfileHelpTest extends ScreenTestBase {
    /**
     * Codes in the server's counter map, in the same order as BADGES. The first two are also the
     * CodeModule extras of the MOA and leave buttons.
     */
    private static final String[] CODES = {"MEMO", "COL", "ESKALASI PROBLEM", "INCIDENT", "DA", "FPS", "APPR", "BON"};
    private static final int[] BADGES = {R.id.badge_MOA, R.id.badge_COL, R.id.badge_PROB, R.id.badge_INCIDENT,
            R.id.badge_DA, R.id.badge_PS, R.id.badge_AD, R.id.badge_BS};

    /** Glide outlives a test; a fresh one fetches the photo from this test's server again. */
    @Before
    public void freshGlide() {
        Glide.tearDown();
    }

    /** Waits until the home has handled its next ProgressCounter answer (HomeFragment logs each one). */
    private static void countersShown(int before) {
        // Counts log entries under the ProgressCounter tag. Passing the count seen so far (0 after
        // login, 1 after one resume) waits for the next answer to be handled.
        waitUntil(() -> ShadowLog.getLogsForTag("ProgressCounter").size() > before);
    }

    /** Each badge shows the server's count of waiting items for the user, and none where it is 0. */
    private void assertBadges(MainAppActivity home, String userId) {
        // A code missing from the server's map counts as 0. A badge at 0 must be GONE and its text
        // is not checked; any other badge must be VISIBLE with the exact count. The code is passed
        // as the assertion message, to name the failing badge.
        Map<String, Integer> counters = server.counters(userId);
        for (int i = 0; i < CODES.length; i++) {
            TextView badge = home.findViewById(BADGES[i]);
            int waiting = counters.getOrDefault(CODES[i], 0);
            assertEquals(CODES[i], waiting == 0 ? View.GONE : View.VISIBLE, badge.getVisibility());
            if (waiting > 0) {
                assertEquals(CODES[i], String.valueOf(waiting), badge.getText().toString());
            }
        }
    }

    private static void tab(MainAppActivity home, int item) {
        home.findViewById(item).performClick();
        // The condition is already true, so the call serves only for what waitUntil does while
        // waiting, before the tab's views are read.
        waitUntil(() -> true);
    }

    private static AlertDialog click(View button) {
        // Takes the latest alert before the click, so alertAfter returns the alert the click
        // opened rather than an older one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        button.performClick();
        return alertAfter(before);
    }

    private static void ok(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Waits for the dialog to close so the next step sees the effect of the pressed button.
        waitUntil(() -> !dialog.isShowing());
    }

    /** Logs out from the profile tab and opens the login screen it returns to. */
    private static LoginActivity logout(MainAppActivity home) {
        ok(click(home.findViewById(R.id.btnLogout)), DialogInterface.BUTTON_POSITIVE);
        return next(home, LoginActivity.class);
    }

    private static LoginActivity signIn(LoginActivity login, String userId, String password) {
        ((EditText) login.findViewById(R.id.txtUserID)).setText(userId);
        ((EditText) login.findViewById(R.id.txtPassword)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /**
     * Only fills the three fields. Callers press submit themselves or go through changed.
     */
    private static ChangePasswordActivity typeChange(ChangePasswordActivity change, String old, String password, String confirm) {
        ((EditText) change.findViewById(R.id.oldPassword)).setText(old);
        ((EditText) change.findViewById(R.id.password)).setText(password);
        ((EditText) change.findViewById(R.id.confirm)).setText(confirm);
        return change;
    }

    private static String changed(ChangePasswordActivity change, String old, String password) {
        // The new password is typed into both the new and confirm fields, so they always match
        // here.
        AlertDialog shown = click(typeChange(change, old, password, password).findViewById(R.id.btn_submit));
        String message = message(shown);
        ok(shown, DialogInterface.BUTTON_POSITIVE);
        return message;
    }

    @Test
    public void badgesShowTheServersWaitingItems() {
        MainAppActivity home = login("MGR001", "rahasia1");
        countersShown(0);
        assertTrue(server.counters("MGR001").values().stream().anyMatch(n -> n > 0));
        assertBadges(home, "MGR001");
    }

    @Test
    public void countersReloadOnEveryResumeAndNothingWaitingShowsNoBadge() {
        // This account has nothing waiting in any module, so every badge must start hidden.
        for (String code : CODES) {
            assertEquals(code, 0, (int) server.counters("MGR002").getOrDefault(code, 0));
        }
        LoginActivity login = typeLogin("MGR002", "manager2");
        // Logs in by hand rather than through login(), keeping the ActivityController so the home
        // can be paused and resumed. The loop waits until the login screen has started the next
        // screen.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = startedScreen(login)) != null);
        ActivityController<MainAppActivity> controller = Robolectric.buildActivity(MainAppActivity.class, started[0]).setup();
        countersShown(0);
        for (int badge : BADGES) {
            TextView shown = controller.get().findViewById(badge);
            assertEquals(View.GONE, shown.getVisibility());
            // the badges of an earlier answer, before the user comes back to the home
            shown.setText("9");
            shown.setVisibility(View.VISIBLE);
        }

        // A resume must fetch the counters again and hide every badge the new answer leaves at 0,
        // including badges made visible just before.
        controller.pause().resume();
        countersShown(1);
        for (int badge : BADGES) {
            assertEquals(View.GONE, controller.get().findViewById(badge).getVisibility());
        }
        // Exactly two counter calls: one at setup and one at the resume.
        assertEquals(2, server.calls.stream().filter(call -> call.equals("GET /api/APR/ProgressCounter?UserID=MGR002")).count());
    }

    @Test
    public void eachHomeButtonOpensItsModule() {
        MainAppActivity home = login("MGR001", "rahasia1");
        // Buttons and expected screens are parallel arrays. The MOA and leave buttons both open
        // ListApprovalActivity and differ only in their CodeModule and Tittle extras, so those
        // extras are checked for the first two only.
        int[] buttons = {R.id.btnMOA, R.id.btnCuti, R.id.btnIncident, R.id.btnEskalasi, R.id.btnDA, R.id.btnPS, R.id.btnAD, R.id.btnBS};
        Class<?>[] screens = {ListApprovalActivity.class, ListApprovalActivity.class, ListIncidentActivity.class, ListProblemActivity.class,
                ApprovalDAListActivity.class, PermintaanSistemListActivity.class, ApprDigitalListActivity.class, ApprBonSysActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // The click only records the started intent, so the home stays in front for the next
            // button.
            Intent intent = startedScreen(home);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i < 2) {
                assertEquals(CODES[i], intent.getStringExtra("CodeModule"));
                assertEquals(i == 0 ? "Approval MOA" : "Approval Leave", intent.getStringExtra("Tittle"));
            }
        }
    }

    @Test
    public void profileTabShowsTheUserAndPhotoAndLogoutReturnsToLogin() {
        MainAppActivity home = login("MGR001", "rahasia1");
        tab(home, R.id.navigation_profile);
        assertEquals("Budi Santoso", ((TextView) home.findViewById(R.id.txtUserName)).getText().toString());
        assertEquals("MGR001", ((TextView) home.findViewById(R.id.txtUserID)).getText().toString());
        assertEquals("Jl. Jend. Sudirman No. 1, Jakarta", ((TextView) home.findViewById(R.id.txtAddress)).getText().toString());
        assertEquals("Jakarta Pusat", ((TextView) home.findViewById(R.id.txtBranch)).getText().toString());
        // The profile photo is fetched from the server's files path, which a fresh Glide does
        // again in each test.
        waitUntil(() -> server.calls.contains("GET /api/files/profile.png"));

        home.findViewById(R.id.imageView).performClick();
        ShowPhotoActivity photo = next(home, ShowPhotoActivity.class);
        // The photo screen gets the URL stored in the PHOTO preference.
        assertEquals(Perkakas.getStringPreference(home, "PHOTO"), photo.getIntent().getStringExtra("urlImage"));

        // Cancelling the logout alert keeps IS_LOGIN set. Only the positive button clears it and
        // finishes the home.
        ok(click(home.findViewById(R.id.btnLogout)), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(Perkakas.getBooleanPreference(home, "IS_LOGIN"));
        LoginActivity login = logout(home);
        assertFalse(Perkakas.getBooleanPreference(home, "IS_LOGIN"));
        assertTrue(home.isFinishing());
        // Once IS_LOGIN is cleared, neither the login screen returned to nor a freshly built one
        // starts any screen by itself.
        assertNull(startedScreen(login));
        assertNull(startedScreen(Robolectric.buildActivity(LoginActivity.class).setup().get()));
    }

    @Test
    public void helpRowsLoadTheirModulesPage() throws Exception {
        MainAppActivity home = login("MGR001", "rahasia1");
        tab(home, R.id.navigation_help);
        ListView rows = home.findViewById(R.id.listview);
        String[] titles = {"DCT MOA", "DCT LEAVE"};
        for (int i = 0; i < 2; i++) {
            // The row view passed to performItemClick is built from the adapter. Rows 0 and 1 are
            // the MOA and leave help.
            rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
            HelpActivity help = next(home, HelpActivity.class);
            WebView web = help.findViewById(R.id.webView);
            // The WebView shadow records the loaded URL, whose file name carries the module code.
            // The page itself is then fetched to check that it contains the row's title.
            waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
            String uri = shadowOf(web).getLastLoadedUrl();
            assertEquals("http://127.0.0.1:18080/api/files/help_" + CODES[i] + ".html", uri);
            assertEquals(titles[i], help.getSupportActionBar().getTitle());
            try (InputStream page = new URL(uri).openStream()) {
                assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains(titles[i]));
            }
        }
    }

    @Test
    public void changePasswordFromProfileThenTheNewOneLogsIn() {
        MainAppActivity home = login("MGR001", "rahasia1");
        tab(home, R.id.navigation_profile);
        home.findViewById(R.id.btnChangePass).performClick();
        ChangePasswordActivity change = next(home, ChangePasswordActivity.class);
        // A successful change finishes the change screen without starting another one, and stores
        // the new password in the PASSWORD preference.
        assertEquals("Password berhasil diubah", changed(change, "rahasia1", "baru5678"));
        assertTrue(change.isFinishing());
        assertNull(startedScreen(change));
        assertEquals("baru5678", Perkakas.getStringPreference(home, "PASSWORD"));

        LoginActivity login = logout(home);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // After logout the old password is rejected with an alert, and the new one reaches the
        // home.
        signIn(login, "MGR001", "rahasia1");
        assertEquals("User ID atau password salah", message(alertAfter(before)));
        next(signIn(login, "MGR001", "baru5678"), MainAppActivity.class);
    }

    @Test
    public void forcedChangeAtLoginThenTheNewOneLogsIn() {
        // This account must change its password at login. An alert comes first, awaited with no
        // earlier alert, and its positive button opens the change screen.
        LoginActivity forced = typeLogin("MGR004", "lama1234");
        ok(alertAfter(null), DialogInterface.BUTTON_POSITIVE);
        ChangePasswordActivity change = next(forced, ChangePasswordActivity.class);
        changed(change, "lama1234", "baru5678");
        // Here the change screen just finishes, so the same login screen is used to sign in with
        // the new password.
        assertTrue(change.isFinishing());
        assertNull(startedScreen(change));
        MainAppActivity home = next(signIn(forced, "MGR004", "baru5678"), MainAppActivity.class);

        tab(home, R.id.navigation_profile);
        // For this other account, the change screen itself opens the home after the change, and
        // the server's stored password is updated.
        change = next(signIn(logout(home), "MGR003", "PASSWORD"), ChangePasswordActivity.class);
        changed(change, "PASSWORD", "rahasia3");
        next(change, MainAppActivity.class);
        assertEquals("rahasia3", server.accounts.password("MGR003"));
    }

    @Test
    public void wrongOldPasswordOrUnfitNewOneChangesNothing() {
        MainAppActivity home = login("MGR001", "rahasia1");
        tab(home, R.id.navigation_profile);
        home.findViewById(R.id.btnChangePass).performClick();
        ChangePasswordActivity change = next(home, ChangePasswordActivity.class);
        // Three inputs are turned away without any ChangePassword call: an empty old password, a
        // five-character new one, and a confirm that differs.
        typeChange(change, "", "baru5678", "baru5678").findViewById(R.id.btn_submit).performClick();
        typeChange(change, "rahasia1", "baru5", "baru5").findViewById(R.id.btn_submit).performClick();
        typeChange(change, "rahasia1", "baru5678", "baru9999").findViewById(R.id.btn_submit).performClick();
        assertTrue(server.calls.stream().noneMatch(call -> call.contains("ChangePassword")));

        // A wrong old password is reported in an alert. The screen stays open, and neither the
        // server's password nor the PASSWORD preference changes.
        assertEquals("Password lama salah", message(click(typeChange(change, "salah123", "baru5678", "baru5678").findViewById(R.id.btn_submit))));
        assertFalse(change.isFinishing());
        assertEquals("rahasia1", server.accounts.password("MGR001"));
        assertEquals("rahasia1", Perkakas.getStringPreference(change, "PASSWORD"));
    }
}
