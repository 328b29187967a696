/*
 * Handles sign-in. LoginClick checks the two fields and sends the user ID, password and device
 * identifier to the Login endpoint. On an Ok reply it compares the installed version with the
 * server's minimum, then saves profile and session data to preferences and moves to the
 * change-password or main screen. A switch opens a PIN dialog, and its result, a cancel or turning
 * the switch off sets the IS_SERVER preference. onStart skips straight to the main screen when
 * IS_LOGIN is already set, the permission request made on creation fills the identifier label, and
 * on a rooted device the screen shows a message and closes.
 */
package com.dalritia.dct.dctapproval;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scottyab.rootbeer.RootBeer;

import java.net.URLEncoder;
import java.util.Date;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    public EditText txtUserID;
    public EditText txtPassword;
    TextView lblIMEI;
    TextView lblVersion;
    public ProgressDialog progressDialog;
    Switch IDSwitch;
    /**
     * Rebuilt each time the switch is turned on; onBackPressed checks it so that Back acts as a
     * cancel.
     */
    private DialogPlus dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");

        txtUserID = findViewById(R.id.txtUserID);
        txtPassword = findViewById(R.id.txtPassword);
        lblIMEI = findViewById(R.id.lblIMEI);
        lblVersion = findViewById(R.id.lblVersion);
        IDSwitch = findViewById(R.id.IDSwitch);
        // If package info can't be read, the version label is simply left unset.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            lblVersion.setText(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Request code 2 ties this request to onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.VIBRATE, Manifest.permission.POST_NOTIFICATIONS
        }, 2);

        // Fills the label only when the permission is already held; otherwise
        // onRequestPermissionsResult fills it once the permission is granted.
        if (ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            Log.e("imei", Perkakas.getIMEI(LoginActivity.this));
            lblIMEI.setText(Perkakas.getIMEI(LoginActivity.this));
        }

        IDSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on asks for a PIN. Turning it off lands in the else branch
                // and sets IS_SERVER true, and so does each setChecked(false) in onCancel,
                // onBackPressed and onResume when the switch was on.
                if (isChecked) {
                    dialog = DialogPlus.newDialog(LoginActivity.this)
                            .setContentHolder(new ViewHolder(R.layout.popup_admin))
                            .setCancelable(true)
                            .setGravity(Gravity.BOTTOM)
                            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel(DialogPlus dialog) {
                                    Perkakas.putPreference(getApplicationContext(), "IS_SERVER", true);
                                    IDSwitch.setChecked(false);
                                }
                            })
                            .create();

                    // The field is looked up once per dialog and read by the submit handler when
                    // the button is clicked.
                    EditText Password = (EditText) dialog.findViewById(R.id.Password);

                    dialog.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            progressDialog.show();
                            String url = Perkakas.getUrl(getApplicationContext()) + "LoginPIN?pin=" + Password.getText();
                            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String responseString) {
                                            Log.e("btn_login", "" + responseString);
                                            try {
                                                JSONObject response = new JSONObject(responseString);
                                                // A true status turns IS_SERVER off and closes the
                                                // dialog, leaving the switch on. A false status
                                                // keeps IS_SERVER on and shows the server's pesan
                                                // while the dialog stays open.
                                                if (response.getBoolean("status")) {
                                                    Perkakas.putPreference(LoginActivity.this, "IS_SERVER", false);
                                                    dialog.dismiss();
                                                } else {
                                                    Perkakas.putPreference(LoginActivity.this, "IS_SERVER", true);
                                                    Perkakas.info(LoginActivity.this, response.getString("pesan"));
                                                }
                                                progressDialog.dismiss();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                progressDialog.dismiss();
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(final VolleyError volleyError) {
                                    progressDialog.dismiss();
                                    volleyError.printStackTrace();
                                    Perkakas.info(LoginActivity.this, "sorry, the internet connection is unstable now. Please try again in a few moment.");
                                }
                            });
                            Perkakas.addRequestQueue(LoginActivity.this, stringRequest);
                        }
                    });
                    dialog.show();
                } else {
                    Perkakas.putPreference(LoginActivity.this, "IS_SERVER", true);
                }
            }
        });

        CheckRoot();
    }

    @Override
    public void onBackPressed() {
        // Back while the PIN dialog is open acts like cancelling it: IS_SERVER returns to true,
        // the switch turns off and the dialog closes, and the screen stays open.
        if (dialog != null && dialog.isShowing()){
            Perkakas.putPreference(LoginActivity.this, "IS_SERVER", true);
            IDSwitch.setChecked(false);
            dialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    public void LoginClick(View view) {
        // The timestamp is written before validation, so a rejected attempt updates it too.
        Perkakas.putPreference(this, "LAST_TIME_USER", new Date().getTime());
        if (txtUserID.getText().toString().length() <= 0) {
            txtUserID.setError("harus diisi");
        } else if (txtPassword.getText().toString().length() < 6) {
            txtPassword.setError("password minimal 6 karakter. Silahkan tekan forgot password jika password kurang dari 6 karakter");
        } else {
            progressDialog.show();
            // If encoding throws, url stays empty and the request goes to the Login path with no
            // parameters.
            String url = "";
            try {
                // The device identifier fills both IMEI and AndroidID; the user ID is trimmed,
                // while the password is sent as typed.
                url = "?UserID=" + URLEncoder.encode(txtUserID.getText().toString().trim(), "UTF-8") +
                        "&Password=" + URLEncoder.encode(txtPassword.getText().toString(), "UTF-8") +
                        "&IMEI=" + Perkakas.getIMEI(getApplicationContext()) +
                        "&AndroidName=DCTAPR" +
                        "&AndroidID=" + Perkakas.getIMEI(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            Perkakas.addRequestQueue(this, new StringRequest(Request.Method.GET, Perkakas.getUrl(this)+"Login"+url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String responseString) {
                            Log.e("URL",""+Perkakas.getUrl(LoginActivity.this));
                            try {
                                JSONObject response = new JSONObject(responseString);
                                if (response.getBoolean("Ok")) {
                                    // Data, Profile and Application arrive as JSON strings inside
                                    // JSON, so each is parsed again; a missing key throws into the
                                    // catch, which reports through error.
                                    JSONObject dt = new JSONObject(response.getString("Data"));
                                    JSONObject dataProfile = new JSONObject(dt.getString("Profile"));
                                    JSONObject dataApplication = new JSONObject(dt.getString("Application"));

                                    // Both versions are compared as decimals: an installed 1.5
                                    // against a server Version of 1.6 shows the update dialog and
                                    // stores nothing. A version name that is not a plain number
                                    // makes parseDouble throw into the catch.
                                    Double version = Double.parseDouble(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                                    Double limit = dataApplication.getDouble("Version");
                                    if (version < limit) {
                                        progressDialog.dismiss();
                                        Perkakas.okDialog(LoginActivity.this, "INFO", "Informasi bahwa Anda harus melakukan update versi terbaru " + limit.toString() + " di Playstore agar Anda menggunakan Aplikasi tersebut", new Perkakas.OkListener() {
                                            @Override
                                            public void onOk() {
                                                // Opens the store app for this package and falls
                                                // back to a browser view of the store page when
                                                // nothing handles the market scheme; the login
                                                // screen then finishes.
                                                final Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
                                                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                                                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                                                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                                try {
                                                    startActivity(marketIntent);
                                                } catch (ActivityNotFoundException anfe) {
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                                                }
                                                finish();
                                            }
                                        });
                                    } else {
                                        progressDialog.dismiss();
                                        // These are saved in both remaining branches.
                                        // DATA_APPLICATION later supplies the session and its
                                        // TokenAccess, and USER_ID supplies the employee code for
                                        // the problem list's request.
                                        Perkakas.putPreference(getApplicationContext(), "DATA_PROFILE", dataProfile.toString());
                                        Perkakas.putPreference(getApplicationContext(), "DATA_APPLICATION", dataApplication.toString());
                                        Perkakas.putPreference(getApplicationContext(), "PASSWORD", txtPassword.getText().toString());
                                        Perkakas.putPreference(getApplicationContext(), "USER_ID", dataProfile.getString("UserID"));
                                        Perkakas.putPreference(getApplicationContext(), "PHOTO", dataProfile.getString("URLImage"));
                                        Perkakas.putPreference(getApplicationContext(), "BRANCH_NAME", dataProfile.optString("BranchName"));
                                        String isforce = dataApplication.getString("IsForceChangePass").toUpperCase();
                                        // A forced change opens ChangePasswordActivity without
                                        // setting IS_LOGIN or finishing, so this screen stays
                                        // underneath and onStart will not skip it.
                                        if("Y".equals(isforce)){
                                            Perkakas.okDialog(LoginActivity.this, "INFO", "Anda di wajibkan untuk mengganti Password karna (Password anda masih Default / Tidak pernah ganti password selama 3 Bulan)", new Perkakas.OkListener() {
                                                @Override
                                                public void onOk() {
                                                    Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
                                                    startActivity(intent);
                                                }
                                            });
                                        }else {
                                            Perkakas.putPreference(getApplicationContext(), "IS_LOGIN", true);
                                            // An entered password equal to the literal PASSWORD
                                            // also goes to the change-password screen, flagged
                                            // with isHome; any other password goes to the main
                                            // screen, marked as coming from login.
                                            if ("PASSWORD".equals(txtPassword.getText().toString())) {
                                                Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
                                                intent.putExtra("isHome", true);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(LoginActivity.this, MainAppActivity.class);
                                                intent.putExtra("fromlogin", "y");
                                                startActivity(intent);
                                            }
                                            finish();
                                        }
                                    }
                                } else {
                                    // When Ok is false, the server's Message is shown and the form
                                    // stays for another try.
                                    progressDialog.dismiss();
                                    Perkakas.info(LoginActivity.this, response.getString("Message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                error(e.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(final VolleyError volleyError) {
                    progressDialog.dismiss();
                    volleyError.printStackTrace();
                    // Network and HTTP failures are handed to parseVolleyError.
                    parseVolleyError(volleyError);
                }
            }));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Index 4 matches READ_PHONE_STATE's position in the array requested in onCreate under the
        // same code 2.
        if (requestCode == 2) {
            // results are empty when the request was interrupted
            if (grantResults.length > 4 && grantResults[4] == PackageManager.PERMISSION_GRANTED) {
                lblIMEI.setText(Perkakas.getIMEI(this));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A stored IS_LOGIN skips the form entirely; otherwise IS_SERVER is reset to true on every
        // start.
        if (Perkakas.getBooleanPreference(this, "IS_LOGIN")) {
            startActivity(new Intent(this, MainAppActivity.class));
            finish();
        } else {
            Perkakas.putPreference(this, "IS_SERVER", true);
        }
    }

    public void forgot_password(View view) {
        startActivity(new Intent(getApplicationContext(),ResetPasswordActivity.class));
    }

    /**
     * Scans comma-separated key:value pairs for APR_MGM; for example "APR_MGM:2.1,X:3" returns
     * "2.1", and an empty string comes back when no pair has that key.
     */
    public String getVersion(String datas){
        String[] data2 = datas.split(",");
        for (String d : data2) {
            String[] data3 = d.split(":");
            if(data3[0].equals("APR_MGM")) {
                return data3[1];
            }
        }
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the switch on every return. If it was on, the listener fires and sets IS_SERVER
        // true, so a PIN unlock lasts only until the screen resumes.
        IDSwitch.setChecked(false);
    }

    private void CheckRoot() {
        // On a rooted device the callback passed to oke finishes this screen; otherwise nothing
        // happens.
        RootBeer rootBeer = new RootBeer(LoginActivity.this);
        boolean isRooted = rootBeer.isRooted();
        if (isRooted) {
            oke("Aplikasi ini tidak support device yang di Root. Silakan menggunakan" +
                            "Device yang tidak di Root untuk menggunakan aplikasinya",
                    () -> {
                        finish();
                    });
        }
    }
}
