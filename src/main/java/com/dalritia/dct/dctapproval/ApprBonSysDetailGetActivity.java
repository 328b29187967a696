/*
 * Shows one force-return record, named by the TrxID intent extra, and lets the user approve or
 * reject it. onCreate queues three GET requests, for the header fields, the detail lines and the
 * attached images, before it looks up any views; each response handler later fills its own part of
 * the screen. All three show and dismiss the same inherited progressDialog and send the same
 * Authorization token. The StatusDesc and StatusDetail extras choose the status icon, whether the
 * action buttons show, and the status text. Approve and reject both POST to one endpoint,
 * differing only in ApproveOrReject and RejectReason, and finish the activity after the success
 * dialog is closed.
 */
package com.dalritia.dct.dctapproval;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.adapter.ApprovalBonDetailsForceAdapter;
import com.dalritia.dct.dctapproval.adapter.ApprovalBonImageAdapter;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both adapters get this activity as their listener; onClick(JSONObject) below opens a full-screen
 * viewer for a clicked item's ImageURL.
 */
public class ApprBonSysDetailGetActivity extends BaseActivity implements ApprovalBonDetailsForceAdapter.MyListener, ApprovalBonImageAdapter.MyListener{

    ImageView btnback;
    /**
     * Filled only by ButterKnife.bind in onCreate, so it is null until that call runs.
     */
    @BindView(R.id.btnReject)
    Button btnReject;
    @BindView(R.id.btnTerima)
    Button btnTerima;
    /**
     * Lives inside the reject dialog's layout, not the activity's, so it is found through
     * dialog.findViewById.
     */
    Button btnSubmit;
    TextView txtnamakaryawan,txtnikkaryawan,txtticket,txtcabang,txtcostcenter,txtbusinessunit,txttglinput, lblremarksbon, txtremarksbon;
    TextView txttglupdate,lbltglupdate,txtnominalfrom,txtnominalto,txttotal;
    TextView txtditolakdesc;
    LinearLayout linear_button,linearodo,linearba;
    ImageView imgstatusdesc;
    /**
     * Created at declaration so the response handlers can clear and add to it without a null
     * check.
     */
    private ApprovalBonDetailsForceAdapter adapter = new ApprovalBonDetailsForceAdapter();
    private ApprovalBonImageAdapter adapterba = new ApprovalBonImageAdapter();
    RecyclerView  recyclelampiran, recycledetailssaldo;
    /**
     * One reject dialog is built in onCreate and reused, so txtAlasan keeps whatever was typed the
     * last time it was shown.
     */
    Dialog dialog;
    EditText txtAlasan;
    /**
     * Kept as a field because the header response in load reads it to pick the status text and
     * colour.
     */
    String StatusDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_bon_detail_penarikan);
        // The same extra is read again by approve and reject, so every request targets this one
        // record.
        String TrxID = getIntent().getStringExtra("TrxID");
        // The handlers for these three requests write to views and to StatusDetail that are
        // assigned further down this method, so they depend on the responses arriving after
        // onCreate returns.
        load(TrxID);
        loaddetails(TrxID);
        loadimageba(TrxID);
        // Must run before the click listeners for btnReject and btnTerima are set below, or those
        // fields are still null.
        ButterKnife.bind(this);

        dialog = new Dialog(ApprBonSysDetailGetActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        // A transparent window background lets the dialog_confirm layout draw its own shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnSubmit = dialog.findViewById(R.id.btnSubmit);
        txtAlasan = dialog.findViewById(R.id.txtAlasan);

        String StatusDesc = getIntent().getStringExtra("StatusDescs");
        StatusDetail = getIntent().getStringExtra("StatusDetail");
        imgstatusdesc = findViewById(R.id.imgstatusdesc);
        linear_button = findViewById(R.id.linear_button);
        txtnamakaryawan = findViewById(R.id.txtnamakaryawan);
        txtnikkaryawan = findViewById(R.id.txtnikkaryawan);
        txtcabang = findViewById(R.id.txtcabang);
        txtcostcenter = findViewById(R.id.txtcostcenter);
        txtbusinessunit = findViewById(R.id.txtbusinessunit);
        txtticket = findViewById(R.id.txtticket);
        txttglinput = findViewById(R.id.txttglinput);
        lbltglupdate = findViewById(R.id.lbltglupdate);
        txttglupdate = findViewById(R.id.txttglupdate);
        txtnominalfrom = findViewById(R.id.txtnominalfrom);
        txtnominalto = findViewById(R.id.txtnominalto);
        txttotal = findViewById(R.id.txttotal);
        btnback = findViewById(R.id.btnback);
        txtditolakdesc = findViewById(R.id.txtditolakdesc);
        // Starts hidden; only the header response in load makes it visible again, and only for a
        // non-empty StatusDetail other than APPROVED.
        txtditolakdesc.setVisibility(View.GONE);
        lblremarksbon = findViewById(R.id.lblremarksbon);
        txtremarksbon = findViewById(R.id.txtremarksbon);

        // Only StatusDesc "SELESAI" hides the approve and reject buttons. Inside it, StatusDetail
        // picks the icon: "DITOLAK" gives the failed icon, "APPROVED" the success icon, anything
        // else the in-process icon. Any other StatusDesc keeps the buttons and shows the
        // in-process icon, whatever StatusDetail is.
        if (StatusDesc.equals("SELESAI"))  {
            linear_button.setVisibility(View.GONE);
            if(StatusDetail.equals("DITOLAK")) {
                imgstatusdesc.setBackground(getResources().getDrawable(R.drawable.ic_status_gagal));
            }else if(StatusDetail.equals("APPROVED")) {
                imgstatusdesc.setBackground(getResources().getDrawable(R.drawable.ic_status_success));
            }else{
                imgstatusdesc.setBackground(getResources().getDrawable(R.drawable.ic_status_dalam_proses));
            }
        }else{
            imgstatusdesc.setBackground(getResources().getDrawable(R.drawable.ic_status_dalam_proses));
        }

        if(adapter == null) adapter = new ApprovalBonDetailsForceAdapter();
        adapter.addListener(this,ApprBonSysDetailGetActivity.this);
        // Detail lines stack vertically, while the attachment images below scroll horizontally in
        // a single row.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycledetailssaldo = findViewById(R.id.recycledetailssaldo);
        recycledetailssaldo.setAdapter(adapter);
        recycledetailssaldo.setLayoutManager(layoutManager);
        if(adapterba == null) adapterba = new ApprovalBonImageAdapter();
        adapterba.addListener(this,ApprBonSysDetailGetActivity.this);
        RecyclerView.LayoutManager layoutManagerba = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclelampiran = findViewById(R.id.recyclelampiran);
        recyclelampiran.setAdapter(adapterba);
        recyclelampiran.setLayoutManager(layoutManagerba);

        // Reject runs in steps: this button only opens the reason dialog, btnSubmit checks the
        // reason, a confirm dialog follows, and only then is reject called.
        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is refused; a reason made only of spaces has a length above
                // zero and passes.
                if (txtAlasan.getText().length() == 0) {
                    Perkakas.showDialog(ApprBonSysDetailGetActivity.this, "Alert", "Alasan Wajib Diisi !!");
                } else {
                    Perkakas.confirmDialog(ApprBonSysDetailGetActivity.this, "Konfirmasi", "Konfirmasi reject?",
                            new Perkakas.ConfirmListener() {
                                @Override
                                public void onDialogCompleted(boolean isConfirm) {
                                    if (isConfirm) {
                                        // isConfirm is always true here, so reject's own check
                                        // always passes on this path.
                                        reject(isConfirm);
                                    }
                                }
                            });
                }
            }
        });

        btnTerima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Approve needs no reason, so it goes straight to a confirm dialog and calls
                // approve only if the user confirms.
                Perkakas.confirmDialog(ApprBonSysDetailGetActivity.this, "Konfirmasi", "Konfirmasi Approve?",
                        new Perkakas.ConfirmListener() {
                            @Override
                            public void onDialogCompleted(boolean isConfirm) {
                                if (isConfirm) {
                                    approve();
                                }
                            }
                        });
            }
        });

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Fetches the header of the record and fills the employee, branch, amount, date and remark
     * views from it.
     */
    private void load(String TrxID){
        progressDialog.show();
        try {
            final StringRequest req = new StringRequest(Request.Method.GET, Perkakas.getUrl(this) + "BON/ForceReturn/GetForceReturn?ForceReturnSeqNo="+ TrxID,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("Detail List Bon",response+"");

                            progressDialog.dismiss();
                            try {
                                JSONObject jRoot = new JSONObject(response);
                                // A reply with Ok false shows the server's Message through error
                                // and leaves the views unfilled.
                                if (jRoot.getBoolean("Ok")) {

                                    // Only the first element of the Data array is read; any
                                    // further elements are ignored.
                                    JSONObject jObj = jRoot.getJSONArray("Data").getJSONObject(0);

                                    SimpleDateFormat formattrx = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
                                    SimpleDateFormat formattrxs = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                                    // Parses server timestamps shaped like yyyy-MM-dd'T'HH:mm:ss
                                    // with no zone; formattrx then shows them as day, short month,
                                    // year and HH:mm in the device locale.
                                    SimpleDateFormat json = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

                                    Log.e("StatusDetail",StatusDetail);
                                    // For "DITOLAK" the rejecting user's name goes on a second
                                    // line in red, "APPROVED" keeps the text hidden, and any other
                                    // non-empty value is shown as is in orange. An empty
                                    // StatusDetail leaves the text hidden, as set in onCreate.
                                    if(StatusDetail.length() > 0) {
                                        if(StatusDetail.equals("DITOLAK")) {
                                            txtditolakdesc.setText("Ditolak Oleh " + System.getProperty("line.separator") + jObj.getString("UserRejectName"));
                                            txtditolakdesc.setVisibility(View.VISIBLE);
                                            txtditolakdesc.setTextColor(getResources().getColor(R.color.colorRed));
                                        }else if(StatusDetail.equals("APPROVED")) {
                                            txtditolakdesc.setVisibility(View.GONE);
                                        }else{
                                            txtditolakdesc.setText(StatusDetail);
                                            txtditolakdesc.setVisibility(View.VISIBLE);
                                            txtditolakdesc.setTextColor(getResources().getColor(R.color.colorOrange));
                                        }
                                    }

                                    txtnikkaryawan.setText(jObj.getString("UserID"));
                                    txtnamakaryawan.setText(jObj.getString("UserName"));
                                    txtcabang.setText(jObj.getString("BranchName"));
                                    txtcostcenter.setText(jObj.getString("CostCenterName"));
                                    txtbusinessunit.setText(jObj.getString("BusUnitName"));
                                    // The ticket number is shown as "FRS-" followed by
                                    // ForceReturnSeqNo.
                                    txtticket.setText("FRS-" + jObj.getString("ForceReturnSeqNo"));
                                    txttglinput.setText(formattrx.format(json.parse(jObj.getString("TimeInput"))));
                                    txtnominalfrom.setText("Rp " +  Perkakas.FormatNumber(jObj.getDouble("RecoverableAmount")));
                                    txtnominalto.setText("Rp " +  Perkakas.FormatNumber(jObj.getDouble("UnrecoverableAmount")));
                                    // org.json's getString returns the text "null" for a JSON
                                    // null, which is why the check compares against that string.
                                    // TimeReject wins over TimeApprove2; if both are null, the
                                    // update label and value are both hidden.
                                    if(!jObj.getString("TimeReject").equals("null")) {
                                        txttglupdate.setText(formattrx.format(json.parse(jObj.getString("TimeReject"))));
                                    }else if(!jObj.getString("TimeApprove2").equals("null")){
                                        txttglupdate.setText(formattrx.format(json.parse(jObj.getString("TimeApprove2"))));
                                    }else{
                                        lbltglupdate.setVisibility(View.GONE);
                                        txttglupdate.setVisibility(View.GONE);
                                    }
                                    // An empty or null RejectReason hides the remarks row.
                                    if(!jObj.isNull("RejectReason") && !jObj.getString("RejectReason").equals("")) {
                                        txtremarksbon.setText(jObj.getString("RejectReason"));
                                    }else{
                                        lblremarksbon.setVisibility(View.GONE);
                                        txtremarksbon.setVisibility(View.GONE);
                                    }

                                    // A second dismiss after the one at the top of onResponse, so
                                    // the dialog is also closed once the views are filled.
                                    progressDialog.dismiss();
                                } else {
                                    error(jRoot.getString("Message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                error(e.getMessage());
                                progressDialog.dismiss();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    // Network or HTTP failures go to the inherited parseVolleyError instead of the
                    // JSON error path above.
                    parseVolleyError(error);
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> header = new HashMap<>();
                    header.put("Authorization", getTokenAkses());
                    return header;
                }
            };
            Perkakas.addRequestQueue(this,req);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Fetches the record's detail lines into the vertical list and shows their summed amount in
     * txttotal.
     */
    private void loaddetails(String TrxID){
        progressDialog.show();
        try {
            final StringRequest req = new StringRequest(Request.Method.GET, Perkakas.getUrl(this) + "BON/ForceReturn/GetForceReturnDetail?ForceReturnSeqNo="+ TrxID,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Clearing first means a repeated response replaces the list instead
                            // of adding duplicate rows.
                            adapter.clear();
                            Log.e("Detail Image Bon",response+"");

                            progressDialog.dismiss();
                            try {
                                JSONObject jRoot = new JSONObject(response);
                                // Sums ForceReturnAmount over every line; for example, lines of
                                // 150000 and 50000 give 200000, shown as "Rp " plus
                                // Perkakas.FormatNumber of that sum. An empty Data array leaves
                                // the total at 0.
                                Double total=0.0;
                                if (jRoot.getBoolean("Ok")) {
                                    // Data is read as a string and parsed again; getString returns
                                    // the array's JSON text, so this yields the same array.
                                    JSONArray jArr = new JSONArray(jRoot.getString("Data"));
                                    if(jArr.length() > 0){
                                        for(int i = 0; i < jArr.length(); i++) {
                                            adapter.add(jArr.getJSONObject(i));
                                            // If a line has no numeric ForceReturnAmount this
                                            // throws: lines added so far stay in the adapter and
                                            // txttotal is not updated.
                                            total += jArr.getJSONObject(i).getDouble("ForceReturnAmount");
                                        }
                                    }

                                    txttotal.setText("Rp " +  Perkakas.FormatNumber(total));

                                    progressDialog.dismiss();
                                } else {
                                    error(jRoot.getString("Message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                error(e.getMessage());
                                progressDialog.dismiss();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    parseVolleyError(error);
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> header = new HashMap<>();
                    header.put("Authorization", getTokenAkses());
                    return header;
                }
            };
            Perkakas.addRequestQueue(this,req);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Fetches the record's attachment list; each Data object goes to the image adapter as is, and
     * a tap on one later reaches onClick with that object.
     */
    private void loadimageba(String TrxID){
        progressDialog.show();
        try {
            final StringRequest req = new StringRequest(Request.Method.GET, Perkakas.getUrl(this) + "BON/ForceReturn/GetForceReturnImages?ForceReturnSeqNo="+ TrxID,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Cleared first, as in loaddetails, so a repeated response does not
                            // duplicate images.
                            adapterba.clear();
                            Log.e("Detail List Bon",response+"");

                            progressDialog.dismiss();
                            try {
                                JSONObject jRoot = new JSONObject(response);
                                if (jRoot.getBoolean("Ok")) {
                                    JSONArray jArr = new JSONArray(jRoot.getString("Data"));

                                    if(jArr.length() > 0){
                                        for(int i = 0; i < jArr.length(); i++) {
                                            adapterba.add(jArr.getJSONObject(i));

                                        }
                                    }

                                    progressDialog.dismiss();
                                } else {
                                    error(jRoot.getString("Message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                error(e.getMessage());
                                progressDialog.dismiss();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    parseVolleyError(error);
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> header = new HashMap<>();
                    header.put("Authorization", getTokenAkses());
                    return header;
                }
            };
            Perkakas.addRequestQueue(this,req);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(JSONObject jsonObject) {
        try{

            Dialog builder = new Dialog(ApprBonSysDetailGetActivity.this, android.R.style.Theme_Light);
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    builder.dismiss();
                }
            });
            Log.e("Click Image",jsonObject.getString("ImageURL"));
            ImageView imageView = new ImageView(this);

            // The image URL gets the same Authorization token as the API calls, through Glide's
            // LazyHeaders, so the image host sees an authenticated request.
            GlideUrl glideUrl = new GlideUrl(jsonObject.getString("ImageURL"), new LazyHeaders.Builder().
                    addHeader("Authorization", getTokenAkses()).build());
            Glide.with(this).load(glideUrl).into(imageView);

            // MATCH_PARENT in both directions makes the image fill the dialog; Glide fills the
            // view asynchronously after the dialog is shown.
            builder.addContentView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            builder.show();
        }catch (Exception e){
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Posts an APPROVE decision with an empty RejectReason for this record and closes the screen
     * once the success dialog is acknowledged.
     */
    public void approve() {
        JSONObject body = new JSONObject();
        try {

            body.put("Category", "FORCERETURN");
            // The id is the one the screen was opened with, so it holds before the header loads.
            body.put("TrxID", getIntent().getStringExtra("TrxID"));
            body.put("ApproveOrReject", "APPROVE");
            body.put("RejectReason", "");

            // Built once here and captured as final, so getBody sends exactly this text however
            // many times Volley asks for it.
            final String mRequestBody = body.toString();
            Log.e("Body", mRequestBody);
            StringRequest req = new StringRequest(Request.Method.POST, Perkakas.getUrl(this) + "BON/DCTManager/ApproveOrDeclineBONTransaction", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("submit", response + "");
                    try {
                        JSONObject j = new JSONObject(response);
                        // On Ok the success dialog's OK button finishes the activity; otherwise
                        // the server's Message is shown and the screen stays open for another try.
                        if (j.getBoolean("Ok")) {
                            Perkakas.okDialog(ApprBonSysDetailGetActivity.this, "INFO", "Approve Success",new Perkakas.OkListener() {
                                @Override
                                public void onOk() {
                                    finish();
                                }
                            });
                        } else {
                            error(j.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        error(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failures show the VolleyError message through Perkakas.error; this
                    // path does not call parseVolleyError.
                    Perkakas.error(ApprBonSysDetailGetActivity.this, error.getMessage());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Authorization", getTokenAkses());
                    return params;
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

            };
            Perkakas.addRequestQueue(this, req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a REJECT decision with the reason typed into the reject dialog; it does nothing when
     * isConfirm is false.
     */
    public void reject(boolean isConfirm) {
        if (isConfirm) {

            JSONObject body = new JSONObject();
            try {
                body.put("Category", "FORCERETURN");
                body.put("TrxID", getIntent().getStringExtra("TrxID"));
                body.put("ApproveOrReject", "REJECT");
                // The reason is taken from txtAlasan when reject runs, i.e. the text that
                // btnSubmit has just checked as non-empty.
                body.put("RejectReason", txtAlasan.getText());

                final String mRequestBody = body.toString();
                Log.e("Body", mRequestBody);
                StringRequest req = new StringRequest(Request.Method.POST, Perkakas.getUrl(this) + "BON/DCTManager/ApproveOrDeclineBONTransaction", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("submit", response + "");
                        try {
                            JSONObject j = new JSONObject(response);
                            if (j.getBoolean("Ok")) {
                                // The reason dialog is closed only on success, so after a failed
                                // reject the typed reason is still there to submit again.
                                dialog.dismiss();
                                // As in approve, the activity finishes only after the user closes
                                // the success dialog.
                                Perkakas.okDialog(ApprBonSysDetailGetActivity.this, "INFO", "Reject Success",new Perkakas.OkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();
                                    }
                                });
                            } else {
                                error(j.getString("Message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            error(e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Perkakas.error(ApprBonSysDetailGetActivity.this, error.getMessage());
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        params.put("Authorization", getTokenAkses());
                        return params;
                    }

                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        try {
                            return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
                        } catch (UnsupportedEncodingException uee) {
                            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", mRequestBody, "utf-8");
                            return null;
                        }
                    }

                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }

                };
                Perkakas.addRequestQueue(this, req);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
