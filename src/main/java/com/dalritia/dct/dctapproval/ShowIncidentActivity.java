/*
 * Shows one incident read-only. The ticket number, time and description come from a JSON string
 * passed in the intent. The screen then fetches the incident's pictures and captions from the
 * server, using an authenticated GET request. Each picture is added as a table row, and tapping a
 * picture opens it full screen in ShowPhotoActivity. The access token for the request comes from
 * the session JSON kept in preferences.
 */
package com.dalritia.dct.dctapproval;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowIncidentActivity extends BaseActivity {
    @BindView(R.id.table_add_pic)
    TableLayout table_add_pic;
    /**
     * Created in onCreate and used to inflate one row per picture. AddPictureAndCaption must not
     * run before onCreate.
     */
    private LayoutInflater mInflater;
    @BindView(R.id.txtTicket)
    TextInputEditText txtTicket;
    @BindView(R.id.txtDate)
    TextInputEditText txtDate;
    @BindView(R.id.txtDesctiption)
    TextInputEditText txtDesctiption;
    /**
     * The incident header parsed from the "json" extra.
     */
    JSONObject jsonHeader;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_incident);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("View Incident");
        mInflater = LayoutInflater.from(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        try {
            // A missing extra, invalid JSON or a missing key is caught below and only logged. The
            // fields set before that point stay filled, and load() is skipped.
            jsonHeader = new JSONObject(getIntent().getStringExtra("json"));
            txtTicket.setText(jsonHeader.getString("TicketNo"));
            // Reformats the "TimeInput" value for display, for example as "05 March 2021 14:30".
            txtDate.setText(Perkakas.FormatDateTime(jsonHeader.getString("TimeInput"), "dd MMMM yyyy HH:mm"));
            txtDesctiption.setText(jsonHeader.getString("IncidentDescription"));
            load(jsonHeader.getString("TicketNo"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The dialog is shown before the request is queued and dismissed in every callback. The outer
     * catch also dismisses it if building or queuing the request throws.
     */
    private void load(String TicketNo) {
        try {
            progressDialog.show();

            // The ticket number is placed into the query string as it is.
            StringRequest request = new StringRequest(Request.Method.GET, Perkakas.getUrl(this) + "ASST/IncidentDetailList?TicketNo=" + TicketNo, new Response.Listener<String>() {
                @Override
                public void onResponse(String result) {
                    // The dialog is dismissed before parsing, so a parse failure still leaves the
                    // screen usable.
                    progressDialog.dismiss();
                    Log.e("IncidentDetailList", "" + result);
                    try {
                        JSONObject obj = new JSONObject(result);
                        // The reply is an object whose "Ok" flag decides between reading the
                        // "Data" rows and showing "Message". Each "Data" element must have both
                        // "ImageURL" and "Caption".
                        if (obj.getBoolean("Ok")) {
                            JSONArray arr = obj.getJSONArray("Data");
                            // Rows are appended in server order. If one element is bad, the loop
                            // stops at it, the rows added before it stay, and the error is
                            // reported.
                            for (int x = 0; x < arr.length(); x++) {
                                JSONObject jsonObject = arr.getJSONObject(x);
                                AddPictureAndCaption(jsonObject.getString("ImageURL"), jsonObject.getString("Caption"));
                            }
                        } else {
                            Perkakas.info(ShowIncidentActivity.this, obj.getString("Message"));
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
                // Every request carries the session token as the Authorization header. If the
                // token cannot be read it is an empty string, and the request is still sent.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", getTokenAkses());
                    return headers;
                }
            };
            Perkakas.addRequestQueue(ShowIncidentActivity.this, request);
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Builds one read-only picture row and appends it to table_add_pic.
     */
    void AddPictureAndCaption(final String URLImage, String Caption) {
        // The row is inflated without a parent, so its layout XML params are not applied. That is
        // why params are set explicitly below.
        final TableRow tr_sep = (TableRow) mInflater.inflate(R.layout.row_incident_pic, null);

        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        // Converts a 5dp top margin to pixels for the screen's density. For example, at density
        // 2.0 this gives 10 px.
        params.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 0, 0);
        tr_sep.setLayoutParams(params);
        try {
            final ImageView imgAdd = tr_sep.findViewById(R.id.imgAdd);
            final TextInputEditText txtCaptionPic = tr_sep.findViewById(R.id.CaptionPic);
            View btn_hapus = tr_sep.findViewById(R.id.btn_hapus);
            // The row layout is shared with an editable form. Hiding the delete button keeps this
            // screen read-only.
            btn_hapus.setVisibility(View.GONE);

            // If the image fails to load, the nodata drawable is shown in its place.
            Glide.with(this)
                    .load(URLImage)
                    .error(R.drawable.nodata)
                    .into(imgAdd);
            txtCaptionPic.setText(Caption);
            // The caption is shown but cannot be focused, so it cannot be edited.
            txtCaptionPic.setFocusable(false);
            txtCaptionPic.setClickable(false);


            imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(ShowIncidentActivity.this, ShowPhotoActivity.class);
                        // The "urlImage" key must match the extra that ShowPhotoActivity reads.
                        intent.putExtra("urlImage", URLImage);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The row is added even if setting up its children threw above.
        table_add_pic.addView(tr_sep);
        // The listener is attached, but the button was hidden above, so users cannot tap it on
        // this screen.
        tr_sep.findViewById(R.id.btn_hapus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                table_add_pic.removeView(tr_sep);
            }
        });
    }


    @Override
    public JSONObject getSession() {
        try {
            return new JSONObject(Perkakas.getStringPreference(this, "DATA_APPLICATION"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getTokenAkses() {
        try {
            // A null session or a missing "TokenAccess" both end in the catch, and the method
            // returns an empty string.
            return getSession().getString("TokenAccess");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
