/*
 * Shows the details of one leave request and lets the user approve or decline it. The request is
 * picked by the "SeqNo" intent extra. onCreate binds every view, builds the shared progress dialog
 * and the phone-link filter, and only then calls load. load GETs APR/ListDetail and fills the
 * labels, hiding sections according to the status, the table type and the history flag. Approve
 * and Reject both end in process, which GETs APR/Process with an action code and a remark; on
 * success it returns result 1 and closes. Every request sends an Authorization header from
 * getTokenAkses, which reads the session JSON stored in preferences.
 */
package com.dalritia.dct.dctapproval;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Overrides getTokenAkses, getUserId_2 and getSession from BaseActivity. The view fields below are
 * written by load's response callback, so they must be bound before load runs.
 */
public class DtlCutiActivity extends BaseActivity {

    TextView lblStatus, lblRemarkDecline;
    ImageView imgUser, imgUserAlt, imgFlag;
    TextView lblNama, lblEmail, lblNoHP, lblCabang, lblPosition;
    TextView lblNamaAlt, lblEmailAlt, lblNoHPAlt, lblCabangAlt, lblPositionAlt;
    TextView lblTicket, lblType, lblDate, lblDesc,lblAddress, lblTables, lblUserInput,
            lblApproval1, lblApproval2, lblApproval3, lblNextApprove;

    /**
     * SeqNo identifies the request in both server calls. IsHis is "Y" when the item is viewed from
     * history, meaning it has already been processed.
     */
    String SeqNo, NoReff,IsHis, CodeModule, NameModule;

    /**
     * Shared by load and process. Each is shown when a request starts and dismissed on every
     * completion path of that request, both success and error.
     */
    public ProgressDialog progressDialog;

    /**
     * Created in onCreate before load is called, so it already exists when load's response applies
     * Linkify to the phone labels.
     */
    Linkify.TransformFilter filter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtl_cuti);
        // The custom bar layout supplies the title text and the profile image looked up just
        // below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.act_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        TextView title = findViewById(R.id.txtTittle);
        ImageView img = findViewById(R.id.imgDetail);
        // Tapping the header photo opens ProfileActivity.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), ProfileActivity.class);
                startActivity(i);
            }
        });

        title.setText("Detail Approve Leave");

        // Uses the photo URL saved under the "PHOTO" preference. If it fails to load, Glide shows
        // the person icon instead.
        String urlFoto = Perkakas.getStringPreference(this, "PHOTO");
        Glide.with(this).load(urlFoto).dontAnimate().error(R.drawable.ic_person_black_24dp).into(img);

        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a request is pending. Only the
        // request callbacks close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");

        lblStatus = findViewById(R.id.lblStatus);
        lblRemarkDecline = findViewById(R.id.lblRemarkDecline);
        lblTicket = findViewById(R.id.lblTicket);
        lblType = findViewById(R.id.lblType);
        lblDate = findViewById(R.id.lblDate);
        lblDesc = findViewById(R.id.lblDesc);
        lblAddress = findViewById(R.id.lblAddress);
        lblTables = findViewById(R.id.lblTables);

        lblNama = findViewById(R.id.lblNama);
        lblEmail = findViewById(R.id.lblEmail);
        lblNoHP = findViewById(R.id.lblNoHP);
        lblCabang = findViewById(R.id.lblCabang);
        lblPosition = findViewById(R.id.lblPosition);

        lblNamaAlt = findViewById(R.id.lblNamaAlt);
        lblEmailAlt = findViewById(R.id.lblEmailAlt);
        lblNoHPAlt = findViewById(R.id.lblNoHPAlt);
        lblCabangAlt = findViewById(R.id.lblCabangAlt);
        lblPositionAlt = findViewById(R.id.lblPositionAlt);

        imgUser = findViewById(R.id.imgUser);
        imgUserAlt = findViewById(R.id.imgUserAlt);
        imgFlag = findViewById(R.id.imgFlag);

        lblUserInput = findViewById(R.id.lblUserInput);
        lblNextApprove = findViewById(R.id.lblNextApprove);
        lblApproval1 = findViewById(R.id.lblApproval1);
        lblApproval2 = findViewById(R.id.lblApproval2);
        lblApproval3 = findViewById(R.id.lblApproval3);



        Intent intent = getIntent();
        SeqNo = intent.getStringExtra("SeqNo");
        IsHis = intent.getStringExtra("IsHis");


        // History items cannot be acted on, so the approve and decline buttons are hidden. Pending
        // items have no final status yet, so the status card is hidden instead.
        if (IsHis.equals("Y")){
            findViewById(R.id.cmbApprove).setVisibility(View.GONE);
            findViewById(R.id.cmbDecline).setVisibility(View.GONE);
        }else{
            findViewById(R.id.CVStatus).setVisibility(View.GONE);
        }

        // strips slashes from the matched number before it becomes a tel: link
        filter = new Linkify.TransformFilter() {
            // Example: the matched text "0812/3456" becomes "08123456". Linkify then prefixes
            // "tel:", giving the link tel:08123456.
            public final String transformUrl(final Matcher match, String url) {
                return url.replaceAll("/", "");
            }
        };

        // Must run last, because the response callback writes to the views, the dialog and the
        // filter assigned above.
        load();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Makes the action bar's up arrow behave exactly like the back button.
        onBackPressed();
        return true;
    }

    private void load() {
        progressDialog.show();
        try {
            // The detail query carries only SeqNo. The Authorization header added below identifies
            // the user.
            String url = "?SeqNo="+ SeqNo ;

            // The full URL is the base returned by Perkakas.getUrl followed by
            // "APR/ListDetail?SeqNo=…".
            StringRequest request = new StringRequest(Request.Method.GET, Perkakas.getUrl(this) + "APR/ListDetail" + url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("LoadDetailData", "" + response);
                    try {
                        JSONObject jsonObj    = new JSONObject(response);
                        // When "Ok" is false, the server's "Message" is shown. Pressing OK on that
                        // dialog leaves the screen, because there is nothing to display.
                        if (jsonObj.getBoolean("Ok")){
                            JSONObject osCol = jsonObj.getJSONObject("DetailCOL");
                            // "RD" colours the status red and keeps the decline remark visible.
                            // "GN" colours it green and hides the remark. Any other code leaves
                            // the default colour and the remark visible.
                            if (osCol.getString("StatusColor").equals("RD")){
                                lblStatus.setTextColor(getResources().getColor(R.color.colorRed));
                            }else if (osCol.getString("StatusColor").equals("GN")){
                                lblStatus.setTextColor(getResources().getColor(R.color.colorGreen));
                                lblRemarkDecline.setVisibility(View.GONE);
                            }

                            // For these two table types the substitute-employee card, the
                            // description and the address are hidden. The remaining labels are
                            // still filled.
                            if (osCol.getString("Tables").equals("Pembatalan Penangguhan") || osCol.getString("Tables").equals("Penangguhan")){
                                findViewById(R.id.CVAlternate).setVisibility(View.GONE);
                                lblDesc.setVisibility(View.GONE);
                                lblAddress.setVisibility(View.GONE);
                            }

                            // Newlines in the status name are replaced with spaces so the name
                            // reads as a single line.
                            lblStatus.setText(osCol.getString("StatusName").replace("\n", " "));
                            lblRemarkDecline.setText(osCol.getString("RemarkDecline"));
                            lblTicket.setText(osCol.getString("NO"));
                            lblType.setText(osCol.getString("Type"));
                            lblDate.setText(osCol.getString("TanggalCuti"));
                            lblDesc.setText(osCol.getString("Description"));
                            lblAddress.setText(osCol.getString("Address"));
                            lblTables.setText(osCol.getString("Tables"));
                            lblNama.setText(osCol.getString("EmployeeName"));
                            lblEmail.setText(osCol.getString("EmployeeEmail"));
                            lblNoHP.setText(osCol.getString("EmployeePhoneNumber"));
                            lblCabang.setText(osCol.getString("EmployeeBranchandDIV"));
                            lblPosition.setText(osCol.getString("EmployeeDEPTandPOS"));

                            lblNamaAlt.setText(osCol.getString("EmployeeNamePengganti"));
                            lblEmailAlt.setText(osCol.getString("EmployeeEmailPengganti"));
                            lblNoHPAlt.setText(osCol.getString("EmployeePhoneNumberPengganti"));
                            lblCabangAlt.setText(osCol.getString("EmployeeBranchandDIVPengganti"));
                            lblPositionAlt.setText(osCol.getString("EmployeeDEPTandPOSPengganti"));
                            lblApproval1.setText(osCol.getString("UserandTimeApprove1"));
                            lblApproval2.setText(osCol.getString("UserandTimeApprove2"));
                            lblApproval3.setText(osCol.getString("UserandTimeApprove3"));

                            // An empty approver string means that approval level has no entry yet,
                            // so its table row is hidden. The three checks are independent: levels
                            // 1 and 3 can show while level 2 is hidden.
                            if (osCol.getString("UserandTimeApprove1").equals("")){
                                findViewById(R.id.TRApp1).setVisibility(View.GONE);
                            }
                            if (osCol.getString("UserandTimeApprove2").equals("")){
                                findViewById(R.id.TRApp2).setVisibility(View.GONE);
                            }
                            if (osCol.getString("UserandTimeApprove3").equals("")){
                                findViewById(R.id.TRApp3).setVisibility(View.GONE);
                            }

                            // Loads through the application context, with the person icon used for
                            // a missing or broken employee or substitute photo.
                            Glide.with(getApplicationContext()).load(osCol.getString("EmployeePhoto")).dontAnimate().error(R.drawable.ic_person_black_24dp).into(imgUser);
                            Glide.with(getApplicationContext()).load(osCol.getString("EmployeePhotoPengganti")).dontAnimate().error(R.drawable.ic_person_black_24dp).into(imgUserAlt);

                            // "Final" means no further approver is pending. The approve label is
                            // swapped for the flag icon, but the text "Final" is still written
                            // into lblNextApprove below.
                            if (osCol.getString("NextApproval").equals("Final")){
                                findViewById(R.id._lblApprove).setVisibility(View.GONE);
                                imgFlag.setVisibility(View.VISIBLE);
                            }
                            // History items hide the next-approval table whatever the NextApproval
                            // value is.
                            if (IsHis.equals("Y")){
                                findViewById(R.id.tblNextApp).setVisibility(View.GONE);
                            }

                            lblNextApprove.setText(osCol.getString("NextApproval"));
                            lblUserInput.setText(osCol.getString("UserandTimeInput"));

                            // makes the phone numbers clickable as tel: links
                            final Pattern pattern = Pattern.compile("[0-9/]+");

                            // Only runs of digits and slashes become links. The filter removes the
                            // slashes before the "tel:" prefix is added.
                            Linkify.addLinks(lblNoHP, pattern, "tel:", null, filter);
                            Linkify.addLinks(lblNoHPAlt, pattern, "tel:", null, filter);
                        }else{
                            Perkakas.okDialog(DtlCutiActivity.this, "INFO", jsonObj.getString("Message"), new Perkakas.OkListener() {
                                @Override
                                public void onOk() {
                                    onBackPressed();
                                }
                            });
                        }
                        // Reached on both the Ok and the not-Ok branch, so the dialog closes in
                        // either case.
                        progressDialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        error(ex.getMessage());
                        progressDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Perkakas.info(DtlCutiActivity.this, "sorry, the internet connection is unstable now. Please try again in a few moment.");
                    progressDialog.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization",getTokenAkses());
                    return headers;
                }
            };

            // Queued through Perkakas. Volley delivers the listener callbacks on the main thread,
            // which is why they can touch views directly.
            Perkakas.addRequestQueue(DtlCutiActivity.this, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTokenAkses() {
        // Falls back to an empty string. If the session cannot be parsed, getSession returns null
        // and the getString call throws; that is caught here, so the Authorization header is sent
        // empty.
        String value = "";
        try {
            value = getSession().getString("TokenAccess");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public String getUserId_2() {
        // The "USER_ID" preference, sent as the UserID parameter by process.
        return Perkakas.getStringPreference(this, "USER_ID");
    }

    @Override
    public JSONObject getSession(){
        // Stays null if the "DATA_APPLICATION" preference is not valid JSON. Callers such as
        // getTokenAkses must handle that null.
        JSONObject jsonObj=null;
        try {
            jsonObj    = new JSONObject(Perkakas.getStringPreference(this, "DATA_APPLICATION"));
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObj;
    }

    public void Approve(View v){
        // The method's View parameter gives it a click-handler signature. Only a "yes" answer
        // calls process, with action "A" and an empty remark.
        Perkakas.confirmDialog(DtlCutiActivity.this, "Konfirmasi", "Anda yakin akan approve ?", new Perkakas.ConfirmListener() {
            @Override
            public void onDialogCompleted(boolean answer) {
                if (answer) {
                    process("A", "");
                }
            }
        });
    }

    public void Reject(View v){
        // Builds the decline popup from popup_reject. Because it is cancelable, closing it without
        // pressing btnReject sends nothing.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View layoutView = getLayoutInflater().inflate(R.layout.popup_reject, null);
        dialogBuilder.setView(layoutView);

        final EditText txtRemark = layoutView.findViewById(R.id.txtRemark);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        layoutView.findViewById(R.id.btnReject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends action "D" with the typed remark, which may be empty since it is not
                // checked. The popup closes right away, while process shows its own progress
                // dialog.
                process("D", txtRemark.getText().toString());
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Action is "A" from Approve or "D" from Reject. The server replies with a JSON array whose
     * first object carries "Bool" and "Msg".
     */
    void process(String Action, String Remark) {
        progressDialog.show();
        try {
            // Only Remark is encoded. For example, "not ok" is sent as "not%20ok", so spaces and
            // ampersands cannot break the query.
            String url = "?SeqNo="+ SeqNo+"&Action="+Action+ "&UserID="+getUserId_2()+"&Remark="+Uri.encode(Remark);

            StringRequest request = new StringRequest(Request.Method.GET, Perkakas.getUrl(this) + "APR/Process" + url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("Response", "" + response);
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                // An empty array shows nothing; the progress dialog is simply
                                // dismissed.
                                if (jsonArray.length() > 0) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                                    // Only the first element of the array is read.
                                    if (jsonObject.getBoolean("Bool")) {
                                        Perkakas.okDialog(DtlCutiActivity.this, "INFO", jsonObject.getString("Msg"), new Perkakas.OkListener() {
                                            @Override
                                            public void onOk() {
                                                // Result code 1 tells the launching screen that the
                                                // request was processed. finish runs only after the
                                                // user acknowledges the message.
                                                setResult(1);
                                                finish();
                                            }
                                        });
                                    } else {
                                        // A false "Bool" keeps the screen open, so the user can
                                        // try again.
                                        Perkakas.info(DtlCutiActivity.this, jsonObject.getString("Msg"));
                                    }
                                }
                                progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                                error(e.getMessage());
                                progressDialog.dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            Perkakas.info(DtlCutiActivity.this, "sorry, the internet connection is unstable now. Please try again in a few moment.");
                            progressDialog.dismiss();
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", getTokenAkses());
                    return headers;
                }
            };

            Perkakas.addRequestQueue(DtlCutiActivity.this, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
