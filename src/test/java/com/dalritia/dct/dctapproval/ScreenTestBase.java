package com.dalritia.dct.dctapproval;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.dalritia.dct.dctapproval.Service.Perkakas;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the app as its user does, against the stub server started fresh from its seed data for
 * each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    /**
     * Set anew before each test by startServer.
     */
    protected StubServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // Each test gets a new Volley queue: a request still in flight when the previous test's
        // main looper was reset is never delivered, and would stay in the old queue for good.
        Field queue = requestQueue();
        // The field is static, so it is read and written with a null target.
        RequestQueue previous = (RequestQueue) queue.get(null);
        if (previous != null) {
            // Stopping the old queue ends its worker threads along with any request still pending.
            previous.stop();
        }
        queue.set(null, null);
        // The server starts only after the old queue is gone, so no late request from the previous
        // test reaches it.
        server = StubServer.start();
    }

    /** Perkakas's static Volley queue, which every screen of the app shares. */
    protected static Field requestQueue() throws NoSuchFieldException {
        // Looked up by name: renaming the field in Perkakas makes every test fail here with
        // NoSuchFieldException.
        Field queue = Perkakas.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        return queue;
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds, while Volley works on its own threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The whole wait is capped at 15 seconds; with 20 ms pauses that allows about 750 rounds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first runs the callbacks that Volley's threads posted to the main looper, so
            // the condition sees their effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked after the last idle and before the deadline, so one that
            // holds at the deadline still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not change in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Pulls the list down as the user's gesture does, and waits until it stops spinning. */
    protected static void pull(SwipeRefreshLayout refresh) {
        // Setting this first makes the wait below last until the listener's work clears it;
        // otherwise the wait would return at once.
        refresh.setRefreshing(true);
        try { // the listener the pull-down gesture calls
            // A private field of the androidx class, so this depends on that library keeping the
            // name.
            Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
            pulled.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) pulled.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> !refresh.isRefreshing());
    }

    /** The next screen of the app the activity started, skipping its permission requests; null if none. */
    protected static Intent startedScreen(Activity from) {
        Intent intent;
        // Each call takes one intent off the queue, so skipped intents are gone for later calls.
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Waits for the screen to start the next one, checks its class and opens it with that intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        // A one-element array lets the lambda hand out the intent it found.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = startedScreen(from)) != null);
        // Only the class name is compared, so a wrong screen fails here with both names shown.
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Opens the app at its launcher and logs in with the ID and password. */
    protected static LoginActivity typeLogin(String userId, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txtUserID)).setText(userId);
        ((EditText) login.findViewById(R.id.txtPassword)).setText(password);
        // The click only sends the login request; callers wait for its result.
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    protected static MainAppActivity login(String userId, String password) {
        return next(typeLogin(userId, password), MainAppActivity.class);
    }

    /** Waits for an alert other than the one given (and than a progress dialog) to show, and returns it. */
    protected static AlertDialog alertAfter(AlertDialog previous) {
        waitUntil(() -> {
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            // latest is null only while previous is null as well, and then the first test stops
            // the check. ProgressDialog extends AlertDialog, so it has to be excluded by name.
            return latest != previous && !(latest instanceof ProgressDialog) && latest.isShowing();
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static AlertDialog alertAfter() {
        // The alert showing now, if any, is the one to wait past.
        return alertAfter(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Waits for any dialog other than the one given to show (AppCompat ones included). */
    protected static Dialog dialogAfter(Dialog previous) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }
}
