/*
 * Shows one DA record passed in as JSON and lets the user approve or decline it. onCreate parses
 * the "model" extra and fills the bound views field by field. It then adds one table row per
 * attachment, each with a download button that hands the file to the system DownloadManager. The
 * approve and decline handlers end in process(), which calls APR/ApproveDeclineDA with the
 * record's code and type; a reply with Ok true opens SuccessDialog. The progress dialog, confirm,
 * info, error, token and user ID helpers are inherited from BaseActivity.
 */
package com.dalritia.dct.dctapproval;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class ApprovalDADetailActivity extends BaseActivity {
    @BindView(R.id.Nama)
    TextView Nama;
    @BindView(R.id.Alamat)
    TextView Alamat;
    @BindView(R.id.waktutiba)
    TextView waktutiba;
    @BindView(R.id.waktuselesai)
    TextView waktuselesai;
    @BindView(R.id.NamaTujuan)
    TextView NamaTujuan;
    @BindView(R.id.AlamatTujuan)
    TextView AlamatTujuan;
    @BindView(R.id.waktutibaTujuan)
    TextView waktutibaTujuan;
    @BindView(R.id.waktuselesaiTujuan)
    TextView waktuselesaiTujuan;

    /**
     * These two have no binding annotation, so onCreate looks them up with findViewById after
     * ButterKnife.bind.
     */
    TextView KodeDA,TripDate;
    @BindView(R.id.TripType)
    TextView TripType;
    @BindView(R.id.CountMethod)
    TextView CountMethod;
    @BindView(R.id.CancelType)
    TextView CancelType;
    @BindView(R.id.ItemUOM)
    TextView ItemUOM;
    @BindView(R.id.Nominal)
    TextView Nominal;
    @BindView(R.id.urlImage)
    ImageView urlImage;
    @BindView(R.id.tglEOD)
    TextView tglEOD;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.NoBag)
    TextView NoBag;
    @BindView(R.id.NoSeal)
    TextView NoSeal;
    @BindView(R.id.UserCheck)
    TextView UserCheck;
    @BindView(R.id.TimeCheck)
    TextView TimeCheck;
    @BindView(R.id.table)
    TableLayout table;
    /**
     * Created in onCreate and used by addAtch to inflate attachment rows.
     */
    private LayoutInflater mInflater;
    /**
     * The record parsed from the "model" intent extra. process() later reads CodeDA and TypeDa
     * from it.
     */
    JSONObject json;
    /**
     * Names the list that opened this screen; only "Progress" keeps the approve and decline
     * buttons.
     */
    String TypeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_da_detail);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_actionbar_detail);
        appBar();
        KodeDA = findViewById(R.id.KodeDA);
        TripDate = findViewById(R.id.TripDate);
        mInflater = LayoutInflater.from(this);
        try{
            // A null extra, a null TypeData or any missing key throws into the catch below. The
            // catch shows the message, and every field after the failing one stays empty.
            json = new JSONObject(getIntent().getStringExtra("model"));
            TypeData = getIntent().getStringExtra("TypeData");
            if(!TypeData.equals("Progress")){
                findViewById(R.id.tblButton).setVisibility(View.GONE);
            }

            KodeDA.setText(json.getString("CodeDA"));
            TripDate.setText(Perkakas.FormatDateTime(json.getString("TripDate"),"dd MMMM yyyy"));
            TripType.setText(json.getString("TripTypeName"));
            CountMethod.setText(json.getString("CountMethod"));
            CancelType.setText(json.getString("CancelType"));
            ItemUOM.setText(json.getString("NameValas"));
            Nominal.setText(Perkakas.FormatNumber(json.getDouble("JumlahTransaksi")));
            tglEOD.setText(Perkakas.FormatDateTime(json.getString("TanggalEOD"),"dd MMMM yyyy"));
            bank.setText(json.getString("NamaBank"));
            // currency flag drawable is looked up by name, e.g. flag_usd
            String flagUrl = "flag_"+json.getString("NameValas").toLowerCase();
            // getIdentifier returns 0 when no drawable has that name, e.g. for a currency with no
            // flag image.
            int drawableResourceId = this.getResources().getIdentifier(flagUrl, "drawable", this.getPackageName());
            urlImage.setImageResource(drawableResourceId);
            Nama.setText(json.getString("DariKlien"));
            Alamat.setText(json.getString("AlamatKlien"));
            waktutiba.setText(json.getString("JamTiba"));
            waktuselesai.setText(json.getString("JamKeluar"));
            NamaTujuan.setText(json.getString("DariTujuan"));
            AlamatTujuan.setText(json.getString("AlamatTujuan"));
            waktutibaTujuan.setText(json.getString("JamTibaTujuan"));
            waktuselesaiTujuan.setText(json.getString("JamKeluarTujuan"));
            NoBag.setText(json.getString("nobag"));
            NoSeal.setText(json.getString("segel"));
            UserCheck.setText(json.getString("NmUserCheck"));
            TimeCheck.setText(json.getString("TimeCheck"));


            JSONArray atc = json.getJSONArray("Attachment");
            // With no attachments the whole attachment card is hidden, and the loop below adds
            // nothing.
            if(atc.length() == 0){
                findViewById(R.id.CVLampiran).setVisibility(View.GONE);
            }
            for (int i = 0; i < atc.length(); ++i) {
                addAtch(atc.getJSONObject(i));
            }


        }catch (Exception e){
            e.printStackTrace();
            error(e.getMessage());
        }
    }
    @OnClick(R.id.cmbApprove)
    void cmbApprove_click(){
        confirm("Apakah yakin akan approve data ini?", new Perkakas.ConfirmListener() {
            @Override
            public void onDialogCompleted(boolean answer) {
                if (answer){
                    process("A","");
                }
            }
        });
    }

    @OnClick(R.id.cmbDecline)
    void cmbDecline_click(){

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
                // A remark is required. A blank or whitespace-only entry shows a message and
                // leaves the popup open. The popup closes only after the user confirms, so
                // declining the confirmation keeps the typed remark.
                if(remark.getText().toString().trim().equals("")){
                    info("Silahkan isi remark terlebih dahulu!");
                }else{
                    confirm("Apakah yakin akan decline data ini?", new Perkakas.ConfirmListener() {
                        @Override
                        public void onDialogCompleted(boolean answer) {
                            if (answer){
                                alertDialog.dismiss();
                                process("D",remark.getText().toString());
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Builds APR/ApproveDeclineDA with UserID, Status (the action code), RemarksDecline, Code and
     * TypeDA, and sends it as a GET. The remark and the type are URL-encoded, e.g. "wrong amount"
     * is sent as wrong+amount, while CodeDA and the user ID go in as they are. A missing CodeDA or
     * TypeDa key throws before any request is made; the outer catch then dismisses the dialog and
     * shows the error.
     */
    void process(String Action,String remark) {
        progressDialog.show();
        try {
            String newRemark = URLEncoder.encode(remark, "UTF-8");
            String Query = "?UserID="+getUserId_2()+"&Status="+Action+"&RemarksDecline="+newRemark+"&Code="+json.getString("CodeDA")+"&TypeDA="+URLEncoder.encode(json.getString("TypeDa"),"UTF-8");
            Perkakas.addRequestQueue(this, new StringRequest(Request.Method.GET, Perkakas.getUrl(this) + "APR/ApproveDeclineDA" + Query, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("ApproveDeclineDA", "" + response);
                    // The dialog is dismissed before parsing; a malformed response shows its
                    // error.
                    progressDialog.dismiss();
                    try {
                        // This local json holds the reply and hides the record field of the same
                        // name. The success dialog takes the code and amount from the views filled
                        // in onCreate.
                        JSONObject json = new JSONObject(response);
                        if(json.getBoolean("Ok")){
                            SuccessDialog(Action,KodeDA.getText().toString(),Nominal.getText().toString());
                        }else{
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
                    progressDialog.dismiss();
                    error.printStackTrace();
                    parseVolleyError(error);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> getParams = new HashMap<String, String>();
                    getParams.put("Authorization", getTokenAkses());
                    return getParams;
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();

            e.printStackTrace();
            error(e.getMessage());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * Inflates one attachment row, gives it a 5dp top margin and appends it to the table. The 5dp
     * is converted to pixels for the screen density and the int cast drops fractions, e.g. 10 px
     * at density 2.0 or 13 px at 2.625.
     */
    void addAtch(JSONObject result) {
        TableRow row = (TableRow) mInflater.inflate(R.layout.row_atc, null);
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        int nilai = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5,getResources().getDisplayMetrics());
        layoutParams.setMargins(0, nilai, 0, 0);
        row.setLayoutParams(layoutParams);

        // The listener captures the attachment object and reads FileName and URIDownload only when
        // clicked. A missing key is just logged, so that click does nothing.
        row.findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    DownloadFile(result.getString("FileName"),result.getString("URIDownload"));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        TextView FileName = row.findViewById(R.id.FileName);
        try {
            FileName.setText(result.getString("FileName"));
        }catch (Exception e){
            e.printStackTrace();
        }
        table.addView(row);
    }
    /**
     * Only spaces are percent-encoded before parsing, e.g. "a b.pdf" becomes "a%20b.pdf". Any
     * exception while building or queuing the request shows an error instead of downloading.
     */
    void DownloadFile(String namaFile,String URIDownload){
        try {
            Uri uri = Uri.parse(URIDownload.replace(" ","%20")); // Source address of the file to download
            DownloadManager downloadManager= (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(namaFile);  // Title of the Download Notification
            request.setDescription("Downloading");  // Description of the Download Notification
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);  // Visibility of the download Notification
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, namaFile);  // File name in the public Downloads directory

            downloadManager.enqueue(request);  // enqueue puts the download request in the queue.
        }catch (Exception e){
            e.printStackTrace();
            error(e.getMessage());
        }
    }

    /**
     * Hides the action buttons first, so the same record can't be processed again from this
     * screen. Action "A" titles the dialog as an approval and any other code as a decline. Ticket
     * and Total are shown as passed, next to the current time.
     */
    void SuccessDialog(String Action,String Ticket,String Total){
        findViewById(R.id.tblButton).setVisibility(View.GONE);

        String Tittle = "";
        if (Action.equals("A")){
            Tittle = "Approve DA Berhasil";
        }else {
            Tittle = "Decline DA Berhasil";
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.myFullscreenAlertDialogStyle);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.popup_success, null);
        dialog.setView(dialogView);
        TextView dialogTittle = dialogView.findViewById(R.id.Tittle);
        TextView Date = dialogView.findViewById(R.id.Date);
        TextView txtTicket = dialogView.findViewById(R.id.Ticket);
        TextView txtTotal = dialogView.findViewById(R.id.TotalValue);
        dialogTittle.setText(Tittle);
        Date.setText(Perkakas.GetToday("dd MMMM yyyy HH:mm"));
        txtTicket.setText(Ticket);
        txtTotal.setText(Total);
        AlertDialog alertDialog = dialog.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        Button btnDetail = dialogView.findViewById(R.id.btnDetail);
        // The detail button only closes the dialog and leaves the user on the record screen; the
        // close button finishes the activity.
        btnDetail.setOnClickListener(v->{
            alertDialog.dismiss();
        });
        Button btnClose = dialogView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(v->{
            finish();
        });
    }
}
