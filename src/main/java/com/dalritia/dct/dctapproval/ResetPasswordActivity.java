/*
 * Lets a user reset their password from this device. The screen sends the typed user id and the
 * device's IMEI to the server in a GET request, then shows the new password or the server's
 * message. The IMEI field is filled in automatically and cannot be edited. A blocking progress
 * dialog stays up from the tap until the response or the error has been handled.
 */
package com.dalritia.dct.dctapproval;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.imei)
    EditText imei;
    @BindView(R.id.userid)
    EditText userid;
    /**
     * The dialog is created as not cancelable, so the user cannot dismiss it while the request is
     * still running.
     */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Reset Password");

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");

        // Removing the key listener stops keyboard input. The IMEI that is sent is always the
        // value read from the device, unless code elsewhere changes the field.
        imei.setText(Perkakas.getIMEI(this));
        imei.setKeyListener(null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Reads the user id from the preference key "USER_ID" and not from the base class's source.
     */
    @Override
    public String getUserId_2() {
        return Perkakas.getStringPreference(getApplicationContext(), "USER_ID");
    }

    /**
     * Takes a View parameter and is public, which is the signature Android needs for a layout
     * android:onClick handler.
     */
    public void btn_reset(View view) {
        progressDialog.show();
        // Uri.encode percent-escapes both values, so characters such as '&' or spaces in the user
        // id cannot split or break the query string.
        String URL = Perkakas.getUrl(this) + "ResetPasswordCPC?UserId=" + Uri.encode(userid.getText().toString()) + "&Imei=" + Uri.encode(imei.getText().toString());
        StringRequest reques = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    // The reply is expected to be a JSON array, and only its first element is
                    // read. An empty array shows nothing at all, and the dialog is simply
                    // dismissed.
                    if (array.length() > 0) {
                        JSONObject js = array.getJSONObject(0);
                        if (js.getBoolean("status")) {
                            // The screen closes only after the user presses OK on the dialog that
                            // shows the new password.
                            Perkakas.okDialog(ResetPasswordActivity.this, "INFO", "Password baru anda: " + js.getString("password"), new Perkakas.OkListener() {
                                @Override
                                public void onOk() {
                                    finish();
                                }
                            });
                        } else {
                            Perkakas.info(ResetPasswordActivity.this, js.getString("Pesan"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    error(e.getMessage());
                }
                // This runs after the success branch, the failure branch and the catch alike, so
                // the dialog cannot stay up after a response.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Perkakas.info(ResetPasswordActivity.this, "sorry, the internet connection is unstable now. Please try again in a few moment.");
            }
        }) {
        };

        // Nothing is sent until the request is added to the shared queue. The callbacks then run
        // later on the main thread.
        Perkakas.addRequestQueue(this, reques);
    }

}
