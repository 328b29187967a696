/*
 * Shows one payment transaction for review, identified by the "TrxID" intent extra, and lets the
 * user approve or reject it. onCreate binds the views, hides every category card and starts
 * load(). load() fetches the detail record, reveals the card matching its Category and fills it,
 * then starts three image requests (attachments, odometer photos, BA photos), each feeding its own
 * ApprovalBonImageAdapter. Approve and reject send a POST to the same endpoint, differing only in
 * the ApproveOrReject value and the reason text. The reason dialog and its field are shared
 * between onCreate and reject(), and StatusDetail is read in onCreate and again when the detail
 * response arrives.
 */
package com.dalritia.dct.dctapproval;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritia.dct.dctapproval.Service.Perkakas;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApprovalBonImageAdapter.MyListener so that taps on thumbnails in any of the three
 * image lists reach onClick(JSONObject) below.
 */
public class ApprBonSysDetailActivity extends BaseActivity implements ApprovalBonImageAdapter.MyListener {
    /**
     * Display fields are grouped by card section and all bound with findViewById in onCreate.
     * load() fills only the fields of the section chosen by the record's Category, so the other
     * groups keep their layout defaults.
     */
    TextView txtditolakdesc,
            txttickettrx, txttglinput, txttgltrx, txtremarksbon, txtsumberdana, txtdescriptiontrx, txtamountdana,
            txttglupdate, lbltglupdate, lblremarksbon,

    // ILK
    txtilk, txtrunsiklus, txtplatno, txtcust1, txtidcust1, txtcust2, txtidcust2, txtpengawal,lblpengawal,
            lbljenisilk, lbljenissewa, txtjenissewa,

    //Sewa
    txtsewa, txtbbm,

    //BBM
    txtdivisi, txtrunsiklusbbm,txtplatnobbm, txtjenisbbm, txthargaperliter, txtjumlahliter, txtkmisi,

    // Motor
    txtrunsiklusmotor, txtplatnomotor,lblrunsiklusmotor,

    //Pembayaran Ilk
    txtpembayarancust1, txtpembayarancust2,txtpembayaranpengawal;
    LinearLayout linearba,linear_button,linearodo;
    /**
     * Status text from the "StatusDetail" intent extra. It is assigned in onCreate and read twice:
     * for the status icon at once, and for the status caption when the detail response arrives.
     */
    String StatusDetail;

    /**
     * Each card starts GONE in onCreate, and load() makes visible only the ones for the record's
     * Category, for example both the cust and ILK cards for category "3".
     */
    CardView cvditailpembayaranILK, cvditailpembayaranbbm, cvditailpembayaranmotor, cvditailpembayarancust, cvditailpembayaransewa;
    RecyclerView recyclelampiranodo,recyclelampiranba,recyclelampiran;
    /**
     * adapterodo and adapter are created here, while adapterba is created in onCreate by its null
     * check. All three receive this activity as listener before their RecyclerViews are attached.
     */
    private ApprovalBonImageAdapter adapterodo = new ApprovalBonImageAdapter();
    private ApprovalBonImageAdapter adapterba;
    private ApprovalBonImageAdapter adapter= new ApprovalBonImageAdapter();
    ImageView imgstatusdesc,btnback;

    /**
     * Filled by ButterKnife.bind in onCreate, which runs before the click listeners are set on
     * these buttons.
     */
    @BindView(R.id.btnTerima)
    Button btnTerima;
    @BindView(R.id.btnReject)
    Button btnReject;
    /**
     * btnSubmit and txtAlasan belong to the dialog_confirm layout, not the activity layout, so
     * they are looked up on the dialog after its content view is set.
     */
    Button btnSubmit;
    Dialog dialog;
    EditText txtAlasan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_bon_detail);


        // The same extra is read again in approve() and reject(), so the detail request and both
        // actions use one ID.
        final String id = getIntent().getStringExtra("TrxID");
        // This only queues the request. Its listener writes to the views found below, so those
        // lookups must be done before the response is handled.
        load(id);
        ButterKnife.bind(this);
        txttickettrx = findViewById(R.id.txttickettrx);
        txttglinput = findViewById(R.id.txttglinput);
        txttgltrx = findViewById(R.id.txttgltrx);
        txttglupdate = findViewById(R.id.txttglupdate);
        txtremarksbon = findViewById(R.id.txtremarksbon);
        txtsumberdana = findViewById(R.id.txtsumberdana);
        txtdescriptiontrx = findViewById(R.id.txtdescriptiontrx);
        txtamountdana = findViewById(R.id.txtamountdana);

        cvditailpembayaranILK = findViewById(R.id.cvditailpembayaranILK);
        // Every category card starts hidden here, so a record whose Category is not "1" to "5"
        // shows none of them.
        cvditailpembayaranILK.setVisibility(View.GONE);

        cvditailpembayaranbbm = findViewById(R.id.cvditailpembayaranbbm);
        cvditailpembayaranbbm.setVisibility(View.GONE);

        cvditailpembayaranmotor = findViewById(R.id.cvditailpembayaranmotor);
        cvditailpembayaranmotor.setVisibility(View.GONE);

        cvditailpembayarancust = findViewById(R.id.cvditailpembayarancust);
        cvditailpembayarancust.setVisibility(View.GONE);

        cvditailpembayaransewa = findViewById(R.id.cvditailpembayaransewa);
        cvditailpembayaransewa.setVisibility(View.GONE);

        imgstatusdesc = findViewById(R.id.imgstatusdesc);
        txtditolakdesc = findViewById(R.id.txtditolakdesc);
        // Hidden until the detail response decides whether to show a status caption.
        txtditolakdesc.setVisibility(View.GONE);
        linear_button = findViewById(R.id.linear_button);

        lbltglupdate = findViewById(R.id.lbltglupdate);
        lblremarksbon = findViewById(R.id.lblremarksbon);

        txtdivisi= findViewById(R.id.txtdivisi);

        txtrunsiklusbbm = findViewById(R.id.txtrunsiklusbbm);
        txtplatnobbm = findViewById(R.id.txtplatnobbm);
        txtjenisbbm = findViewById(R.id.txtjenisbbm);
        txthargaperliter= findViewById(R.id.txthargaperliter);
        txtjumlahliter= findViewById(R.id.txtjumlahliter);
        txtkmisi= findViewById(R.id.txtkmisi);
        linearba = findViewById(R.id.linearba);
        // Both attachment rows start hidden. load() shows linearodo only for category "2", and
        // shows linearba only when that record also has IsBBMEceran equal to "Y".
        linearba.setVisibility(View.GONE);
        linearodo= findViewById(R.id.linearodo);
        linearodo.setVisibility(View.GONE);
        btnback = findViewById(R.id.btnback);

        txtsewa = findViewById(R.id.txtsewa);
        txtbbm= findViewById(R.id.txtbbm);

        txtilk = findViewById(R.id.txtilk);
        txtrunsiklus = findViewById(R.id.txtrunsiklus);
        txtplatno= findViewById(R.id.txtplatno);
        txtcust1= findViewById(R.id.txtcust1);
        txtidcust1= findViewById(R.id.txtidcust1);
        txtcust2= findViewById(R.id.txtcust2);
        txtidcust2= findViewById(R.id.txtidcust2);
        txtpengawal= findViewById(R.id.txtpengawal);
        lblpengawal = findViewById(R.id.lblpengawal);

        lbljenisilk = findViewById(R.id.lbljenisilk);
        lbljenissewa = findViewById(R.id.lbljenissewa);
        txtjenissewa= findViewById(R.id.txtjenissewa);

        txtrunsiklusmotor = findViewById(R.id.txtrunsiklusmotor);
        txtplatnomotor= findViewById(R.id.txtplatnomotor);
        lblrunsiklusmotor = findViewById(R.id.lblrunsiklusmotor);

        txtpembayarancust1 = findViewById(R.id.txtpembayarancust1);
        txtpembayarancust2= findViewById(R.id.txtpembayarancust2);
        txtpembayaranpengawal= findViewById(R.id.txtpembayaranpengawal);

        // Both extras are required: equals() is called on each of them, with no null check, just
        // below.
        String desc = getIntent().getStringExtra("StatusDescs");
        StatusDetail= getIntent().getStringExtra("StatusDetail");
        Log.e("StatusDetail",StatusDetail);
        // The icon and buttons depend on the two extras. When desc is "SELESAI", the approve and
        // reject buttons are hidden, and StatusDetail "DITOLAK" gives the failure icon, "DONE" the
        // success icon, and anything else the in-progress icon. Any other desc keeps the buttons
        // and shows the in-progress icon. Example: desc "SELESAI" with StatusDetail "DONE" shows
        // no buttons and the success icon.
        if (desc.equals("SELESAI")) {
            linear_button.setVisibility(View.GONE);
            if (StatusDetail.equals("DITOLAK")){
                imgstatusdesc.setBackground(getResources().getDrawable(R.drawable.ic_status_gagal));
            }else if (StatusDetail.equals("DONE")){
                imgstatusdesc.setBackground(getResources().getDrawable(R.drawable.ic_status_success));
            }else {
                imgstatusdesc.setBackground(getResources().getDrawable(R.drawable.ic_status_dalam_proses));
            }
        }else {
            imgstatusdesc.setBackground(getResources().getDrawable(R.drawable.ic_status_dalam_proses));
        }

        // init dialog
        dialog = new Dialog(ApprBonSysDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnSubmit= dialog.findViewById(R.id.btnSubmit);
        txtAlasan= dialog.findViewById(R.id.txtAlasan);

        Log.e("click", id + "");
        // Tapping reject only opens the reason dialog. No request is sent until btnSubmit passes
        // the reason check and the confirm dialog returns.
        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked, so an empty field is refused but a reason made only
                // of spaces (length 2 for two spaces) passes.
                if (txtAlasan.getText().length() == 0) {
                    Perkakas.showDialog(ApprBonSysDetailActivity.this, "Alert", "Alasan Wajib Diisi !!");
                } else {
                    Perkakas.confirmDialog(ApprBonSysDetailActivity.this, "Konfirmasi", "Konfirmasi reject?",
                            new Perkakas.ConfirmListener() {
                                @Override
                                public void onDialogCompleted(boolean confirmed) {
                                    // The confirmation result is passed through as it is, and
                                    // reject() does nothing when it is false.
                                    reject(confirmed);
                                }
                            });
                }
            }
        });

        btnTerima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Perkakas.confirmDialog(ApprBonSysDetailActivity.this, "Konfirmasi", "Konfirmasi Approve?",
                        new Perkakas.ConfirmListener() {
                            @Override
                            public void onDialogCompleted(boolean confirmed) {
                                // Approve needs no reason text and does not read txtAlasan. The
                                // request is sent only when the user confirms.
                                if (confirmed) approve();
                            }
                        });
            }
        });

        // Only adapterba can be null at this point. The listener call runs for all three adapters
        // so that a tap in any list opens the image viewer.
        if (adapterodo == null)
            adapterodo = new ApprovalBonImageAdapter();
        adapterodo.addListener(this, ApprBonSysDetailActivity.this);


        if (adapterba == null)
            adapterba = new ApprovalBonImageAdapter();
        adapterba.addListener(this, ApprBonSysDetailActivity.this);

        if (adapter == null)
            adapter = new ApprovalBonImageAdapter();
        adapter.addListener(this, ApprBonSysDetailActivity.this);

        // Each RecyclerView gets its own horizontal LinearLayoutManager, because a LayoutManager
        // instance cannot be attached to more than one RecyclerView.
        LinearLayoutManager layoutManagerodo = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManagerba = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        recyclelampiranodo = findViewById(R.id.recyclelampiranodo);
        recyclelampiranodo.setAdapter(adapterodo);
        recyclelampiranodo.setLayoutManager(layoutManagerodo);

        recyclelampiranba = findViewById(R.id.recyclelampiranba);
        recyclelampiranba.setAdapter(adapterba);
        recyclelampiranba.setLayoutManager(layoutManagerba);

        recyclelampiran = findViewById(R.id.recyclelampiran);
        recyclelampiran.setAdapter(adapter);
        recyclelampiran.setLayoutManager(layoutManager);


        // init btn
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back icon behaves the same as the system back action.
                onBackPressed();
            }
        });
    }

    /**
     * Sends an approval for the current transaction. The JSON body carries Category "PAYMENT", the
     * TrxID, ApproveOrReject "APPROVE" and an empty RejectReason. When the response has Ok true,
     * the reason dialog is dismissed (it may not be showing on this path) and an info dialog
     * closes the activity on OK. When Ok is false, the server's Message is shown. A transport
     * failure goes to Perkakas.error instead.
     */
    public void approve() {
        final JSONObject jso = new JSONObject();
        try {
            jso.put("Category", "PAYMENT");
            // The ID is the one the screen was opened with, so it holds before the detail loads.
            jso.put("TrxID", getIntent().getStringExtra("TrxID"));
            jso.put("ApproveOrReject","APPROVE");
            jso.put("RejectReason", "");

            // The body is serialized once and captured by getBody() below. It is built from a
            // JSONObject, so it is never null and the null branch there is not taken.
            final String strBody = jso.toString();
            Log.e("Body", strBody);
            StringRequest request = new StringRequest(Request.Method.POST,
                    Perkakas.getUrl(this) + "BON/DCTManager/ApproveOrDeclineBONTransaction", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("submit", response + "");
                    try {
                        JSONObject json = new JSONObject(response);
                        // A response that is not valid JSON, or that has no Ok field, throws and
                        // lands in the catch, which shows the exception's message.
                        if (json.getBoolean("Ok")) {
                            dialog.dismiss();
                            Perkakas.okDialog(ApprBonSysDetailActivity.this, "INFO", "Approve Success",
                                new Perkakas.OkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();
                                    }
                                });
                        } else {
                            error(json.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        error(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Perkakas.error(ApprBonSysDetailActivity.this, error.getMessage());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // getHeaders() builds its map on each call and reads the token from
                    // getTokenAkses() every time, rather than storing the token in the request.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", getTokenAkses());
                    return headers;
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        return strBody == null ? null : strBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                                strBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    // Declares JSON so the server reads the body as JSON rather than as form data.
                    return "application/json; charset=utf-8";
                }
            };

            // tambahkan request ke queue
            Perkakas.addRequestQueue(this, request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors approve(), with ApproveOrReject "REJECT" and the text of the dialog's reason field.
     * A false confirmed value returns without building or sending anything.
     */
    public void reject(boolean confirmed) {
        if (confirmed) {
            final JSONObject jso = new JSONObject();
            try {
                jso.put("Category", "PAYMENT");
                // As in approve(), the ID is the one the screen was opened with.
                jso.put("TrxID", getIntent().getStringExtra("TrxID"));
                jso.put("ApproveOrReject","REJECT");
                // getText() returns an Editable. When the JSONObject is serialized, that value is
                // written out as its string text.
                jso.put("RejectReason", txtAlasan.getText());

                final String strBody = jso.toString();
                Log.e("Body", strBody);
                StringRequest request = new StringRequest(Request.Method.POST,
                        Perkakas.getUrl(this) + "BON/DCTManager/ApproveOrDeclineBONTransaction", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("submit", response + "");
                        try {
                            JSONObject json = new JSONObject(response);
                            if (json.getBoolean("Ok")) {
                                // On this path the reason dialog is normally open, so dismissing
                                // it clears the screen before the success dialog; OK then finishes
                                // the activity.
                                dialog.dismiss();
                                Perkakas.okDialog(ApprBonSysDetailActivity.this, "INFO", "Reject Success",
                                        new Perkakas.OkListener() {
                                            @Override
                                            public void onOk() {
                                                finish();
                                            }
                                        });
                            } else {
                                error(json.getString("Message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            error(e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Perkakas.error(ApprBonSysDetailActivity.this, error.getMessage());
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Authorization", getTokenAkses());
                        return headers;
                    }

                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        try {
                            return strBody == null ? null : strBody.getBytes("utf-8");
                        } catch (UnsupportedEncodingException uee) {
                            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                                    strBody, "utf-8");
                            return null;
                        }
                    }

                    @Override
                    public String getBodyContentType() {
                        return "application/json; charset=utf-8";
                    }
                };

                // tambahkan request ke queue
                Perkakas.addRequestQueue(this, request);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fetches the detail record with a GET, passing the ID as the TrxBonID query value, and fills
     * the screen from it. The common fields are filled first. The record's Category then picks
     * which card to show and fill, and last come the update time and decline reason rows. The
     * image requests start from inside this response, so no images load if this request fails.
     */
    private void load(String id) {
        // Each of the four requests shows this dialog when it starts and dismisses it when it
        // finishes, so the first response to return closes it.
        progressDialog.show();
        try {
            StringRequest request = new StringRequest(Request.Method.GET,
                    Perkakas.getUrl(this) + "BON/Payment/GetPayment?TrxBonID="+id, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("Detail List Bon", response + "");
                    progressDialog.dismiss();
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getBoolean("Ok")) {
                            JSONArray data = json.getJSONArray("Data");


                            // Only the first element of Data is used. An empty array makes
                            // getJSONObject(0) throw, which is caught below and its message shown.
                            JSONObject row = data.getJSONObject(0);
                            // datenormal parses the server's timestamps, and the other two formats
                            // render them, one with the time and one without, using the device
                            // locale.
                            DateFormat dateFormat2 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                            DateFormat time = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
                            SimpleDateFormat datenormal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

                            // The ticket label is "BYR-" followed by the TrxBonID from the
                            // response.
                            txttickettrx.setText("BYR-"+row.getString("TrxBonID"));

                            // The caption follows StatusDetail. "DITOLAK" shows a label, a line
                            // break and the UserDeclineName, in red. "DONE" hides the caption. Any
                            // other value shows the StatusDetail text itself in orange.
                            if (StatusDetail.equals("DITOLAK")){
                                txtditolakdesc.setText("Ditolak Oleh "+System.getProperty("line.separator") + row.getString("UserDeclineName"));
                                txtditolakdesc.setVisibility(View.VISIBLE);
                                txtditolakdesc.setTextColor(getResources().getColor(R.color.colorRed));
                            }else if (StatusDetail.equals("DONE")){
                                txtditolakdesc.setVisibility(View.GONE);
                            }else {
                                txtditolakdesc.setText(StatusDetail);
                                txtditolakdesc.setVisibility(View.VISIBLE);
                                txtditolakdesc.setTextColor(getResources().getColor(R.color.colorOrange));
                            }


                            // The three image requests use the ID returned in the record. They
                            // start before the remaining fields are parsed, so a later exception
                            // in this method does not stop them.
                            loadimage(row.getString("TrxBonID"));
                            loadimageodo(row.getString("TrxBonID"));
                            loadimageba(row.getString("TrxBonID"));

                            // A timestamp that does not match datenormal's pattern throws
                            // ParseException. The catch below shows its message, and the fields
                            // after it stay unfilled.
                            txttglinput.setText(time.format(datenormal.parse(row.getString("TimeInput"))));
                            txttgltrx.setText(dateFormat2.format(datenormal.parse(row.getString("TrxDate"))));
                            txtsumberdana.setText(row.getString("ItemName"));
                            txtdescriptiontrx.setText(row.getString("Remarks"));
                            txtamountdana.setText("Rp "+ Perkakas.FormatNumber(row.getDouble("TrxAmount")));

                            // The Category string selects the section, from "1" to "5". Any other
                            // value leaves every category card hidden.
                            if (row.getString("Category").equals("1")) {

                                // SiklusCode "P", "S" and "M" map to the labels "Pagi", "Siang"
                                // and "Middle", and any other code maps to "Adhock". For example
                                // RunCode "R1" with SiklusCode "S" displays "R1 - Siang".
                                String siklus = row.getString("SiklusCode").equals("P") ? "Pagi" : row.getString("SiklusCode").equals("S") ? "Siang" : row.getString("SiklusCode").equals("M") ? "Middle" : "Adhock";

                                cvditailpembayaranILK.setVisibility(View.VISIBLE);
                                txtilk.setText(row.getString("ILKType"));
                                txtrunsiklus.setText(row.getString("RunCode")+" - " +siklus);
                                txtplatno.setText(row.getString("PlatNo"));
                                txtcust1.setText(row.getString("Custody1Name"));
                                txtidcust1.setText(row.getString("Custody1Code"));
                                txtcust2.setText(row.getString("Custody2Name"));
                                txtidcust2.setText(row.getString("Custody2Code"));

                                // Category "1" uses the ILK card but hides the guard row and the
                                // ILK type row, even though the type text was set above.
                                txtpengawal.setVisibility(View.GONE);
                                lblpengawal.setVisibility(View.GONE);
                                lbljenisilk.setVisibility(View.GONE);
                                txtilk.setVisibility(View.GONE);

                            }else if (row.getString("Category").equals("2")) {

                                // Category "2" shows the fuel card and always the odometer photo
                                // row, as described at linearba and linearodo in onCreate.
                                cvditailpembayaranbbm.setVisibility(View.VISIBLE);

                                // Only CostCenterCode "OP" gives "OPRASIONAL", and every other
                                // code gives "NON-OPRASIONAL".
                                String tipe = row.getString("CostCenterCode").equals("OP") ? "OPRASIONAL":"NON-OPRASIONAL" ;
                                txtdivisi.setText(tipe);

                                String siklus = row.getString("SiklusCode").equals("P") ? "Pagi" : row.getString("SiklusCode").equals("S") ? "Siang" : row.getString("SiklusCode").equals("M") ? "Middle" : "Adhock";
                                txtrunsiklusbbm.setText(row.getString("RunCode")+" - " +siklus);
                                txtplatnobbm.setText(row.getString("PlatNo"));
                                txtjenisbbm.setText(row.getString("FuelTypeName"));
                                txthargaperliter.setText("Rp "+ Perkakas.FormatNumber(row.getDouble("HargaPerLiter")));
                                txtjumlahliter.setText(row.getString("JumlahLiter"));
                                txtkmisi.setText(row.getString("KMIsi"));

                                linearodo.setVisibility(View.VISIBLE);
                                if (row.getString("IsBBMEceran").equals("Y")) {
                                    linearba.setVisibility(View.VISIBLE);
                                }

                            }else if (row.getString("Category").equals("3")) {

                                String siklus = row.getString("SiklusCode").equals("P") ? "Pagi" : row.getString("SiklusCode").equals("S") ? "Siang" : row.getString("SiklusCode").equals("M") ? "Middle" : "Adhock";

                                // Category "3" shows both the cust payment card and the ILK card.
                                // Unlike category "1", the guard row stays visible and is filled
                                // from Guard.
                                cvditailpembayarancust.setVisibility(View.VISIBLE);

                                cvditailpembayaranILK.setVisibility(View.VISIBLE);
                                txtilk.setText(row.getString("ILKType"));
                                txtrunsiklus.setText(row.getString("RunCode")+" - " +siklus);
                                txtplatno.setText(row.getString("PlatNo"));
                                txtcust1.setText(row.getString("Custody1Name"));
                                txtidcust1.setText(row.getString("Custody1Code"));
                                txtcust2.setText(row.getString("Custody2Name"));
                                txtidcust2.setText(row.getString("Custody2Code"));
                                txtpengawal.setText(row.getString("Guard"));

                                txtpembayarancust1.setText("Rp "+Perkakas.FormatNumber(row.getDouble("Custody1ILKAmount")));
                                txtpembayarancust2.setText("Rp "+Perkakas.FormatNumber(row.getDouble("Custody2ILKAmount")));
                                // The guard payment is always shown as the fixed text "Rp 0", not
                                // taken from the record.
                                txtpembayaranpengawal.setText("Rp 0");

                            }else if (row.getString("Category").equals("4")) {

                                String siklus = row.getString("SiklusCode").equals("P") ? "Pagi" : row.getString("SiklusCode").equals("S") ? "Siang" : row.getString("SiklusCode").equals("M") ? "Middle" : "Adhock";

                                // Category "4" fills the motor card's plate and run rows and hides
                                // its rent type rows.
                                txtplatnomotor.setText(row.getString("PlatNo"));
                                txtrunsiklusmotor.setText(row.getString("RunCode")+" - " +siklus);

                                cvditailpembayaranmotor.setVisibility(View.VISIBLE);

                                lbljenissewa.setVisibility(View.GONE);
                                txtjenissewa.setVisibility(View.GONE);

                            }else if (row.getString("Category").equals("5")) {

                                // Category "5" shows the rent card with its two amounts and reuses
                                // the motor card for the plate and rent type, hiding that card's
                                // run/siklus rows instead.
                                txtsewa.setText("Rp "+Perkakas.FormatNumber(row.getDouble("MotorcycleRentAmount")));
                                txtbbm.setText("Rp "+Perkakas.FormatNumber(row.getDouble("MotorcycleFuelAmount")));
                                cvditailpembayaransewa.setVisibility(View.VISIBLE);

                                txtplatnomotor.setText(row.getString("PlatNo"));
                                txtjenissewa.setText(row.getString("MotorcycleRentType"));

                                cvditailpembayaranmotor.setVisibility(View.VISIBLE);
                                txtrunsiklusmotor.setVisibility(View.GONE);
                                lblrunsiklusmotor.setVisibility(View.GONE);
                            }

                            // Android's org.json getString returns the text "null" for a JSON null
                            // value, hence the string comparison. TimeDecline takes precedence
                            // over Approval2Date, and if both are null the update row and its
                            // label are hidden.
                            if (!row.getString("TimeDecline").equals("null")) {
                                txttglupdate.setText(time.format(datenormal.parse(row.getString("TimeDecline"))));

                            }else if (!row.getString("Approval2Date").equals("null")) {
                                txttglupdate.setText(time.format(datenormal.parse(row.getString("Approval2Date"))));

                            }else {
                                lbltglupdate.setVisibility(View.GONE);
                                txttglupdate.setVisibility(View.GONE);
                            }


                            // The same "null" text check applies here: a missing decline reason
                            // hides both the reason text and its label.
                            if (!row.getString("DeclineReviseReason").equals("null")) {
                                txtremarksbon.setText(row.getString("DeclineReviseReason"));

                            }else {
                                lblremarksbon.setVisibility(View.GONE);
                                txtremarksbon.setVisibility(View.GONE);
                            }




                            progressDialog.dismiss();
                        } else {
                            // When Ok is false, the server's Message is shown and none of the
                            // fields are filled.
                            error(json.getString("Message"));
                        }
                    } catch (Exception e) {
                        // This catch covers JSON errors, missing keys and date parse failures
                        // alike. It closes the progress dialog because those paths skip the
                        // dismiss above.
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
                    // Network and HTTP failures are handled by parseVolleyError, which is
                    // inherited from the base activity.
                    parseVolleyError(error);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", getTokenAkses());
                    return headers;
                }
            };
            Perkakas.addRequestQueue(this, request);
        } catch (Exception e) {
            // This catch covers failures while building or queuing the request, not failures in
            // the response, which are handled inside the listeners.
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * Loads the general attachment images into adapter. The list is cleared before any parsing, so
     * a failed response leaves the list empty instead of stale. Data is read as a string and
     * parsed again, which accepts either a JSON array or a string holding array text.
     */
    private void loadimage(String id) {

        progressDialog.show();
        try {
            StringRequest request = new StringRequest(Request.Method.GET,
                    Perkakas.getUrl(this) + "BON/Payment/GetPaymentImages?TrxBonID="+id, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    adapter.clear();
                    Log.e("Detail Image Bon", response + "");
                    progressDialog.dismiss();
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getBoolean("Ok")) {
                            JSONArray data = new JSONArray(json.getString("Data"));
                            // The length check is not needed for the loop. With an empty array the
                            // adapter simply stays cleared.
                            if (data.length() > 0) {
                                for (int i = 0; i < data.length(); i++) {
                                    adapter.add(data.getJSONObject(i));
                                }
                            }
                            progressDialog.dismiss();
                        } else {
                            error(json.getString("Message"));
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
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", getTokenAkses());
                    return headers;
                }
            };
            Perkakas.addRequestQueue(this, request);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }
    /**
     * Same flow as loadimage(), but it reads the odometer photo endpoint into adapterodo. It is
     * requested for every category, while load() sets linearodo's visibility.
     */
    private void loadimageodo(String id) {

        progressDialog.show();
        try {
            StringRequest request = new StringRequest(Request.Method.GET,
                    Perkakas.getUrl(this) + "BON/Payment/GetPaymentFotoKMIsi?TrxBonID="+id, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    adapterodo.clear();
                    Log.e("Detail Image Bon", response + "");
                    progressDialog.dismiss();
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getBoolean("Ok")) {
                            JSONArray data = new JSONArray(json.getString("Data"));
                            if (data.length() > 0) {
                                for (int i = 0; i < data.length(); i++) {
                                    adapterodo.add(data.getJSONObject(i));
                                }
                            }
                            progressDialog.dismiss();
                        } else {
                            error(json.getString("Message"));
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
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", getTokenAkses());
                    return headers;
                }
            };
            Perkakas.addRequestQueue(this, request);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }
    /**
     * Same flow as loadimage(), but it reads the BA photo endpoint into adapterba. It is requested
     * for every category, and its row is visible only for category "2" records with IsBBMEceran
     * "Y".
     */
    private void loadimageba(String id) {

        progressDialog.show();
        try {
            StringRequest request = new StringRequest(Request.Method.GET,
                    Perkakas.getUrl(this) + "BON/Payment/GetPaymentBABBMEceran?TrxBonID="+id, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    adapterba.clear();
                    Log.e("Detail List Bon", response + "");
                    progressDialog.dismiss();
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getBoolean("Ok")) {
                            JSONArray data = new JSONArray(json.getString("Data"));
                            if (data.length() > 0) {
                                for (int i = 0; i < data.length(); i++) {
                                    adapterba.add(data.getJSONObject(i));
                                }
                            }
                            progressDialog.dismiss();
                        } else {
                            error(json.getString("Message"));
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
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", getTokenAkses());
                    return headers;
                }
            };
            Perkakas.addRequestQueue(this, request);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(JSONObject jsonObject) {
        try {
            // A new dialog is built on every tap, so each tapped image gets its own viewer
            // instance.
            final Dialog builder = new Dialog(this, android.R.style.Theme_Light);
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface dialog) {
                    builder.dismiss();
                }
            });

            Log.e("Click Image", jsonObject.getString("ImageURL"));

            ImageView imageView = new ImageView(this);
            // The image URL is wrapped in a GlideUrl with the same Authorization token the API
            // requests send, so images behind the token-protected endpoint can load.
            GlideUrl model = new GlideUrl(jsonObject.getString("ImageURL"),
                    new LazyHeaders.Builder()
                            .addHeader("Authorization", getTokenAkses())
                            .build()
            );
            Glide.with(this).load(model).into(imageView);
            // MATCH_PARENT in both directions lets the ImageView fill the dialog window, and Glide
            // loads into it asynchronously after show().
            builder.addContentView(imageView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }
}
