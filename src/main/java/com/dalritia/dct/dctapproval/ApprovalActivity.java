/*
 * Shows one approval item as server-rendered HTML and lets the user approve, reject or send it
 * back for revision. onCreate reads the item's identifiers from the launching intent and sets
 * which buttons are visible. It then calls load(), which fetches the HTML from APR/ListDetail by
 * SeqNo into the WebView. The button handlers collect a confirmation or a remark and end in
 * process(), which calls APR/Process with an action code and, on a successful reply, goes back to
 * MainAppActivity. Both requests send the access token from the stored session as the
 * Authorization header, and the shared progress dialog stays up until a reply or error arrives.
 */
package com.dalritia.dct.dctapproval;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApprovalActivity extends AppCompatActivity {
    /**
     * Copied from the intent extras in onCreate. SeqNo keys both requests, and NameModule and
     * NoReff become the action bar title and subtitle.
     */
    String SeqNo, NameModule,CodeModule,NoReff,IsHis;
    WebView webView;
    public ProgressDialog progressDialog;
    Button cmbApprove,cmbReject,cmbRevisi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);

        // Non-cancelable, so the user can't dismiss it while a request runs; the response and
        // error listeners are what dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        cmbApprove = findViewById(R.id.cmbApprove);
        cmbRevisi = findViewById(R.id.cmbRevisi);
        cmbReject = findViewById(R.id.cmbReject);

        Intent intent = getIntent();
        SeqNo = intent.getStringExtra("SeqNo");
        NameModule = intent.getStringExtra("NameModule");
        CodeModule = intent.getStringExtra("CodeModule");
        NoReff = intent.getStringExtra("NoReff");
        IsHis = intent.getStringExtra("IsHis");
        // IsHis must be present or this throws; "Y" (an item from the history list) hides all
        // action buttons, and any other value shows them.
        if(IsHis.equals("Y")){
            cmbApprove.setVisibility(View.GONE);
            cmbReject.setVisibility(View.GONE);
            cmbRevisi.setVisibility(View.GONE);

        }else{
            cmbApprove.setVisibility(View.VISIBLE);
            cmbReject.setVisibility(View.VISIBLE);
            cmbRevisi.setVisibility(View.VISIBLE);
            // For a MEMO item named "Validasi MOA" only the reject button is removed, so approving
            // is still possible.
            if(CodeModule.equals("MEMO") && NameModule.equals("Validasi MOA")){
                cmbReject.setVisibility(View.GONE);

            }
        }
        // This runs after the branch, so the revision button ends up hidden whatever IsHis holds.
        cmbRevisi.setVisibility(View.GONE);
        webView = findViewById(R.id.webView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(NameModule);
        getSupportActionBar().setSubtitle(NoReff);

        load();
    }

    private void load() {
        progressDialog.show();
        try {
            // SeqNo is appended as it is. For example, SeqNo 42 requests APR/ListDetail?SeqNo=42
            // under the base URL from Perkakas.getUrl.
            String Query = "?SeqNo="+SeqNo;
            Perkakas.addRequestQueue(this, new StringRequest(Request.Method.GET, Perkakas.getUrl(this) + "APR/ListDetail"+Query, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("LoadDetailData", "" + response);
                    try {
                        // Expects a JSON object whose "Detail" object carries an "HTMLString"
                        // field; any other shape lands in the catch, which shows the error and
                        // dismisses the dialog.
                        JSONObject json = new JSONObject(response).getJSONObject("Detail");
                        String html = json.getString("HTMLString");
                        // With a null base URL, the HTML string itself becomes the page content,
                        // decoded as utf-8.
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

                        progressDialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Perkakas.error(ApprovalActivity.this, e.getMessage());
                        progressDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Perkakas.info(ApprovalActivity.this, "sorry, the internet connection is unstable now. Please try again in a few moment.");
                    progressDialog.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", getTokenAkses());
                    return params;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the TokenAccess field of the stored session. It returns an empty string when the
     * session is missing or isn't JSON: getSession then returns null, and the exception from
     * calling getString on it is caught here.
     */
    public String getTokenAkses() {
        String tokenAccess = "";
        try {
            tokenAccess = getSession().getString("TokenAccess");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tokenAccess;
    }
    public String getUserId_2() {
        return Perkakas.getStringPreference(this, "USER_ID");
    }

    /**
     * Parses the DATA_APPLICATION preference as JSON and returns null if parsing fails; callers
     * have to cope with that null.
     */
    public JSONObject getSession() {
        JSONObject session = null;
        try {
            session = new JSONObject(Perkakas.getStringPreference(this,
                    "DATA_APPLICATION"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return session;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * Asks for confirmation and, only on yes, sends action "A" with an empty remark.
     */
    public void Approve(View view) {
        Perkakas.confirmDialog(this, "Konfirmasi", "Anda yakin akan approve ?", new Perkakas.ConfirmListener() {
            @Override
            public void onDialogCompleted(boolean answer) {
                if (answer) {
                    process("A","");
                }
            }
        });
    }
    /**
     * Sends action "D" with an empty remark after confirmation. PopUpReject sends the same "D"
     * code but with the typed remark.
     */
    public void Reject(View view) {
        Perkakas.confirmDialog(this, "Konfirmasi", "Anda yakin akan reject ?", new Perkakas.ConfirmListener() {
            @Override
            public void onDialogCompleted(boolean answer) {
                if (answer) {
                    process("D","");
                }
            }
        });
    }
    /**
     * Opens a popup with a remark field. Its button sends action "R" with the typed text and
     * closes the popup, with no confirmation and no check for an empty remark.
     */
    public void PopUpRevisi(View view){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.popup_revisi, null);
        dialog.setView(dialogView);
        final EditText remark = dialogView.findViewById(R.id.txtRemark);
        AlertDialog alertDialog = dialog.create();
        alertDialog.setCancelable(true);

        alertDialog.show();

        Button btnRevisi = dialogView.findViewById(R.id.btnRevisi);
        btnRevisi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                process("R",remark.getText().toString());
                alertDialog.dismiss();
            }
        });
    }
    public void PopUpReject(View view){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.popup_reject, null);
        dialog.setView(dialogView);
        final EditText remark = dialogView.findViewById(R.id.txtRemark);
        AlertDialog alertDialog = dialog.create();
        alertDialog.setCancelable(true);

        alertDialog.show();

        Button btnReject = dialogView.findViewById(R.id.btnReject);
        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                process("D",remark.getText().toString());
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Builds APR/Process?SeqNo=..&Action=..&UserID=..&Remark=.. and sends it as a GET. Only Remark
     * is URL-encoded, e.g. "not complete" becomes "not+complete". The user ID comes from the
     * USER_ID preference.
     */
    void process(String Action,String Remark){
        progressDialog.show();
        try {

            String Query = "?SeqNo="+SeqNo+"&Action="+Action+"&UserID="+getUserId_2()+"&Remark="+URLEncoder.encode(Remark, "UTF-8");
            Perkakas.addRequestQueue(this, new StringRequest(Request.Method.GET, Perkakas.getUrl(this) + "APR/Process"+Query, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("Response", "" + response);
                    try {
                        JSONArray array = new JSONArray(response);
                        // An empty array matches neither branch; the dismiss below still runs.
                        if(array.length() > 0){
                            JSONObject json = array.getJSONObject(0);

                            // Only the first element of the reply is read. Its Bool field chooses
                            // between the success dialog and a plain info message, and both show
                            // the Msg field.
                            if(json.getBoolean("Bool")){
                                Perkakas.okDialog(ApprovalActivity.this, "INFO", json.getString("Msg"), new Perkakas.OkListener() {
                                    @Override
                                    public void onOk() {
                                        // On success the user is sent to the home (MainAppActivity)
                                        // and this screen is finished, but only after the info
                                        // dialog is acknowledged.
                                        startActivity(new Intent(getApplicationContext(), MainAppActivity.class));
                                        finish();

                                    }
                                });
                            }else{
                                Perkakas.info(ApprovalActivity.this, json.getString("Msg"));
                            }
                        }
                        progressDialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Perkakas.error(ApprovalActivity.this, e.getMessage());
                        progressDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Perkakas.info(ApprovalActivity.this, "sorry, the internet connection is unstable now. Please try again in a few moment.");
                    progressDialog.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", getTokenAkses());
                    return params;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
