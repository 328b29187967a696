package com.dalritia.dct.dctapproval;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.databinding.ActivityApprDigitalDetailBinding;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApprDigitalDetailActivity extends BaseActivity{
    ActivityApprDigitalDetailBinding binding;
    JSONObject modelGlobal ;
    private LayoutInflater mInflater;
    String PasswordDokumen, StatusCode;
    String Ticket;
    String TypeData;
    JSONObject json ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = ActivityApprDigitalDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mInflater = LayoutInflater.from(this);
        ActionBar myToolbar = getSupportActionBar();
        Objects.requireNonNull(myToolbar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Approval Digital");

        try {
            json = new JSONObject(getIntent().getStringExtra("model"));
            TypeData =  getIntent().getStringExtra("TypeData");
            Ticket = json.getString("Ticket");
            getSupportActionBar().setSubtitle(json.getString("Ticket"));

            if(!TypeData.equals("Progress")) findViewById(R.id.tblButton).setVisibility(View.GONE);

            load();
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.cmbVerifikasi.setOnClickListener(view -> {
            confirm("Apakah yakin akan "+ ((binding.cmbVerifikasi.getText().toString().equals("VERIFIKASI")) ? "verifikasi": "approve") +" data ini?", isConfirmed -> {
                if(isConfirmed){
                    if(binding.cmbVerifikasi.getText().toString().equals("VERIFIKASI")) process("A", "", "ValidateVerfikasi");
                    else process("A", "", "ValidateApproval");

                }
            });


        });
        binding.cmbDecline.setOnClickListener(view -> {
            decline();
        });

        binding.cmbRevisi.setOnClickListener(view -> {
            revisi();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    private void load(){
        progressDialog.show();
        try{
            String uri = "?Ticket="+Ticket;
            StringRequest submitReq = new StringRequest(Request.Method.GET, Perkakas.getUrl(this) + "APPR/DetailTicket"+uri, new Response.Listener<String>(){
                @Override
                public void onResponse(String response) {
                    Log.e("DetailTicket", "" + response);
                    progressDialog.dismiss();
                    try{
                        JSONObject obj = new JSONObject(response);
                        if(obj.getBoolean("Ok")){
                            InitData(obj.getJSONObject("Data"));

                        }else{
                            error(obj.getString("Message"));
                        }

                    }catch(Exception e){
                        e.printStackTrace();
                        error(e.getMessage());
                        progressDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener(){
                @Override
                public void onErrorResponse(VolleyError error) {

                    progressDialog.dismiss();
                    error.printStackTrace();
                    parseVolleyError(error);
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Authorization", getTokenAkses());
                    return params;
                }
            };
            Perkakas.addRequestQueue(ApprDigitalDetailActivity.this, submitReq);
        }catch (Exception e){
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    private void InitData(JSONObject model ){
        try{
            modelGlobal = model;
            binding.Judul.setText(model.getString("Judul"));
            binding.Kategori.setText(model.getString("Kategori"));
            binding.SubKategori.setText(model.getString("SubKategori"));
            if(model.getInt("TipeKategori") == 1){
               binding.linearBacpc.setVisibility(View.GONE);
               binding.linearTanggal.setVisibility(View.GONE);
               binding.linearKeterangan.setVisibility(View.GONE);
               binding.linearNormal.setVisibility(View.VISIBLE);
               binding.linearNomorBA.setVisibility(View.GONE);
               binding.LatarBelakang.setText(model.getString("LatarBelakang"));
               binding.Isi.setText(model.getString("Isi"));
               binding.Lainnya.setText(model.getString("Lainnya"));
            }else if(model.getInt("TipeKategori") == 2){
                binding.linearBacpc.setVisibility(View.VISIBLE);
                binding.linearTanggal.setVisibility(View.VISIBLE);
                binding.linearKeterangan.setVisibility(View.VISIBLE);
                binding.linearNormal.setVisibility(View.GONE);
                binding.linearNomorBA.setVisibility(View.GONE);

                binding.txtTanggaldanJam.setText(model.getString("BATanggal"));
                binding.txtNomorMeja.setText(model.getString("NoMeja"));
                binding.txtNamaKlien.setText(model.getString("Klien"));
                binding.txtLokasi.setText(model.getString("LokasiKlien"));
                binding.txtJenisSelisih.setText(model.getString("JenisSelisih"));
                binding.txtnominal.setText(model.getString("BANominal"));
                binding.txtNoDA.setText(model.getString("NoDA"));
                binding.txtNoBag.setText(model.getString("NoBag"));
                binding.txtNoSeal.setText(model.getString("NoSeal"));
                binding.txtNominalDA.setText(model.getString("NominalDA"));
                binding.txtNominalPerhitungan.setText(model.getString("NominalPerhitungan"));
                binding.txtSelisihFisik.setText(model.getString("SelisihFisik"));
                binding.txtKeterangan.setText(model.getString("BAKeterangan"));


            }else{
                binding.linearBacpc.setVisibility(View.GONE);
                binding.linearTanggal.setVisibility(View.VISIBLE);
                binding.linearKeterangan.setVisibility(View.VISIBLE);
                binding.linearNormal.setVisibility(View.GONE);
                binding.linearNomorBA.setVisibility(View.VISIBLE);

                binding.txtTanggaldanJam.setText(model.getString("BATanggal"));
                binding.txtKeterangan.setText(model.getString("BAKeterangan"));


            }

            binding.waktuBerlaku.setText(model.getString("WaktuBerlaku").toUpperCase(Locale.ROOT));
            binding.dari.setText(model.getString("BerlakuDari"));
            binding.sampai.setText(model.getString("BerlakuSampai"));

            PasswordDokumen = model.getString("PasswordDokumen");
            StatusCode = model.getString("Status");
            Log.e("as", model.getString("Status"));

            if(model.getString("Status").equals("1")) {
                binding.cmbVerifikasi.setText("VERIFIKASI");
                binding.cmbRevisi.setVisibility(View.GONE);
            }
            else if(model.getString("Status").equals("2")) binding.cmbVerifikasi.setText("APPROVE");



            JSONArray dataArray    = model.getJSONArray("Lampiran");
            if(dataArray.length() == 0) findViewById(R.id.CVLampiran).setVisibility(View.GONE);
            else{

                for (int i = 0; i < dataArray.length(); i++) {
                    addAtch(dataArray.getJSONObject(i));

                }
                binding.llDownloadAll.setOnClickListener((view)-> {

                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        oke("Silakan berikan akses storage untuk mendownload!", new Perkakas.OkListener() {
                            @Override
                            public void onOk() {
                                ActivityCompat.requestPermissions(ApprDigitalDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                            }
                        });
                        return;
                    }

                    try {
                        if (!PasswordDokumen.equals("") && !StatusCode.equals("3")) {
                            verifDownloadAll(dataArray);
                        } else {
                            for (int i = 0; i < dataArray.length(); i++) {

                                JSONObject tmp = dataArray.getJSONObject(i);
                                DownloadFile(tmp.getString("Filename"), tmp.getString("URL"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }

            JSONArray dataArray2    = model.getJSONArray("Approval");

            for (int i = 0; i < dataArray2.length(); i++) {
                addApproval(dataArray2.getJSONObject(i));

            }



        }catch (Exception e) {
            e.printStackTrace();
            error(e.getMessage());
        }
    }

    void addAtch(JSONObject json){

        TableRow row = (TableRow) mInflater.inflate(R.layout.row_appr_atc, null);
        TableLayout.LayoutParams lp = new TableLayout.LayoutParams( TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);

        lp.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 0, 0);
        row.setLayoutParams(lp);


        row.findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if(!PasswordDokumen.equals("") && !StatusCode.equals("3"))
                        verifDownload(json.getString("Filename"), json.getString("URL")+"&UserID="+getUserId_2());
                    else {
                        Intent i = new Intent(getApplicationContext(), ViewPDFActivity.class);
                        i.putExtra("URL", json.getString("URL")+"&UserID="+getUserId_2());
                        startActivity(i);

                    }
                }catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });

        TextView FileName = row.findViewById(R.id.FileName);
        try {
            FileName.setText(json.getString("Filename"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tableLampiran.addView(row);

    }

    void DownloadFile(String FileName, String URL){
        try {
            Uri uri = Uri.parse(URL.replace(" ", "%20"));
            DownloadManager downloadManager =
                    (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                    DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(false);
            request.setTitle(FileName);
            request.setDescription("Downloading");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, FileName);
            request.setAllowedOverMetered(true);
            request.addRequestHeader("Authorization", getTokenAkses());
            downloadManager.enqueue(request);
        } catch (Exception ex) {

            ex.printStackTrace();
            error(ex.getMessage());
        }

    }

    void viewFile(String URL){
        URL = "https://docs.google.com/viewerng/viewer?url="+URL;
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(URL));
        startActivity(i);
    }

    void addApproval(JSONObject json){

        TableRow row = (TableRow) mInflater.inflate(R.layout.row_approval_digital, null);
        TableLayout.LayoutParams lp = new TableLayout.LayoutParams( TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);

        lp.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 0, 0);
        row.setLayoutParams(lp);

        TextView approvalName = row.findViewById(R.id.approvalName);
        TextView Nik = row.findViewById(R.id.nik);
        TextView Divisi = row.findViewById(R.id.divisi);
        TextView status = row.findViewById(R.id.status);
        TextView timeValidate = row.findViewById(R.id.timeValidate);
        try {
            approvalName.setText(json.getString("Nama"));
            Nik.setText(json.getString("NIK"));
            Divisi.setText(json.getString("Divisi"));
            status.setText(json.getString("Status"));

            if(!Perkakas.nullToEmptyString(json.getString("TimeValidate")).equals("")){
                timeValidate.setText("("+ Perkakas.FormatDateTime(json.getString("TimeValidate"),"dd MMM yyyy HH:mm") +")");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tableApproval.addView(row);

    }

    void process(String Action, String Remarks, String TypeApproval){
        progressDialog.show();

        try{

            JSONObject body = new JSONObject();
            body.put("Ticket",getSupportActionBar().getSubtitle().toString());
            body.put("ApproveReject",Action);
            body.put("Remarks",Remarks);

            final String strBody = body.toString();
            StringRequest submitReq = new StringRequest(Request.Method.POST, Perkakas.getUrl(ApprDigitalDetailActivity.this) + "APPR/"+TypeApproval, new Response.Listener<String>(){
                @Override
                public void onResponse(String response) {
                    Log.e(TypeApproval, "" + response);
                    progressDialog.dismiss();
                    try{

                        JSONObject obj = new JSONObject(response);

                        if(obj.getBoolean("Ok")){

                            SuccessDialog(Action, getSupportActionBar().getSubtitle().toString());

                        }else{
                            error(obj.getString("Message"));
                        }

                    }catch(Exception e){
                        e.printStackTrace();
                        error(e.getMessage());
                    }
                }
            }, new Response.ErrorListener(){
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    parseVolleyError(error);
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Authorization", getTokenAkses());
                    return params;
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    Log.e("strBody", strBody);
                    return strBody.getBytes(StandardCharsets.UTF_8);
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };

            Perkakas.addRequestQueue(ApprDigitalDetailActivity.this, submitReq);
        }catch (Exception e) {
            e.printStackTrace();
            error(e.getMessage());
            progressDialog.dismiss();
        }

    }

    void SuccessDialog(String Action, String Ticket){
        findViewById(R.id.tblButton).setVisibility(View.GONE);

        String Message = "";
        if(Action.equals("A")) Message = ((binding.cmbVerifikasi.getText().toString().equals("VERIFIKASI")) ? "Verifikasi Berhasil": "Approve Berhasil");
        else if(Action.equals("R")) Message = "Revisi berhasil";
        else Message = "Decline Berhasil";

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.myFullscreenAlertDialogStyle );
            View dialogView = getLayoutInflater().inflate(R.layout.popup_success_digital, null);
            dialogBuilder.setView(dialogView);
        TextView Tittle = dialogView.findViewById(R.id.Tittle);
        TextView Date = dialogView.findViewById(R.id.Date);
        TextView Ticket_ = dialogView.findViewById(R.id.Ticket);
        TextView judul = dialogView.findViewById(R.id.judul);
        Tittle.setText(Message);
        Date.setText(Perkakas.GetToday("dd MMMM yyyy HH:mm"));
        Ticket_.setText(Ticket);
        judul.setText(binding.Judul.getText().toString());
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        dialogView.findViewById(R.id.btnDetail).setOnClickListener(v -> {
            alertDialog.dismiss();

        });

        dialogView.findViewById(R.id.btnClose).setOnClickListener(v -> {
            finish();
        });

    }

    void decline(){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.popup_decline, null);
        dialogBuilder.setView(dialogView);

        final EditText txtRemark =  dialogView.findViewById(R.id.txtRemark);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        dialogView.findViewById(R.id.btnSimpan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(txtRemark.getText().toString().trim().equals("")){
                    info("Silahkan isi remark terlebih dahulu!");
                }else{
                    confirm("Apakah yakin akan decline data ini?", new Perkakas.ConfirmListener() {
                        @Override
                        public void onDialogCompleted(boolean isConfirmed) {
                            if(isConfirmed){
                                alertDialog.dismiss();

                                if(binding.cmbVerifikasi.getText().toString().equals("VERIFIKASI"))
                                    process("D", txtRemark.getText().toString(), "ValidateVerfikasi");
                                else process("D", txtRemark.getText().toString(), "ValidateApproval");
                            }
                        }
                    });

                }
            }
        });

        dialogView.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            alertDialog.dismiss();
        });

    }

    void revisi(){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.popup_revisi_digital, null);
        dialogBuilder.setView(dialogView);

        final EditText txtRemark =  dialogView.findViewById(R.id.txtRemark);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        dialogView.findViewById(R.id.btnSimpan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(txtRemark.getText().toString().trim().equals("")){
                    info("Silahkan isi remark terlebih dahulu!");
                }else{
                    confirm("Apakah yakin akan revisi data ini?", new Perkakas.ConfirmListener() {
                        @Override
                        public void onDialogCompleted(boolean isConfirmed) {
                            if(isConfirmed){
                                alertDialog.dismiss();
                                process("R", txtRemark.getText().toString(), "ValidateApproval");
                            }
                        }
                    });

                }
            }
        });

        dialogView.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            alertDialog.dismiss();
        });

    }

    void verifDownload(String FileName, String URL){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.popup_password_atc, null);
        dialogBuilder.setView(dialogView);

        final EditText Password =  dialogView.findViewById(R.id.Password);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        dialogView.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
            if(Password.getText().toString().trim().equals("")) Password.setError("Password harus diisi");
            else{

                if(!Password.getText().toString().equals(PasswordDokumen)){
                    info("Password salah");
                }else{
                    alertDialog.dismiss();

                     Intent i = new Intent(getApplicationContext(), ViewPDFActivity.class);
                     i.putExtra("URL", URL);
                     startActivity(i);

                }
            }
        });

        dialogView.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            alertDialog.dismiss();
        });

    }

    void verifDownloadAll(JSONArray dataArray){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.popup_password_atc, null);
        dialogBuilder.setView(dialogView);

        final EditText Password =  dialogView.findViewById(R.id.Password);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        dialogView.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
            if(Password.getText().toString().trim().equals("")) Password.setError("Password harus diisi");
            else{

                if(!Password.getText().toString().equals(PasswordDokumen)){
                    info("Password salah");
                }else{
                    alertDialog.dismiss();
                    try {
                        for (int i = 0; i < dataArray.length(); i++) {

                            JSONObject tmp = dataArray.getJSONObject(i);
                            DownloadFile(tmp.getString("Filename"), tmp.getString("URL"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });

        dialogView.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            alertDialog.dismiss();
        });

    }
}
