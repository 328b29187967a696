/*
 * Static helpers shared by the screens and fragments. All preferences live in one private file
 * named by PREFERENCES and are read with fixed defaults: "" for strings and false for booleans.
 * Every request goes through one Volley queue, created on first use and kept for the life of the
 * process. The dialog helpers build AlertDialogs on the given context, so they need an activity
 * context. okDialog and confirmDialog cannot be dismissed without a button, and they report that
 * button to the caller's listener.
 */
package com.dalritia.dct.dctapproval.Service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.dalritia.dct.dctapproval.R;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared tools of every screen: stored preferences, the server's base URL, the one request queue,
 * plain dialogs and the formatting of server values.
 */
public class Perkakas {
    private static final String PREFERENCES = "DCTApproval";
    /**
     * Created on the first addRequestQueue call and shared by all later requests.
     */
    private static RequestQueue requestQueue;

    public interface OkListener {
        void onOk();
    }

    public interface ConfirmListener {
        void onDialogCompleted(boolean confirmed);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void putPreference(Context context, String key, String value) {
        // apply writes to disk in the background, but SharedPreferences updates its in-memory copy
        // at once, so a read right after sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static void putPreference(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putPreference(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static String getStringPreference(Context context, String key) {
        // Missing keys give "".
        return preferences(context).getString(key, "");
    }

    public static boolean getBooleanPreference(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    /**
     * The main server while IS_SERVER is true or unset; the alternate one once the admin PIN has
     * set it to false.
     */
    public static String getUrl(Context context) {
        // Read with true as the default, so a fresh install uses server_url.
        boolean main = preferences(context).getBoolean("IS_SERVER", true);
        return context.getString(main ? R.string.server_url : R.string.server_url_alternate);
    }

    public static void addRequestQueue(Context context, Request request) {
        // Built from the application context, so keeping the queue in a static field does not hold
        // on to the first calling activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(request);
    }

    /**
     * The IMEI where the app may read it, else the device's ANDROID_ID.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        try {
            // The device id is read only with READ_PHONE_STATE granted. Recent Android versions
            // can still throw or return null here; the catch and the fallback below cover both
            // cases.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (id == null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Ends as "" only when neither source yields an id.
        return id == null ? "" : id;
    }

    public static void info(Context context, String msg) {
        showDialog(context, "INFO", msg);
    }

    public static void error(Context context, String msg) {
        showDialog(context, "ERROR", msg);
    }

    public static void showDialog(Context context, String title, String msg) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * The listener runs only from OK, and back or an outside touch cannot cancel the dialog.
     */
    public static void okDialog(Context context, String title, String msg, OkListener okListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> okListener.onOk())
                .show();
    }

    /**
     * Passes true for "Ya" and false for "Tidak"; since the dialog cannot be cancelled, it closes
     * only through one of these buttons.
     */
    public static void confirmDialog(Context context, String title, String msg, ConfirmListener confirmListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Ya", (dialog, which) -> confirmListener.onDialogCompleted(true))
                .setNegativeButton("Tidak", (dialog, which) -> confirmListener.onDialogCompleted(false))
                .show();
    }

    public static void Toast(Context context, String msg) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the server's Message when the error response carries one, else the unstable
     * connection text.
     */
    public static void parseVolleyError(Context context, VolleyError error) {
        // Fallback text, kept when there is no network response (networkResponse is null, for
        // example on a timeout), or when the body is not JSON or has no Message.
        String msg = context.getString(R.string.connection_unstable);
        try {
            // Decodes the body as UTF-8; a null networkResponse throws here and falls to the
            // catch.
            msg = new JSONObject(new String(error.networkResponse.data, "UTF-8")).getString("Message");
        } catch (Exception e) {
            e.printStackTrace();
        }
        info(context, msg);
    }

    /**
     * Uses Indonesian separators: 1234567.5 becomes "1.234.567,5".
     */
    public static String FormatNumber(double number) {
        return NumberFormat.getNumberInstance(new Locale("in", "ID")).format(number);
    }

    /**
     * Formats a server timestamp (yyyy-MM-dd'T'HH:mm:ss) with the given pattern; a value that
     * does not parse is returned as it is.
     */
    public static String FormatDateTime(String serverDate, String pattern) {
        try {
            // parse reads from the start and ignores trailing text such as fractional seconds; a
            // value missing its time part fails and comes back unchanged.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(serverDate);
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (Exception e) {
            return serverDate;
        }
    }

    /**
     * Formats the device's current time with the given pattern.
     */
    public static String GetToday(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String nullToEmptyString(String value) {
        // Also treats the text "null" as empty, because a JSON null read with Android's getString
        // or optString comes back as that text.
        return value == null || "null".equals(value) ? "" : value;
    }
}
