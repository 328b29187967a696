/*
 * Shows the details of one escalated problem ticket named by the "ticket" and "title" extras.
 * onCreate binds the views, hides the detail layout and calls load, which sends an authorized GET
 * through Perkakas and fills the views from the reply inside onResponse. The title extra both
 * labels the action bar and decides which of two JSON shapes the reply is read as. Call icons for
 * up to two checked-in people dial their numbers once CALL_PHONE is granted. The session helpers
 * at the end supply the user id for the URL and the token for the Authorization header.
 */
package com.dalritia.dct.dctapproval;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DtlProblemActivity extends BaseActivity {
    /**
     * Made non-cancelable so the user waits for the reply; the response listener, its catch and
     * the error listener each dismiss it.
     */
    public ProgressDialog progressDialog;
    /**
     * Both come from the launching intent; titleEskalasi is compared with "Eskalasi Head Ops" in
     * onResponse to pick the reply shape, so a missing title extra makes that comparison throw
     * into the response catch.
     */
    String ticketHeader, titleEskalasi;
    TextView txtNoHP1, txtNoHP2, txtDtlTicket, txtCodeSektor,
            txtDtlCategory, txtProblem, txtOperational, txtNama1, txtNama2,
    txtNIK1, txtNIK2, txtBranch1, txtBranch2, txtBranch, txtTitle;
    ImageView imgUser1, imgUser2, imgtelpon1, imgtelpon2;
    LinearLayout layoutProblem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtl_problem);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        ticketHeader = getIntent().getStringExtra("ticket");
        titleEskalasi = getIntent().getStringExtra("title");
        getSupportActionBar().setTitle(titleEskalasi);
        layoutProblem = findViewById(R.id.layoutProblem);
        // Kept invisible until onResponse has set all fields, so a failed or empty reply never
        // shows a half-filled screen.
        layoutProblem.setVisibility(View.INVISIBLE);
        txtNoHP1 = findViewById(R.id.txtNoHP1);
        txtNoHP2 = findViewById(R.id.txtNoHP2);
        txtDtlTicket = findViewById(R.id.txtDtlTicket);
        txtCodeSektor = findViewById(R.id.txtCodeSektor);
        txtDtlCategory = findViewById(R.id.txtDtlCategory);
        txtProblem = findViewById(R.id.txtProblem);
        txtOperational = findViewById(R.id.txtOperational);
        txtNama1 = findViewById(R.id.txtNama1);
        txtNama2 = findViewById(R.id.txtNama2);
        txtNIK1 = findViewById(R.id.txtNIK1);
        txtNIK2 = findViewById(R.id.txtNIK2);
        txtBranch1 = findViewById(R.id.txtBranch1);
        txtBranch2 = findViewById(R.id.txtBranch2);
        imgUser1 = findViewById(R.id.imgUser1);
        imgUser2 = findViewById(R.id.imgUser2);
        imgtelpon1 = findViewById(R.id.imgTelpon1);
        imgtelpon2 = findViewById(R.id.imgTelpon2);
        txtBranch = findViewById(R.id.txtBranch);

        // The request is sent on every creation, including after a configuration change, because
        // nothing is kept in the bundle.
        load();
    }

    private void load() {
        progressDialog.show();
        try {
            // The query string is appended as is to the Perkakas base URL and endpoint path, e.g.
            // employee code E1 and ticket T9 give "...?Jenis=Details&employeeCode=E1&ticket=T9".
            String url = "?Jenis=Details&employeeCode="+getUserId_2()+"&ticket="+ticketHeader;
            StringRequest request = new StringRequest(
                    Request.Method.GET,
                    Perkakas.getUrl(this) + "Problem/EskalasiProblemDetails" + url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("LoadDetailData", "" + response);
                            try {
                                JSONObject object = new JSONObject(response);
                                JSONObject Problem = new JSONObject();
                                // An empty root object counts as no data, which is said before
                                // leaving the screen.
                                if (object.length() > 0) {
                                    String branchName;
                                    // For this title the reply is {"Problem":[{...}]} and its
                                    // first object carries both the problem fields and BranchName;
                                    // only index 0 is read, so extra entries are ignored and an
                                    // empty array throws into the catch.
                                    if (titleEskalasi.equals("Eskalasi Head Ops")) {
                                        JSONArray ProblemArry = object.getJSONArray("Problem");
                                        Problem = ProblemArry.getJSONObject(0);
                                        branchName = Problem.getString("BranchName");
                                    } else {
                                        // Any other title gets a nested reply: Problem[0] is
                                        // itself an array whose first object holds BranchName and
                                        // a ListProblemCabang array, and the problem fields come
                                        // from that list's first item.
                                        JSONArray ProblemArry = object.getJSONArray("Problem");
                                        Problem = ProblemArry.getJSONArray(0)
                                                .getJSONObject(0)
                                                .getJSONArray("ListProblemCabang")
                                                .getJSONObject(0);
                                        branchName = object.getJSONArray("Problem")
                                                .getJSONArray(0)
                                                .getJSONObject(0)
                                                .getString("BranchName");
                                    }
                                    Log.e("BranchName: ", Problem.toString());

                                    String timeStart = Problem.getString("OperationalStart");
                                    String timeEnd = Problem.getString("OperationalEnd");
                                    // get the operational data
                                    int subTimeStart = timeStart.length();
                                    int subTimeEnd = timeEnd.length();
                                    // Takes the last 11 characters, the room a time such as
                                    // "08:00:00 AM" needs; a value shorter than 11 characters
                                    // makes substring throw, and the catch below then leaves the
                                    // layout hidden and shows the error.
                                    String toSubStartOperational = timeStart.substring(subTimeStart - 11);
                                    String toSubEndOperational = timeEnd.substring(subTimeEnd - 11);
                                    // Here outFormat is the parser of the 12-hour text and
                                    // inFormat writes the 24-hour result, so "08:30:00 PM" becomes
                                    // "20:30"; the AM/PM marker is matched against the default
                                    // locale's markers.
                                    SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                    SimpleDateFormat outFormat = new SimpleDateFormat("hh:mm:ss a",Locale.getDefault());
                                    String resStartTime = inFormat.format(outFormat.parse(toSubStartOperational)).toString();
                                    String resEndTime = inFormat.format(outFormat.parse(toSubEndOperational)).toString();
                                    // set the value
                                    String timeTotal = resStartTime + " - " + resEndTime + " " + Problem.getString("IsHari");
                                    txtOperational.setText(timeTotal);
                                    // Kept in locals so the click listeners below can capture
                                    // them; each listener dials the number as it was when this
                                    // reply arrived.
                                    String strPhone1 = Problem.getString("LastCheckInPersonNoHP");
                                    String strPhone2 = Problem.getString("LastCheckInPerson2NoHP");
                                    txtDtlTicket.setText(Problem.getString("Ticket"));
                                    txtCodeSektor.setText(Problem.getString("KdSektor"));
                                    txtDtlCategory.setText(Problem.getString("CodeCategory"));
                                    txtProblem.setText(Problem.getString("NameProblem"));
                                    txtNama1.setText(Problem.getString("LastCheckInPersonName"));
                                    Glide.with(getApplicationContext())
                                            .load(Problem.getString("LastCheckInPersonImage"))
                                            .dontAnimate()
                                            .error(R.drawable.ic_person_black_24dp)
                                            .into(imgUser1);
                                    txtNIK1.setText(Problem.getString("LastCheckInPerson"));
                                    txtNoHP1.setText(Problem.getString("LastCheckInPersonNoHP"));
                                    txtBranch.setText(branchName);
                                    // An empty second check-in id hides the whole second-person
                                    // row and fills nothing in it; INVISIBLE keeps its space in
                                    // the layout.
                                    if (Problem.getString("LastCheckInPerson2").equals("")) {
                                        findViewById(R.id.tblRowUsr2).setVisibility(View.INVISIBLE);
                                    } else {
                                        findViewById(R.id.tblRowUsr2).setVisibility(View.VISIBLE);
                                        Glide.with(getApplicationContext())
                                                .load(Problem.getString("LastCheckInPerson2Image"))
                                                .dontAnimate()
                                                .error(R.drawable.ic_person_black_24dp)
                                                .into(imgUser2);

                                        txtNama2.setText(Problem.getString("LastCheckInPerson2Name"));
                                        txtNIK2.setText(Problem.getString("LastCheckInPerson2"));
                                        txtBranch2.setText(branchName);
                                        txtNoHP2.setText(Problem.getString("LastCheckInPerson2NoHP"));
                                        // With no second phone number the call icon is hidden and
                                        // gets no click listener.
                                        if (Problem.getString("LastCheckInPerson2NoHP").equals("")) {
                                            imgtelpon2.setVisibility(View.INVISIBLE);
                                        }else {
                                            imgtelpon2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Without the CALL_PHONE grant the tap only requests
                                                    // it with request code 1 and does not dial, so the
                                                    // user must tap again after granting; with the
                                                    // grant, ACTION_CALL places the call without the
                                                    // dialer asking first.
                                                    int hasCallPermission = ContextCompat.checkSelfPermission(DtlProblemActivity.this, Manifest.permission.CALL_PHONE);
                                                    List<String> permissions = new ArrayList<String>();
                                                    if (hasCallPermission != PackageManager.PERMISSION_GRANTED) {
                                                        permissions.add(Manifest.permission.CALL_PHONE);
                                                    }
                                                    if (!permissions.isEmpty()) {
                                                        ActivityCompat.requestPermissions(DtlProblemActivity.this, permissions.toArray(new String[permissions.size()]), 1);
                                                    } else {
                                                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel: +" + strPhone2)));
                                                    }
                                                }
                                            });
                                        }
                                    }

                                    // The first person's branch text and photo follow their phone
                                    // number, not their id: with no number the call icon and photo
                                    // are hidden and the branch text is cleared, although the
                                    // name, id and photo load were already set above.
                                    if (Problem.getString("LastCheckInPersonNoHP").equals("")) {
                                        imgtelpon1.setVisibility(View.INVISIBLE);
                                        txtBranch1.setText("");
                                        imgUser1.setVisibility(View.INVISIBLE);
                                    } else {
                                        imgUser1.setVisibility(View.VISIBLE);
                                        txtBranch1.setText(branchName);
                                        // Same permission-then-dial flow as the second person's
                                        // icon, using strPhone1.
                                        imgtelpon1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                int hasCallPermission = ContextCompat.checkSelfPermission(DtlProblemActivity.this, Manifest.permission.CALL_PHONE);
                                                List<String> permissions = new ArrayList<String>();
                                                if (hasCallPermission != PackageManager.PERMISSION_GRANTED) {
                                                    permissions.add(Manifest.permission.CALL_PHONE);
                                                }
                                                if (!permissions.isEmpty()) {
                                                    ActivityCompat.requestPermissions(DtlProblemActivity.this, permissions.toArray(new String[permissions.size()]), 1);
                                                } else {
                                                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel: +" + strPhone1)));
                                                }
                                            }
                                        });
                                    }

                                    Log.e("LoadDetailData", "" + strPhone2);
                                    // Reached only when every getString above found its key; a
                                    // missing key throws to the catch and the layout stays hidden.
                                    layoutProblem.setVisibility(View.VISIBLE);
                                } else {
                                    // This branch runs only for an object with no keys, so
                                    // optString always falls back to its default text; OK leaves
                                    // the screen through onBackPressed.
                                    Perkakas.okDialog(DtlProblemActivity.this, "INFO", object.optString("Message", "Data tidak ditemukan"), new Perkakas.OkListener() {
                                        @Override
                                        public void onOk() {
                                            onBackPressed();
                                        }
                                    });
                                }
                                // Dismissed after either branch; the catch dismisses it as well
                                // because an exception skips this line.
                                progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                // The exception message, e.g. from a missing JSON key, a time
                                // string under 11 characters or a time that fails to parse, is
                                // handed to the inherited error method.
                                error(e.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    // On a network or HTTP failure the layout stays hidden and the user only sees
                    // this notice.
                    Perkakas.info(DtlProblemActivity.this, "sorry, the internet connection is unstable now. Please try again in a few moment.");
                    progressDialog.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    // Volley asks for headers when it sends the request, so the token is read from
                    // the stored session at send time; an unreadable session sends an empty
                    // Authorization value.
                    headers.put("Authorization", getTokenAkses());
                    return headers;
                }
            };
            Perkakas.addRequestQueue(this, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public String getUserId_2() {
        // Read from the "USER_ID" preference on each call and placed in the request URL as
        // employeeCode.
        return Perkakas.getStringPreference(this, "USER_ID");
    }
    @Override
    public String getTokenAkses() {
        try {
            // If getSession returns null or the session lacks TokenAccess, the exception is caught
            // and an empty token is returned.
            return getSession().getString("TokenAccess");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public JSONObject getSession() {
        try {
            // Parses the "DATA_APPLICATION" preference as JSON on every call; a value that is not
            // a JSON object gives null.
            return new JSONObject(Perkakas.getStringPreference(this, "DATA_APPLICATION"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Makes the action bar's up arrow act like the back button; true marks the event handled.
        onBackPressed();
        return true;
    }
}
