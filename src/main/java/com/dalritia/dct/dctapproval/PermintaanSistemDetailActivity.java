/*
 * Shows the detail of one system-request ticket passed in through the intent and lets the user
 * approve it or send it back for revision. onCreate parses the "model" extra, hides the action
 * buttons unless TypeData is "Progress", and calls load. load fetches the ticket from
 * APR/ListDetailFPS and hands each returned object to InitData, which fills the bound views, hides
 * unflagged sections and adds attachment and workflow rows. InitData also stores the object in
 * modelGlobal, which process later reads for SeqNo and AppLevel, so approve or revise needs a
 * loaded detail first. Both requests carry the access token as an Authorization header and report
 * results through the inherited dialog helpers.
 */
package com.dalritia.dct.dctapproval;

import android.app.DownloadManager;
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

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

public class PermintaanSistemDetailActivity extends BaseActivity {

    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null until that call
     * and must not be touched earlier.
     */
    @BindView(R.id.Type)
    TextView Type;
    @BindView(R.id.Judul)
    TextView Judul;
    @BindView(R.id.LatarBelakang)
    TextView LatarBelakang;
    @BindView(R.id.LatarBelakangKeterangan)
    TextView LatarBelakangKeterangan;
    @BindView(R.id.PenProfitRp)
    TextView PenProfitRp;
    @BindView(R.id.PenProfitKeterangan)
    TextView PenProfitKeterangan;
    @BindView(R.id.PenKlienKeterangan)
    TextView PenKlienKeterangan;
    @BindView(R.id.PengBiayaRp)
    TextView PengBiayaRp;
    @BindView(R.id.PengBiayaKeterangan)
    TextView PengBiayaKeterangan;
    @BindView(R.id.PertBisnisKeterangan)
    TextView PertBisnisKeterangan;
    @BindView(R.id.PercepatanKeterangan)
    TextView PercepatanKeterangan;
    @BindView(R.id.PengKesalahanKeterangan)
    TextView PengKesalahanKeterangan;
    @BindView(R.id.AkurasiKeterangan)
    TextView AkurasiKeterangan;
    @BindView(R.id.DampakLainLainKeterangan)
    TextView DampakLainLainKeterangan;
    @BindView(R.id.PenggunaAplikasi)
    TextView PenggunaAplikasi;
    @BindView(R.id.JumlahPengguna)
    TextView JumlahPengguna;
    @BindView(R.id.PerkJumlahTransaksi)
    TextView PerkJumlahTransaksi;
    @BindView(R.id.AplikasiTerdampak)
    TextView AplikasiTerdampak;
    @BindView(R.id.PenambahanAlat)
    TextView PenambahanAlat;
    @BindView(R.id.PenambahanMesin)
    TextView PenambahanMesin;
    @BindView(R.id.AreaKerjaBaru)
    TextView AreaKerjaBaru;
    @BindView(R.id.InvestasiLainLain)
    TextView InvestasiLainLain;
    @BindView(R.id.ResikoOpsKeterangan)
    TextView ResikoOpsKeterangan;
    @BindView(R.id.ResikoFinansialKeterangan)
    TextView ResikoFinansialKeterangan;
    @BindView(R.id.ResikoReputasiKeterangan)
    TextView ResikoReputasiKeterangan;
    @BindView(R.id.ResikoLainKeterangan)
    TextView ResikoLainKeterangan;
    /**
     * Receives one download row per attachment, appended by addAtch in the order the server lists
     * them.
     */
    @BindView(R.id.table)
    TableLayout table;
    /**
     * Receives one lettered workflow row per AlurKerja entry, appended by addAlur.
     */
    @BindView(R.id.tblAlur)
    TableLayout tblAlur;

    /**
     * json is the caller's model and supplies the ticket code for both requests. modelGlobal holds
     * the last object from ListDetailFPS and stays null until InitData runs, which process depends
     * on.
     */
    JSONObject json, modelGlobal;
    /**
     * Decides whether the approve/revise button bar stays visible.
     */
    String TypeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permintaan_sistem_detail);
        ButterKnife.bind(this);

        // Must be set before any response arrives, because addAtch and addAlur inflate their rows
        // through it.
        mInflater = LayoutInflater.from(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Detail FPS");
        getSupportActionBar().setSubtitle("");

        // A missing or malformed "model" extra, or a null TypeData, throws here. The exception is
        // only printed, so load never runs and the screen stays empty.
        try {
            json = new JSONObject(getIntent().getStringExtra("model"));
            TypeData = getIntent().getStringExtra("TypeData");
            // Any value other than exactly "Progress" hides the button bar and leaves the screen
            // read-only.
            if (!TypeData.equals("Progress"))
                findViewById(R.id.tblButton).setVisibility(View.GONE);
            load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void load() {
        // The dialog is dismissed on every path: success, server error, network error and the
        // catch below.
        progressDialog.show();
        try {
            // UserID comes from the session helper and TicketCode from the caller's model. Both
            // are appended after Perkakas.getUrl plus the endpoint path.
            String url = "?" + "UserID=" + getUserId_2() + "&TicketCode=" + this.json.getString("Ticket");
            Perkakas.addRequestQueue(this, new StringRequest(Request.Method.GET, Perkakas.getUrl(PermintaanSistemDetailActivity.this) + "APR/ListDetailFPS" + url, new Response.Listener<String>() {

                public void onResponse(String response) {
                    Log.e("ListDetailFPS", response + "");
                    progressDialog.dismiss();
                    try {
                        JSONObject respond = new JSONObject(response);
                        // The server answers with a boolean Ok, a Data array, and a Message when
                        // Ok is false. Each Data entry is passed to InitData. With two entries the
                        // second overwrites the text views and modelGlobal, but its attachment and
                        // workflow rows are added after the first's.
                        if (respond.getBoolean("Ok")) {
                            JSONArray data = respond.getJSONArray("Data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject model = data.getJSONObject(i);
                                InitData(model);
                            }
                            // Returning here skips the error call below, which runs only when Ok
                            // is false.
                            return;
                        }
                        error(respond.getString("Message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        error(e.getMessage());
                        progressDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                // Transport failures and non-success HTTP statuses arrive here rather than in
                // onResponse.
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    parseVolleyError(error);
                }
            }) {
                // Volley calls getHeaders when it sends the request, so the token is read at send
                // time, not when the request is built.
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> param = new HashMap<>();
                    param.put("Authorization", getTokenAkses());
                    return param;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            progressDialog.dismiss();
        }
    }

    private void InitData(JSONObject model) {
        try {
            // Kept for process, which needs this object's SeqNo and AppLevel to act on the same
            // ticket step.
            modelGlobal = model;
            getSupportActionBar().setSubtitle(model.getString("Ticket"));
            Judul.setText(model.getString("Judul"));
            Type.setText(model.getString("Type"));

            // A section stays only when its flag is exactly "Y". "y", "N" or an empty string all
            // hide it. The code never makes a section visible again.
            if (!model.getString("PenProfit").equals("Y"))
                findViewById(R.id.LLPenProfit).setVisibility(View.GONE);

            if (!model.getString("PenKlien").equals("Y"))
                findViewById(R.id.LLPenKlien).setVisibility(View.GONE);

            if (!model.getString("PengBiaya").equals("Y"))
                findViewById(R.id.LLPengBiaya).setVisibility(View.GONE);

            // Unlike the others, this flag hides the view PertBisnisLainLain itself rather than an
            // LL container.
            if (!model.getString("PertBisnisLainLain").equals("Y"))
                findViewById(R.id.PertBisnisLainLain).setVisibility(View.GONE);

            if (!model.getString("Percepatan").equals("Y"))
                findViewById(R.id.LLPercepatan).setVisibility(View.GONE);

            if (!model.getString("PengKesalahan").equals("Y"))
                findViewById(R.id.LLPengKesalahan).setVisibility(View.GONE);

            if (!model.getString("Akurasi").equals("Y"))
                findViewById(R.id.LLAkurasi).setVisibility(View.GONE);

            if (!model.getString("DampakLainLain").equals("Y"))
                findViewById(R.id.LLDampakLainLain).setVisibility(View.GONE);

            if (!model.getString("ResikoReputasi").equals("Y"))
                findViewById(R.id.LLResikoReputasi).setVisibility(View.GONE);

            if (!model.getString("ResikoLain").equals("Y"))
                findViewById(R.id.LLResikoLain).setVisibility(View.GONE);

            if (!model.getString("ResikoOps").equals("Y"))
                findViewById(R.id.LLResikoOps).setVisibility(View.GONE);

            if (!model.getString("ResikoFinansial").equals("Y"))
                findViewById(R.id.LLResikoFinansial).setVisibility(View.GONE);


            // Texts are set even for hidden sections. getString throws on an absent key, which
            // jumps to the catch, so every field after the missing one stays unfilled and no rows
            // are added.
            LatarBelakang.setText(model.getString("LatarBelakang"));
            LatarBelakangKeterangan.setText(model.getString("LatarBelakangKeterangan"));
            PenProfitRp.setText(model.getString("PenProfitRp"));
            PenProfitKeterangan.setText(model.getString("PenProfitKeterangan"));
            PenKlienKeterangan.setText(model.getString("PenKlienKeterangan"));
            PengBiayaRp.setText(model.getString("PengBiayaRp"));
            PengBiayaKeterangan.setText(model.getString("PengBiayaKeterangan"));
            PertBisnisKeterangan.setText(model.getString("PertBisnisKeterangan"));
            PercepatanKeterangan.setText(model.getString("PercepatanKeterangan"));

            PengKesalahanKeterangan.setText(model.getString("PengKesalahanKeterangan"));
            AkurasiKeterangan.setText(model.getString("AkurasiKeterangan"));
            DampakLainLainKeterangan.setText(model.getString("DampakLainLainKeterangan"));
            PenggunaAplikasi.setText(model.getString("PenggunaAplikasi"));
            JumlahPengguna.setText(model.getString("JumlahPengguna"));
            PerkJumlahTransaksi.setText(model.getString("PerkJumlahTransaksi"));
            AplikasiTerdampak.setText(model.getString("AplikasiTerdampak"));
            PenambahanAlat.setText(model.getString("PenambahanAlat"));
            PenambahanMesin.setText(model.getString("PenambahanMesin"));
            AreaKerjaBaru.setText(model.getString("AreaKerjaBaru"));
            InvestasiLainLain.setText(model.getString("InvestasiLainLain"));

            ResikoOpsKeterangan.setText(model.getString("ResikoOpsKeterangan"));
            ResikoFinansialKeterangan.setText(model.getString("ResikoFinansialKeterangan"));
            ResikoReputasiKeterangan.setText(model.getString("ResikoReputasiKeterangan"));
            ResikoLainKeterangan.setText(model.getString("ResikoLainKeterangan"));


            // An empty array hides the whole attachment card, so a ticket without files shows no
            // empty table.
            JSONArray attach = model.getJSONArray("Attachment");
            if (attach.length() == 0)
                findViewById(R.id.CVLampiran).setVisibility(View.GONE);
            for (int j = 0; j < attach.length(); j++) {
                JSONObject att = attach.getJSONObject(j);
                addAtch(att);
            }

            JSONArray alur = model.getJSONArray("AlurKerja");
            for (int j = 0; j < alur.length(); j++) {
                JSONObject al = alur.getJSONObject(j);
                // The zero-based index is passed so addAlur can turn it into a letter label.
                addAlur(al, j);
            }
        } catch (Exception e) {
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
     * Inflates one attachment row with a 5dp top margin. The click handler reads FileName and
     * URIDownload from this entry when tapped, not when the row is built.
     */
    void addAtch(JSONObject json) {
        final TableRow row = (TableRow) mInflater.inflate(R.layout.row_atc, null);
        TableLayout.LayoutParams sparams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // applyDimension multiplies by screen density, and the cast truncates. At density 2.75,
        // 5dp gives 13.75, which becomes a 13px margin.
        float d = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        sparams.setMargins(0, (int) d, 0, 0);

        row.setLayoutParams(sparams);
        row.findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A missing key here is only printed, so the tap silently does nothing.
                    DownloadFile(json.getString("FileName"), json.getString("URIDownload"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        TextView FileName = row.findViewById(R.id.FileName);

        try {
            // If FileName is absent the row is still added, with an empty label.
            FileName.setText(json.getString("FileName"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        table.addView(row);
    }

    void addAlur(JSONObject json, int urut) {
        // rows are labelled a), b), c), ...
        urut += 97;

        final TableRow row = (TableRow) mInflater.inflate(R.layout.row_alur, null);
        // Same 5dp top margin as attachment rows, so both tables space their rows identically.
        TableLayout.LayoutParams sparams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        float d = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        sparams.setMargins(0, (int) d, 0, 0);

        row.setLayoutParams(sparams);


        TextView Urut = row.findViewById(R.id.urut);
        TextView AlurKerja = row.findViewById(R.id.AlurKerja);
        TextView ProsesSaatIni = row.findViewById(R.id.ProsesSaatIni);
        TextView ProsesYangDibutuhkan = row.findViewById(R.id.ProsesDibutuhkan);

        try {
            // The int is cast to char before concatenation. Without the cast, "99)" would be shown
            // instead of "c)".
            Urut.setText((char) urut + ")");
            AlurKerja.setText(json.getString("AlurKerja"));
            ProsesSaatIni.setText(json.getString("ProsesSaatIni"));
            // A missing key stops the remaining setText calls, but the row is still added with
            // whatever was filled.
            ProsesYangDibutuhkan.setText(json.getString("ProsesYangDibutuhkan"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        tblAlur.addView(row);
    }

    /**
     * Declared after the methods but assigned in onCreate before any row is built.
     */
    private LayoutInflater mInflater;

    /**
     * Hands the file to the system DownloadManager with the session's token; it saves the file
     * under the public Downloads folder using FileName and notifies on completion. Only spaces are
     * escaped before parsing. Other characters in the link are passed through unchanged. Errors
     * are only logged.
     */
    void DownloadFile(String FileName, String LinkFile) {
        try {

            Uri uri = Uri.parse(LinkFile.replace(" ","%20"));
            DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(FileName);
            request.setDescription("Downloading");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, FileName);
            request.addRequestHeader("Authorization", getTokenAkses());
            dm.enqueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @OnClick(R.id.cmbApprove)
    void cmbApprove_click() {
        // Approval needs one confirmation and sends IsRev "N" with empty remarks.
        confirm("Apakah yakin akan approve data ini?", new Perkakas.ConfirmListener() {
            @Override
            public void onDialogCompleted(boolean isConfirm) {
                if (isConfirm)
                    process("N", "");
            }
        });
    }


    @OnClick(R.id.cmbDecline)
    void cmbDecline_click() {
        // Reuses the reject popup, relabelled "Revisi" and "REVISI", so the same layout serves the
        // revision flow.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PermintaanSistemDetailActivity.this);
        View mView = getLayoutInflater().inflate(R.layout.popup_reject, null);
        mBuilder.setView(mView);
        final EditText txtRemark = mView.findViewById(R.id.txtRemark);
        final Button btnReject = mView.findViewById(R.id.btnReject);

        TextView textView = mView.findViewById(R.id.textView);
        textView.setText("Revisi");
        btnReject.setText("REVISI");

        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        // Looks up the same button already held in btnReject and attaches the submit handler to
        // it.
        mView.findViewById(R.id.btnReject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A remark of only spaces counts as empty. The popup stays open so the user can
                // type one.
                if (txtRemark.getText().toString().trim().equals("")) {
                    info("Silahkan isi remark terlebih dahulu!");
                    return;
                }

                confirm("Apakah yakin akan decline data ini?", new Perkakas.ConfirmListener() {
                    @Override
                    public void onDialogCompleted(boolean isConfirm) {
                        // The popup is dismissed only after confirming. Cancelling the confirm
                        // keeps the typed remark.
                        if (isConfirm) {
                            alertDialog.dismiss();
                            // The untrimmed remark is sent, so surrounding spaces reach the
                            // server.
                            process("Y", txtRemark.getText().toString());
                        }
                    }
                });
            }
        });

    }

    /**
     * Action goes to the server as IsRev: approval passes "N" and revision passes "Y". If
     * modelGlobal is still null, the catch below shows the exception message and dismisses the
     * dialog.
     */
    void process(final String Action, String remarks) {
        progressDialog.show();
        try {
            // URLEncoder uses form encoding with UTF-8, so "perlu revisi" becomes "perlu+revisi"
            // and '&' becomes "%26", keeping the query intact.
            String strRemarks = URLEncoder.encode(remarks, "UTF-8");
            // SeqNo and AppLevel come from the loaded detail, while Ticket comes from the intent
            // model. The two sources are expected to describe the same ticket.
            String url = "?" + "UserID=" + getUserId_2() + "&SeqNo=" + modelGlobal.getString("SeqNo") +
                    "&Ticket=" + this.json.getString("Ticket") +
                    "&Role=" + modelGlobal.getString("AppLevel") +
                    "&Remarks=" + strRemarks +
                    "&IsRev=" + Action;
            Perkakas.addRequestQueue(this, new StringRequest(Request.Method.GET, Perkakas.getUrl(PermintaanSistemDetailActivity.this) + "APR/ApproveDeclineFPS" + url, new Response.Listener<String>() {

                public void onResponse(String response) {
                    Log.e("ApproveDeclineFPS", response + "");
                    progressDialog.dismiss();
                    try {
                        JSONObject respond = new JSONObject(response);
                        if (respond.getBoolean("Ok")) {
                            // The subtitle was set to the ticket code in InitData, so it is reused
                            // as the ticket shown in the success popup.
                            SuccessDialog(Action, getSupportActionBar().getSubtitle().toString());
                        } else {
                            error(respond.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        error(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    parseVolleyError(error);
                }
            }) {
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> param = new HashMap<>();
                    param.put("Authorization", getTokenAkses());
                    return param;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            error(ex.getMessage());
            progressDialog.dismiss();
        }
    }

    void SuccessDialog(String Action, final String Ticket) {
        // Hiding the buttons stops the same ticket being submitted again from this screen after a
        // success.
        findViewById(R.id.tblButton).setVisibility(View.GONE);
        String message = "";
        // Only "N" reads as an approval; any other action is reported as a decline.
        if (Action.equals("N"))
            message = "Approve FPS Berhasil";
        else
            message = "Decline FPS Berhasil";


        AlertDialog.Builder mBuilder = new AlertDialog.Builder(PermintaanSistemDetailActivity.this, R.style.myFullscreenAlertDialogStyle);
        View mView = getLayoutInflater().inflate(R.layout.popup_success, null);
        mBuilder.setView(mView);
        final TextView Tittle = mView.findViewById(R.id.Tittle);
        final TextView Date = mView.findViewById(R.id.Date);
        final TextView Tiket = mView.findViewById(R.id.Ticket);
        // The total-value block in the shared success layout is hidden because this request
        // carries no amount.
        final View TotalValue = mView.findViewById(R.id.TotalValue);

        TotalValue.setVisibility(View.GONE);

        Tittle.setText(message);
        // The timestamp is the device's current time when the response is handled, not a time from
        // the server.
        Date.setText(Perkakas.GetToday("dd MMMM yyyy HH:mm"));
        Tiket.setText(Ticket);

        final AlertDialog alertDialog = mBuilder.create();
        // Being cancelable, the back key closes only the popup and leaves the detail screen open.
        alertDialog.setCancelable(true);
        alertDialog.show();

        // The detail button only closes the popup and returns to this screen, now without action
        // buttons.
        mView.findViewById(R.id.btnDetail).setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        // The close button finishes the activity, returning to whichever screen opened it.
        mView.findViewById(R.id.btnClose).setOnClickListener(v -> {
            finish();
        });
    }

}
