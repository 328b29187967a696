/*
 * Shows one approval request, picked by the "SeqNo" intent extra, and lets the user approve or
 * decline it. onCreate binds the views and hides either the action buttons or the status card,
 * depending on the "IsHis" extra. It then sets up the custom action bar and calls load. load
 * fetches the record with Volley, fills the labels, shows or hides sections by CodeType and
 * DataType, and builds attachment links and item rows. Approve and Reject both lead to process,
 * which sends the decision and, on success, returns result 1 and closes. Both requests send the
 * session token from getTokenAkses as the Authorization header.
 */
package com.dalritia.dct.dctapproval;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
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

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every view field is bound once in onCreate and then reused by the Volley callbacks in load, so
 * load must not run before those lookups.
 */
public class DtlMOAActivity extends BaseActivity {

    /**
     * Each label is filled from a same-purpose key of the DetailMEMO object in load's success
     * branch.
     */
    TextView lblStatus, lblTicket, lblNoMOA, lblDate, lblCabang, lblDepartment, lblPerihal, lblType, lblAccNum,
            lblAccOw, lblPurpose, lblDesc, lblStartDate, lblEndDate, lblNama, lblEmail, lblNoHP, lblNamaBen,
            lblEmailBen, lblNoHPBen, lblOngkir, lblAmount, lblUserInput, lblUserValidate, lblNextApprove, lblRemarkDecline,
            lblApproval1, lblApproval2, lblApproval3, lblApproval4, lblDataType;
    /**
     * imgSPD and imgBen receive PIC photos through Glide, and imgFlag is made visible only when
     * the next approval is "Final".
     */
    ImageView imgSPD, imgBen, imgFlag;
    /**
     * Rows are appended to these tables one per array element and never cleared, so each call to
     * load adds a fresh set of rows.
     */
    TableLayout tblAsset, tblItemDek;
    TableRow table_row;
    /**
     * SeqNo identifies the record for both the detail request and the process request; IsHis equal
     * to "Y" means a read-only history view.
     */
    String SeqNo, IsHis;

    /**
     * Built in onCreate and passed to Linkify for both phone labels in load.
     */
    Linkify.TransformFilter filter;

    /**
     * Shared by load and process: shown when a request starts and dismissed by each response and
     * error listener.
     */
    public ProgressDialog progressDialog;
    /**
     * Container for the attachment links; it is null-checked before links are added.
     */
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before any findViewById below, or every lookup returns
        // null.
        setContentView(R.layout.activity_dtl_moa);

        lblStatus = findViewById(R.id.lblStatus);
        lblRemarkDecline = findViewById(R.id.lblRemarkDecline);
        lblTicket = findViewById(R.id.lblTicket);
        lblNoMOA = findViewById(R.id.lblNoMOA);
        lblDate = findViewById(R.id.lblDate);
        lblCabang = findViewById(R.id.lblCabang);
        lblDepartment = findViewById(R.id.lblDepartment);
        lblPerihal = findViewById(R.id.lblPerihal);
        lblType = findViewById(R.id.lblType);
        lblAccNum = findViewById(R.id.lblAccNum);
        lblAccOw = findViewById(R.id.lblAccOw);
        lblPurpose = findViewById(R.id.lblPurpose);
        lblDataType = findViewById(R.id.lblDataType);
        lblDesc = findViewById(R.id.lblDesc);
        lblStartDate = findViewById(R.id.lblStartDate);
        lblEndDate = findViewById(R.id.lblEndDate);
        lblNama = findViewById(R.id.lblNama);
        lblEmail = findViewById(R.id.lblEmail);
        lblNoHP = findViewById(R.id.lblNoHP);
        lblNamaBen = findViewById(R.id.lblNamaBen);
        lblEmailBen = findViewById(R.id.lblEmailBen);
        lblNoHPBen = findViewById(R.id.lblNoHPBen);
        lblOngkir = findViewById(R.id.lblOngkir);
        lblAmount = findViewById(R.id.lblAmount);
        lblUserInput = findViewById(R.id.lblUserInput);
        lblUserValidate = findViewById(R.id.lblUserValidate);
        lblNextApprove = findViewById(R.id.lblNextApprove);
        lblApproval1 = findViewById(R.id.lblApproval1);
        lblApproval2 = findViewById(R.id.lblApproval2);
        lblApproval3 = findViewById(R.id.lblApproval3);
        lblApproval4 = findViewById(R.id.lblApproval4);
        imgSPD = findViewById(R.id.imgSPD);
        imgBen = findViewById(R.id.imgBen);
        imgFlag = findViewById(R.id.imgFlag);
        linearLayout = findViewById(R.id.LLAtc);
        tblAsset = findViewById(R.id.tblAsset);
        tblItemDek = findViewById(R.id.tblItemDek);
        table_row = findViewById(R.id.table_row);

        // region InitializeParam
        Intent intent = getIntent();
        // Both extras come from the launching intent; any IsHis value other than "Y" is treated as
        // an active approval.
        SeqNo = intent.getStringExtra("SeqNo");
        IsHis = intent.getStringExtra("IsHis");

        // History view hides the approve/reject buttons and the next-approver row, while an active
        // approval hides the status card instead.
        if (IsHis.equals("Y")) {
            findViewById(R.id.tblButton).setVisibility(View.GONE);
            findViewById(R.id.tblNextApp).setVisibility(View.GONE);
        } else {
            findViewById(R.id.CVStatus).setVisibility(View.GONE);
        }

        // Not cancelable, so the user cannot dismiss the spinner while a request is running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.setInverseBackgroundForced(true);

        // txtTittle and imgDetail live in the custom act_detail view, so they can be found only
        // after setCustomView has run.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.act_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        TextView txtTitle = findViewById(R.id.txtTittle);
        ImageView imgDetail = findViewById(R.id.imgDetail);
        // Tapping the action-bar avatar opens the profile screen.
        imgDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
                startActivity(intent);
            }
        });
        txtTitle.setText("Detail MOA");

        // The avatar URL comes from the "PHOTO" preference, and Glide shows the person icon if
        // loading fails.
        String PhotoUrl = Perkakas.getStringPreference(this, "PHOTO");
        Glide.with(this).load(PhotoUrl).dontAnimate().error(R.drawable.ic_person_black_24dp).into(imgDetail);

        // strips slashes from matched phone numbers before building the tel: link
        filter = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher matcher, String s) {
                // For example, "0812/3456" becomes "08123456", which Linkify then prefixes with
                // "tel:".
                return s.replaceAll("/", "");
            }
        };

        // endregion
        load();
    }

    /**
     * The up arrow behaves like back; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * Sends GET APR/ListDetail for SeqNo. The JSON reply carries an "Ok" flag and, on success, a
     * "DetailMEMO" object that drives every view below.
     */
    private void load() {
        progressDialog.show();
        try {
            String url = Perkakas.getUrl(this) + "APR/ListDetail" + "?SeqNo=" + SeqNo;
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Logs the raw reply at error level.
                    Log.e("LoadDetailData", "" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean Ok = jsonObject.getBoolean("Ok");
                        if (Ok) {
                            JSONObject DetailMEMO = jsonObject.getJSONObject("DetailMEMO");
                            // Only the first three characters of CodeType are compared here, so
                            // any CodeType starting with "SPD" shows the PIC card, its photo and
                            // both date rows.
                            String subCode = DetailMEMO.getString("CodeType").substring(0, 3);

                            if (subCode.equals("SPD")) {
                                findViewById(R.id.CVPICSPD).setVisibility(View.VISIBLE);
                                findViewById(R.id.tblStartDate).setVisibility(View.VISIBLE);
                                findViewById(R.id.tblEndDate).setVisibility(View.VISIBLE);
                                Glide.with(getApplicationContext()).load(DetailMEMO.getString("PICSPDPhoto")).dontAnimate().error(R.drawable.ic_person_black_24dp).into(imgSPD);
                            } else {
                                findViewById(R.id.CVPICSPD).setVisibility(View.GONE);
                                findViewById(R.id.tblStartDate).setVisibility(View.GONE);
                                findViewById(R.id.tblEndDate).setVisibility(View.GONE);
                            }

                            // This check must come after the SPD block, because that block's else
                            // branch has just hidden the date rows that ENTERTAIN and PROJECT
                            // need.
                            if (DetailMEMO.getString("CodeType").equals("ENTERTAIN") || DetailMEMO.getString("CodeType").equals("PROJECT")) {
                                findViewById(R.id.tblStartDate).setVisibility(View.VISIBLE);
                                findViewById(R.id.tblEndDate).setVisibility(View.VISIBLE);
                            }

                            // The benefit PIC card and photo appear only for an exact "BENEFIT"
                            // CodeType.
                            if (DetailMEMO.getString("CodeType").equals("BENEFIT")) {
                                findViewById(R.id.CVPICBen).setVisibility(View.VISIBLE);
                                Glide.with(getApplicationContext()).load(DetailMEMO.getString("PICBenefitPhoto")).dontAnimate().error(R.drawable.ic_person_black_24dp).into(imgBen);
                            } else {
                                findViewById(R.id.CVPICBen).setVisibility(View.GONE);
                            }

                            // The asset table card appears only for CodeType "ASSET", and the
                            // declaration card only for DataType "Deklarasi".
                            if (DetailMEMO.getString("CodeType").equals("ASSET")) {
                                findViewById(R.id.CVAsset).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.CVAsset).setVisibility(View.GONE);
                            }
                            if (DetailMEMO.getString("DataType").equals("Deklarasi")) {
                                findViewById(R.id.CVItemDek).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.CVItemDek).setVisibility(View.GONE);
                            }

                            // Only "RD" and "GN" change the status colour; any other value keeps
                            // the layout's default. The decline remark is hidden only for "GN".
                            if (DetailMEMO.getString("StatusColor").equals("RD")) {
                                lblStatus.setTextColor(getResources().getColor(R.color.colorRed));
                            } else if (DetailMEMO.getString("StatusColor").equals("GN")) {
                                lblStatus.setTextColor(getResources().getColor(R.color.colorGreen));
                                lblRemarkDecline.setVisibility(View.GONE);
                            }

                            // Newlines in the status name are replaced with spaces so it shows on
                            // one line.
                            lblStatus.setText(DetailMEMO.getString("StatusName").replace("\n", " "));
                            lblRemarkDecline.setText(DetailMEMO.getString("RemarkDecline"));
                            lblTicket.setText(DetailMEMO.getString("Ticket"));
                            lblNoMOA.setText(DetailMEMO.getString("NOMOA"));
                            lblDate.setText(DetailMEMO.getString("TglMOA"));
                            lblCabang.setText(DetailMEMO.getString("BranchandDivision"));
                            lblDepartment.setText(DetailMEMO.getString("Department"));
                            lblDataType.setText(DetailMEMO.getString("DataType"));
                            lblPerihal.setText(DetailMEMO.getString("Perihal"));
                            lblType.setText(DetailMEMO.getString("NameType"));
                            lblAccNum.setText(DetailMEMO.getString("AccountNumber"));
                            lblAccOw.setText(DetailMEMO.getString("AccountName"));
                            lblPurpose.setText(DetailMEMO.getString("LatarBelakang"));
                            lblDesc.setText(DetailMEMO.getString("DetailPermintaan"));
                            lblAmount.setText(DetailMEMO.getString("Nominal"));
                            lblStartDate.setText(DetailMEMO.getString("TglBerangkat"));
                            lblEndDate.setText(DetailMEMO.getString("TglPulang"));
                            lblUserInput.setText(DetailMEMO.getString("UserandTimeInput"));
                            lblUserValidate.setText(DetailMEMO.getString("UserandTimeValidate"));

                            // A "Final" next approval swaps the approve label for the flag icon,
                            // while lblNextApprove below still shows the text "Final".
                            if (DetailMEMO.getString("NextApproval").equals("Final")) {
                                findViewById(R.id._lblApprove).setVisibility(View.GONE);
                                imgFlag.setVisibility(View.VISIBLE);
                            }
                            // Repeats the history-view hiding done in onCreate.
                            if (IsHis.equals("Y")) {
                                findViewById(R.id.tblNextApp).setVisibility(View.GONE);
                            }

                            lblNextApprove.setText(DetailMEMO.getString("NextApproval"));
                            lblNama.setText(DetailMEMO.getString("PICSPDName"));
                            lblEmail.setText(DetailMEMO.getString("PICSPDEmail"));
                            lblNoHP.setText(DetailMEMO.getString("PICPSDPhoneNumber"));
                            lblNamaBen.setText(DetailMEMO.getString("PICBenefitName"));
                            lblEmailBen.setText(DetailMEMO.getString("PICBenefitEmail"));
                            lblNoHPBen.setText(DetailMEMO.getString("PICBenefitPhoneNumber"));
                            lblApproval1.setText(DetailMEMO.getString("UserandTimeApprove1"));
                            lblApproval2.setText(DetailMEMO.getString("UserandTimeApprove2"));
                            lblApproval3.setText(DetailMEMO.getString("UserandTimeApprove3"));
                            lblApproval4.setText(DetailMEMO.getString("UserandTimeApprove4"));

                            // An empty user-and-time stamp means that step has not happened, so
                            // its row is hidden.
                            if(DetailMEMO.getString("UserandTimeValidate").equals("")) findViewById(R.id.TRVal).setVisibility(View.GONE);
                            if(DetailMEMO.getString("UserandTimeApprove1").equals("")) findViewById(R.id.TRApp1).setVisibility(View.GONE);
                            if(DetailMEMO.getString("UserandTimeApprove2").equals("")) findViewById(R.id.TRApp2).setVisibility(View.GONE);
                            if(DetailMEMO.getString("UserandTimeApprove3").equals("")) findViewById(R.id.TRApp3).setVisibility(View.GONE);
                            if(DetailMEMO.getString("UserandTimeApprove4").equals("")) findViewById(R.id.TRApp4).setVisibility(View.GONE);

                            // Each run of digits and slashes becomes a tel: link after the filter
                            // removes the slashes.
                            Pattern numbers = Pattern.compile("[0-9/]+");
                            Linkify.addLinks(lblNoHP, numbers, "tel:", null, filter);
                            Linkify.addLinks(lblNoHPBen, numbers, "tel:", null, filter);

                            // Each attachment becomes a numbered HTML anchor, for example "1. "
                            // followed by FileName, linking to FileURI.
                            JSONArray Attachment = DetailMEMO.getJSONArray("Attachment");
                            for (int i = 0; i < Attachment.length(); i++) {
                                JSONObject attachmentObject = Attachment.getJSONObject(i);

                                TextView textView = new TextView(DtlMOAActivity.this);
                                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                String FileName = attachmentObject.getString("FileName");
                                String URI = attachmentObject.getString("FileURI");

                                // FROM_HTML_MODE_LEGACY exists only from Android N, so older
                                // devices use the one-argument fromHtml.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    textView.setText(Html.fromHtml((i + 1) + ". " + "<a href='" + URI + "'>" + FileName + "</a>", Html.FROM_HTML_MODE_LEGACY));
                                } else {
                                    textView.setText(Html.fromHtml((i + 1) + ". " + "<a href='" + URI + "'>" + FileName + "</a>"));
                                }

                                // Without LinkMovementMethod the anchor would render but not
                                // respond to taps.
                                textView.setMovementMethod(LinkMovementMethod.getInstance());

                                if (linearLayout != null) {
                                    linearLayout.addView(textView);
                                }
                            }

                            lblOngkir.setText(DetailMEMO.getString("Ongkir"));
                            // The "no attachments" group is hidden as soon as at least one
                            // attachment exists.
                            if (Attachment.length() > 0) findViewById(R.id.GrpNoAtc).setVisibility(View.GONE);

                            JSONArray ItemAsset = DetailMEMO.getJSONArray("ItemAsset");
                            for (int i = 0; i < ItemAsset.length(); i++) {
                                JSONObject Asset = ItemAsset.getJSONObject(i);

                                // Inflated with no parent, then added to tblAsset; the row number
                                // is the index plus one, so the third asset shows "3".
                                View child = LayoutInflater.from(DtlMOAActivity.this).inflate(R.layout.item_asset, null, false);
                                TextView lblNo = child.findViewById(R.id.lblNo);
                                TextView lblItemName = child.findViewById(R.id.lblItemName);
                                TextView lblQty = child.findViewById(R.id.lblQty);
                                TextView lblPrice = child.findViewById(R.id.lblPrice);

                                lblNo.setText(Integer.toString(i + 1));
                                lblItemName.setText(Asset.getString("Name"));
                                lblQty.setText(Asset.getString("Qty"));
                                lblPrice.setText(Asset.getString("Harga"));
                                tblAsset.addView(child);
                            }

                            JSONArray ItemDeklarasi = DetailMEMO.getJSONArray("ItemDeklarasi");
                            for (int i = 0; i < ItemDeklarasi.length(); i++) {
                                JSONObject Dek = ItemDeklarasi.getJSONObject(i);

                                // Declaration rows follow the same pattern as asset rows, using
                                // Description and Price, and are appended to tblItemDek.
                                View child = LayoutInflater.from(DtlMOAActivity.this).inflate(R.layout.item_deklarasi, null, false);
                                TextView lblNo = child.findViewById(R.id.lblNoDek);
                                TextView lblItemName = child.findViewById(R.id.lblItemNameDek);
                                TextView lblPrice = child.findViewById(R.id.lblPriceDek);

                                lblNo.setText(Integer.toString(i + 1));
                                lblItemName.setText(Dek.getString("Description"));
                                lblPrice.setText(Dek.getString("Price"));
                                tblItemDek.addView(child);
                            }
                        } else {
                            // When "Ok" is false, the server Message is shown, and pressing OK
                            // leaves the screen.
                            Perkakas.okDialog(DtlMOAActivity.this, "INFO", jsonObject.getString("Message"), new Perkakas.OkListener() {
                                @Override
                                public void onOk() {
                                    onBackPressed();
                                }
                            });
                        }
                        // Dismissed on both the success and the not-Ok paths.
                        progressDialog.dismiss();
                    } catch (Exception ex) {
                        // JSON parse errors or missing keys end up here; their message goes to
                        // error() and the spinner is closed.
                        ex.printStackTrace();
                        error(ex.getMessage());
                        progressDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failures show a generic retry message instead of server
                    // text.
                    error.printStackTrace();
                    Perkakas.info(DtlMOAActivity.this, "sorry, the internet connection is unstable now. Please try again in a few moment.");
                    progressDialog.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Authorization", getTokenAkses());
                    return params;
                }
            };
            // The request is queued asynchronously, and its listeners run later on the main
            // thread.
            Perkakas.addRequestQueue(this, stringRequest);
        } catch (Exception e) {
            // Covers failures while building the URL or the request, before anything is queued.
            e.printStackTrace();
        }
    }

    @Override
    public String getTokenAkses() {
        try {
            JSONObject jsonObject = getSession();
            String TokenAccess = jsonObject.getString("TokenAccess");
            return TokenAccess;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The user id sent with process comes from the "USER_ID" preference.
     */
    @Override
    public String getUserId_2() {
        return Perkakas.getStringPreference(this, "USER_ID");
    }

    /**
     * Parses the "DATA_APPLICATION" preference as JSON and returns null if that fails.
     */
    @Override
    public JSONObject getSession() {
        try {
            String session = Perkakas.getStringPreference(this, "DATA_APPLICATION");
            return new JSONObject(session);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Approval needs confirmation; only a confirmed dialog sends action "A" with an empty remark.
     */
    public void Approve(View view) {
        Perkakas.confirmDialog(this, "Konfirmasi", "Anda yakin akan approve ?", new Perkakas.ConfirmListener() {
            @Override
            public void onDialogCompleted(boolean confirmed) {
                if (confirmed) {
                    process("A", "");
                }
            }
        });

    }

    /**
     * Opens the popup_reject layout. Only its reject button sends action "D" with the typed
     * remark, so cancelling the dialog sends nothing.
     */
    public void Reject(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.popup_reject, null);
        builder.setView(v);

        final EditText txtRemark = v.findViewById(R.id.txtRemark);

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();

        v.findViewById(R.id.btnReject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                process("D", txtRemark.getText().toString());
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the decision as query parameters; Action is "A" from Approve or "D" from Reject.
     */
    void process(final String Action, String Remark) {
        progressDialog.show();
        try {
            // URLEncoder encodes spaces as "+", which is replaced with "%20": "not ok" becomes
            // "not+ok" and then "not%20ok".
            Remark = URLEncoder.encode(Remark, "UTF-8").replace("+", "%20");
            String url = Perkakas.getUrl(this) + "APR/Process" + "?SeqNo="+ SeqNo +"&Action="+ Action +"&UserID="+ getUserId_2() +"&Remark="+ Remark +"";
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("Response", "" + response);
                    try {
                        // The reply is a JSON array whose first element holds "Bool" and "Msg"; an
                        // empty array only closes the spinner.
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0) {
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            boolean res = jsonObject.getBoolean("Bool");
                            if (res) {
                                Perkakas.okDialog(DtlMOAActivity.this, "INFO", jsonObject.getString("Msg"), new Perkakas.OkListener() {
                                    @Override
                                    public void onOk() {
                                        // Result code 1 and finish run only after the user taps OK
                                        // on the success message, telling the caller that a
                                        // decision was recorded.
                                        setResult(1);
                                        finish();
                                    }
                                });
                            } else {
                                // On a refusal the message is shown and the screen stays open, so
                                // the user can try again.
                                Perkakas.info(DtlMOAActivity.this, jsonObject.getString("Msg"));
                            }
                        }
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
                    Perkakas.info(DtlMOAActivity.this, "sorry, the internet connection is unstable now. Please try again in a few moment.");
                    progressDialog.dismiss();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // The same Authorization header as in load, read from the session when the
                    // request is sent.
                    params.put("Authorization", getTokenAkses());
                    return params;
                }
            };
            Perkakas.addRequestQueue(this, stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
