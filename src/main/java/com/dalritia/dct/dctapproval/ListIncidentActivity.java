/*
 * Lists incidents from the past seven days and lets the user filter them and open one. load
 * fetches the list into adapter, which fills the RecyclerView; onCreate calls it first and the
 * swipe-to-refresh gesture calls it again. cari copies matching rows from adapter into
 * adapterFilter and swaps which adapter the RecyclerView shows, so adapter always holds the full
 * list. A tapped row reaches onClick through the adapter listener and opens ShowIncidentActivity
 * with the row's JSON.
 */
package com.dalritia.dct.dctapproval;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.adapter.TaskIncidentAdapter;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListIncidentActivity extends BaseActivity implements TaskIncidentAdapter.Listener {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.SearchView)
    SearchView SearchView;
    ProgressDialog progressDialog;
    /**
     * Holds every row from the last successful load; cari reads it but never changes it.
     */
    private TaskIncidentAdapter adapter = new TaskIncidentAdapter();
    /**
     * Rebuilt from adapter on each non-empty query and shown in its place.
     */
    private TaskIncidentAdapter adapterFilter = new TaskIncidentAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_incident);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("DCT Incident");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        adapter.addListener(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Runs the first request only when the adapter has no rows.
        if (adapter.getItemCount() == 0) {
            load();
        }
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        SearchView.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                cari(s);
                return false;
            }
        });
    }

    private void load() {
        try {
            progressDialog.show();
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    Perkakas.getUrl(this) + "ASST/IncidentListByDivision?FromDate=" + getCalculatedDate("yyyy-MM-dd", -7) + "&ToDate=" + GetNow("yyyy-MM-dd"),
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String aResponse) {
                            // The dialog closes as soon as any reply arrives; the refresh spinner
                            // is stopped on every path below.
                            progressDialog.dismiss();
                            Log.e("IncidentListByDivision", "" + aResponse);
                            try {
                                JSONObject Roots = new JSONObject(aResponse);
                                // When the boolean Ok is true, Data replaces the whole list and an
                                // empty Data leaves it empty; when false, the server's Message is
                                // shown and the old rows stay.
                                if (Roots.getBoolean("Ok")) {
                                    JSONArray Data = Roots.getJSONArray("Data");
                                    adapter.clear();
                                    for (int i = 0; i < Data.length(); i++) {
                                        adapter.add(Data.getJSONObject(i));
                                    }
                                    refresh.setRefreshing(false);
                                } else {
                                    refresh.setRefreshing(false);
                                    Perkakas.info(ListIncidentActivity.this, Roots.getString("Message"));
                                }
                            } catch (Exception e) {
                                // A reply that is not JSON or lacks Ok, Data or a row object ends
                                // here with no message to the user.
                                e.printStackTrace();
                                progressDialog.dismiss();
                                refresh.setRefreshing(false);
                            }
                        }


                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    refresh.setRefreshing(false);
                    error.printStackTrace();
                    // The failure is passed to the inherited parseVolleyError.
                    parseVolleyError(error);
                }
            }) {


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", getTokenAkses());
                    return headers;
                }
            };
            Perkakas.addRequestQueue(this, stringRequest);
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    private void cari(String s) {
        // An empty query puts the full adapter back on the list.
        if ("".equals(s)) {
            list.setAdapter(adapter);
            adapter.addListener(this);
        } else {
            adapterFilter.clear();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                try {
                    // Case-insensitive substring match on four fields, checked in order until one
                    // matches: query "ab" matches TicketNo "INC-AB1"; a missing field throws and
                    // skips that row unless an earlier field already matched.
                    if (adapter.getItem(i).getString("TicketNo").toLowerCase().contains(s.toLowerCase())
                            || adapter.getItem(i).getString("IncidentDescription").toLowerCase().contains(s.toLowerCase())
                            || adapter.getItem(i).getString("UserInputName").toLowerCase().contains(s.toLowerCase())
                            || adapter.getItem(i).getString("DivisionName").toLowerCase().contains(s.toLowerCase())
                            ) {
                        adapterFilter.add(adapter.getItem(i));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            list.setAdapter(adapterFilter);
            // Attached so taps on filtered rows also reach onClick.
            adapterFilter.addListener(this);
        }
    }


    @Override
    public void onClick(JSONObject item) {
        Intent intent = new Intent(this, ShowIncidentActivity.class);
        // The row is passed as a JSON string in the "json" extra.
        intent.putExtra("json", item.toString());
        startActivity(intent);

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Formats the current time with the given pattern, e.g. "yyyy-MM-dd" for the ToDate parameter.
     */
    public static String GetNow(String fmt) {
        return new SimpleDateFormat(fmt, Locale.US).format(new Date());
    }

    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        // Like GetNow, the US locale keeps the digits sent to the server ASCII on any device.
        SimpleDateFormat s = new SimpleDateFormat(dateFormat, Locale.US);
        // Adding to DAY_OF_YEAR carries into month and year, so -7 early in January lands in the
        // previous December.
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    @Override
    public String getTokenAkses() {
        try {
            // A null session or a missing TokenAccess yields an empty token.
            return getSession().getString("TokenAccess");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public JSONObject getSession() {
        try {
            return new JSONObject(Perkakas.getStringPreference(this, "DATA_APPLICATION"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getUserId_2() {
        return Perkakas.getStringPreference(this, "USER_ID");
    }
}
