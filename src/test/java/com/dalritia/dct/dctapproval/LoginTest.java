/*
 * Exercises the login screen and its side paths under Robolectric against the stub server. A good
 * login stores USER_ID and IS_LOGIN, which are read back through Perkakas. Errors appear as alerts
 * or field errors, and forced or default passwords lead to the change-password screen. The tests
 * also cover the admin PIN switch, which moves requests to the /api-alt path, and a password reset
 * whose new password is used for a fresh login.
 */
package com.dalritia.dct.dctapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Switch;

import com.dalritia.dct.dctapproval.Service.Perkakas;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start: login, the admin server switch and forgot password, against the stub server.
 */
public class LoginTest extends ScreenTestBase {

    @Test
    public void logInOpensTheHomeAndTheNextStartStaysLoggedIn() {
        MainAppActivity home = login("MGR001", "rahasia1");
        assertEquals("MGR001", Perkakas.getStringPreference(home, "USER_ID"));
        assertTrue(Perkakas.getBooleanPreference(home, "IS_LOGIN"));

        // A LoginActivity built from scratch sees the stored login and moves straight to the home,
        // with no credentials typed.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        next(again, MainAppActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = typeLogin("MGR001", "salah123");
        assertEquals("User ID atau password salah", message(alertAfter(null)));
        // A refused login starts no screen.
        assertEquals(null, startedScreen(login));
    }

    @Test
    public void serverVersionAboveTheAppsAsksForTheUpdate() {
        // Raising the server's version to 2.5, above the app's own, makes the login answer with an
        // update prompt. USER_ID stays empty because the session is not saved.
        server.accounts.version = 2.5;
        LoginActivity login = typeLogin("MGR001", "rahasia1");
        String shown = message(alertAfter(null));
        assertTrue(shown, shown.contains("update versi terbaru 2.5"));
        assertEquals("", Perkakas.getStringPreference(login, "USER_ID"));
    }

    @Test
    public void blankUserIdOrShortPasswordSendsNothing() {
        LoginActivity login = typeLogin("", "rahasia1");
        assertNotNull(((EditText) login.findViewById(R.id.txtUserID)).getError());
        login = typeLogin("MGR001", "abc");
        assertNotNull(((EditText) login.findViewById(R.id.txtPassword)).getError());
        // The blank ID and the three-letter password are both stopped by field errors before any
        // request, so the server's call log stays empty.
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void forcedOrDefaultPasswordOpensChangePassword() {
        LoginActivity forced = typeLogin("MGR004", "lama1234");
        alertAfter(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(forced, ChangePasswordActivity.class);
        // On the forced path, confirming the alert opens the change screen without marking the
        // session as logged in.
        assertTrue(!Perkakas.getBooleanPreference(forced, "IS_LOGIN"));

        ChangePasswordActivity change = next(typeLogin("MGR003", "PASSWORD"), ChangePasswordActivity.class);
        // The default-password path passes isHome true to the change screen.
        assertTrue(change.getIntent().getBooleanExtra("isHome", false));
    }

    @Test
    public void adminPinMovesRequestsToTheAlternateServer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((Switch) login.findViewById(R.id.IDSwitch)).setChecked(true);
        ((EditText) login.findViewById(R.id.Password)).setText("111111");
        login.findViewById(R.id.btn_submit).performClick();
        // A wrong PIN is refused with an alert, and the server setting stays as it was.
        assertEquals("PIN salah", message(alertAfter(null)));

        ((EditText) login.findViewById(R.id.Password)).setText("246810");
        login.findViewById(R.id.btn_submit).performClick();
        // The right PIN clears IS_SERVER. The login after it must call only /api-alt/Login and
        // never /api/Login.
        waitUntil(() -> !Perkakas.getBooleanPreference(login, "IS_SERVER"));
        ((EditText) login.findViewById(R.id.txtUserID)).setText("MGR001");
        ((EditText) login.findViewById(R.id.txtPassword)).setText("rahasia1");
        login.findViewById(R.id.btn_login).performClick();
        next(login, MainAppActivity.class);
        assertTrue(server.calls.stream().anyMatch(call -> call.startsWith("GET /api-alt/Login?")));
        assertTrue(server.calls.stream().noneMatch(call -> call.startsWith("GET /api/Login?")));
    }

    @Test
    public void resetPasswordGivesANewPasswordThatLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_password).performClick();
        ResetPasswordActivity reset = next(login, ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.userid)).setText("MGR002");
        reset.findViewById(R.id.btn_reset).performClick();
        AlertDialog dialog = alertAfter(null);
        // The new password is cut from the dialog text after its fixed prefix and trimmed, then
        // used for a real login at the end.
        String password = message(dialog).replace("Password baru anda: ", "").trim();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(reset::isFinishing);

        login("MGR002", password);
    }
}
