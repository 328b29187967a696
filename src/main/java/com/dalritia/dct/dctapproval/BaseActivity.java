/*
 * Base of the app's activities. onCreate prepares one non-cancelable progress dialog that
 * subclasses show and dismiss around their requests. The helper methods hand this activity to
 * Perkakas as the context. Session values come from SharedPreferences: the user id from USER_ID,
 * and the token from the JSON text stored under DATA_APPLICATION.
 */
package com.dalritia.dct.dctapproval;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Shared helpers of the screens: the progress dialog, the stored session and the dialogs of
 * Perkakas, as fragment/BaseFragment has them for fragments.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate, so subclasses can use it only after super.onCreate has run.
     */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so back cannot hide it while a request runs; only dismiss closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
    }

    public void appBar() {
        // getSupportActionBar returns null when the theme has no action bar, so appBar needs a
        // theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    public void info(String msg) {
        Perkakas.info(this, msg);
    }

    public void error(String msg) {
        Perkakas.error(this, msg);
    }

    public void parseVolleyError(VolleyError error) {
        Perkakas.parseVolleyError(this, error);
    }

    public void oke(String msg, Perkakas.OkListener okListener) {
        Perkakas.okDialog(this, "INFO", msg, okListener);
    }

    public void confirm(String msg, Perkakas.ConfirmListener confirmListener) {
        Perkakas.confirmDialog(this, "KONFIRMASI", msg, confirmListener);
    }

    /**
     * Gives "" when no user id is stored, since getStringPreference defaults to it.
     */
    public String getUserId_2() {
        return Perkakas.getStringPreference(getApplicationContext(), "USER_ID");
    }

    /**
     * Returns "" when the session is missing or has no "TokenAccess".
     */
    public String getTokenAkses() {
        String token = "";
        try {
            // A null session throws NullPointerException here and a missing key throws
            // JSONException; both fall to the catch and leave the default.
            token = getSession().getString("TokenAccess");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    public JSONObject getSession() {
        // Returns null when the stored text is not a JSON object, for example when nothing is
        // stored and the preference reads as "".
        JSONObject job = null;
        try {
            job = new JSONObject(Perkakas.getStringPreference(getApplicationContext(), "DATA_APPLICATION"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return job;
    }
}
