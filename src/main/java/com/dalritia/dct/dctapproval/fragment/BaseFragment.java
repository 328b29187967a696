/*
 * Shared helpers for fragments: dialogs and toasts through Perkakas, request queuing, a
 * token-authorized list loader, list or empty switching, search wiring, and reads of the stored
 * session and profile. The Perkakas-based helpers pass the Context captured in onAttach, so they
 * work only once the fragment is attached. onCreate builds a non-cancelable progress dialog for
 * subclasses to show.
 */
package com.dalritia.dct.dctapproval.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.SearchView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalritia.dct.dctapproval.R;
import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseFragment extends Fragment {
    /**
     * Set in onAttach, which runs before onCreate; it is not cleared on detach.
     */
    public Context context;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is non-null here because onAttach has already run.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    public void info(String msg) {
        Perkakas.info(context, msg);
    }

    public void error(String msg) {
        Perkakas.error(context, msg);
    }

    public void parseVolleyError(VolleyError error) {
        Perkakas.parseVolleyError(context, error);
    }

    /**
     * Titles are fixed: "INFO" here and "KONFIRMASI" in confirm.
     */
    public void oke(String msg, Perkakas.OkListener okListener) {
        Perkakas.okDialog(context, "INFO", msg, okListener);
    }

    public void confirm(String msg, Perkakas.ConfirmListener confirmListener) {
        Perkakas.confirmDialog(context, "KONFIRMASI", msg, confirmListener);
    }

    public void toas(String x){
        Perkakas.Toast(context,x);
    }

    public void addRequestQueue(Request request) {
        Perkakas.addRequestQueue(context, request);
    }

    /**
     * Loads the rows of a list: a GET with the session's token answered by {"Ok", "Message",
     * "Data": [rows]}. The rows go to the listener; a refusal shows its Message and gives no rows.
     */
    public void loadRows(String url, SwipeRefreshLayout refresh, Response.Listener<JSONArray> rows) {
        refresh.setRefreshing(true);
        addRequestQueue(new StringRequest(Request.Method.GET, url, response -> {
            // Stops the indicator before parsing, so it stops even when parsing throws.
            refresh.setRefreshing(false);
            // Starts empty so that a refusal or an unparseable body still hands the listener an
            // empty array; getBoolean throws when "Ok" is absent or not boolean-like.
            JSONArray data = new JSONArray();
            try {
                JSONObject jo = new JSONObject(response);
                if (jo.getBoolean("Ok")) {
                    data = jo.getJSONArray("Data");
                } else {
                    error(jo.getString("Message"));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                error(ex.getMessage());
            }
            // Called once for every response that arrives, with either the rows or an empty array.
            rows.onResponse(data);
        }, error -> {
            // On a network or HTTP error the rows listener is not called at all.
            refresh.setRefreshing(false);
            parseVolleyError(error);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Read when Volley performs the request; an unreadable session sends an empty
                // token.
                headers.put("Authorization", getTokenAkses());
                return headers;
            }
        });
    }

    /**
     * Shows the list, or the empty view when it has no rows; the switcher holds the two as
     * ApprovalFragment's does.
     */
    public void showList(ViewSwitcher switcher, int count) {
        // Example: with count 3 while empty_view shows, recyclerView is the next view, so showNext
        // swaps to the list; with count 3 while the list shows, empty_view is next and nothing
        // changes.
        if ((count == 0 ? R.id.empty_view : R.id.recyclerView) == switcher.getNextView().getId())
            switcher.showNext();
    }

    /**
     * Searches with the lower-cased query when it is submitted; a cleared query searches "", which
     * shows every row again.
     */
    public void searchWith(SearchView searchView, Response.Listener<String> search) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search.onResponse(query.toLowerCase());
                // Returning false lets SearchView run its default submit handling after the
                // callback.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches; only clearing the text to empty does.
                if (newText.isEmpty())
                    search.onResponse("");
                return false;
            }
        });
    }

    /**
     * Whether one of the row's fields holds the lower-cased search text.
     */
    public static boolean matches(JSONObject row, String search, String... keys) {
        for (String key : keys) {
            // optString gives an empty string for a missing key, and that matches only an empty
            // search. The search must already be lower-case, as searchWith supplies it; for
            // example a field "MOA-7" matches the search "moa".
            if (row.optString(key).toLowerCase().contains(search))
                return true;
        }
        return false;
    }

    public String getUserId() {
        return Perkakas.getStringPreference(context, "USER_ID");
    }

    public String getTokenAkses(){
        String token="";
        try {
            JSONObject usr=getSession();
            // A null session throws here and leaves the empty default.
            token=usr.getString("TokenAccess");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return token;
    }

    public JSONObject getSession(){
        JSONObject job=null;
        try {
            job=new JSONObject(Perkakas.getStringPreference(context,"DATA_APPLICATION"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return job;
    }

    /**
     * Same parsing as getSession but for the DATA_PROFILE preference; returns null when that text
     * is missing or is not JSON.
     */
    public JSONObject getProfile(){
        JSONObject job=null;
        try {
            job=new JSONObject(Perkakas.getStringPreference(context,"DATA_PROFILE"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return job;
    }

}
