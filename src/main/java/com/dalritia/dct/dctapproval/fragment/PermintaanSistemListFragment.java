/*
 * Lists FPS records of one Type in a swipe-to-refresh RecyclerView with a text search, and opens a
 * detail screen when a row is tapped. The Type comes from the arguments set by newInstance. load()
 * builds a GET from that Type, the stored user ID and the row count chosen in the spinner, then
 * refills the main adapter from the Data array of the reply. searchData switches the RecyclerView
 * between that full adapter and a second one holding only the matching rows, and each successful
 * load applies the current query again. The views are bound by ButterKnife in onCreateView, so
 * load() needs that to have run first.
 */
package com.dalritia.dct.dctapproval.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalritia.dct.dctapproval.PermintaanSistemDetailActivity;
import com.dalritia.dct.dctapproval.R;
import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.adapter.PermintaanSistemAdapter;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PermintaanSistemListFragment extends BaseFragment implements PermintaanSistemAdapter.InprogressListener {

    /**
     * Bundle key under which newInstance stores the Type and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "Progress";

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.txtSearch)
    SearchView txtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.switcher)
    ViewSwitcher mListSwitcher;
    @BindView(R.id.spnCountData)
    Spinner spnCountData;

    /**
     * adapter holds every row from the last load; adapterFilter is cleared and refilled from it on
     * each non-empty search.
     */
    private PermintaanSistemAdapter adapter = new PermintaanSistemAdapter();
    private PermintaanSistemAdapter adapterFilter = new PermintaanSistemAdapter();

    /**
     * Sent to the server as Type and passed on to the detail screen. It stays null when no
     * arguments were set, which puts the text null into the URL.
     */
    private String TypeData;

    public PermintaanSistemListFragment() {
        // Required empty public constructor
    }

    public static PermintaanSistemListFragment newInstance(String TypeData) {
        PermintaanSistemListFragment fragment = new PermintaanSistemListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, TypeData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers this fragment with the full adapter so taps on its rows reach onClick.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter.addListener(this);
        if (getArguments() != null) {
            TypeData = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permintaan_sistem_list, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        // Loads here only while the adapter has no rows, as on first creation. When the view is
        // recreated with rows kept, those rows show until the load in onResume replaces them.
        if (adapter.getItemCount() == 0)
            load();

        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submitting filters with the lower-cased query; returning false keeps the
                // SearchView's default submit handling.
                searchData(query.toLowerCase());

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Clearing the box brings back the full list at once; other typing does not filter
                // until the query is submitted.
                if(newText.equals("")== true)
                    searchData("");

                return false;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        load();
    }

    /**
     * Apply fetches again, so a new row count picked in the spinner takes effect.
     */
    @OnClick(R.id.btnApply)
    public void btnApply_click() {
        load();
    }

    /**
     * Turns the refresh spinner on, builds the ListDataFPS URL and queues the request; the
     * response, error and catch paths each turn it off. For example, Type A with spinner item 50
     * ends the URL with ?UserID=<id>&Type=A&TotalRows=50&TicketCode=, with TicketCode sent empty.
     */
    private void load(){
        refresh.setRefreshing(true);

        try {
            String url = Perkakas.getUrl(context) +"APR/ListDataFPS"+
                    "?UserID=" +getUserId()+
                    "&Type=" +TypeData+
                    "&TotalRows=" +spnCountData.getSelectedItem().toString()+
                    "&TicketCode=";

            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("ListDataFPS", "" + response);
                            refresh.setRefreshing(false);
                            // The old rows are cleared before parsing, so a reply with Ok false,
                            // or one that fails to parse, leaves the full list empty.
                            adapter.clear();
                            try {
                                JSONObject jo = new JSONObject(response);

                                // The reply is an object whose Ok flag decides between reading the
                                // Data array and passing Message to error().
                                if (jo.getBoolean("Ok")){

                                    JSONArray ja = jo.getJSONArray("Data");

                                    for (int i = 0; i < ja.length(); i++)
                                        adapter.add(ja.getJSONObject(i));
                                    // A search still typed in is run again over the new rows.
                                    searchData(txtSearch.getQuery().toString().toLowerCase());
                                }else{
                                    error(jo.getString("Message"));
                                }


                            }catch (Exception ex){
                                ex.printStackTrace();
                                error(ex.getMessage());
                                progressDialog.dismiss();
                            }


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Rows from the last successful load stay on screen, since the adapter is not
                    // cleared on this path.
                    refresh.setRefreshing(false);
                    error.printStackTrace();
                    parseVolleyError(error);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("Authorization", getTokenAkses());
                    return params;
                }

            };

            Perkakas.addRequestQueue(context, stringRequest);
        }catch (Exception ex){
            ex.printStackTrace();
            refresh.setRefreshing(false);
        }
    }


    /**
     * Sends the tapped row as JSON text under model, together with the Type this list was loaded
     * with.
     */
    @Override
    public void onClick(JSONObject item) {

        Intent i = new Intent(context, PermintaanSistemDetailActivity.class);
        i.putExtra("model",item.toString());
        i.putExtra("TypeData",TypeData);

        startActivity(i);
    }

    /**
     * An empty search shows the full adapter and registers the listener on it. Any other text
     * rebuilds adapterFilter from adapter's rows and shows that. Callers pass the query already
     * lower-cased and each field is lower-cased here, so matching ignores case: "abc" matches a
     * row whose ProjectName is "ABC Portal".
     */
    private void searchData(String search){

        if("".equals(search)){
            recyclerView.setAdapter(adapter);
            adapter.addListener(this);
        } else {
            adapterFilter.clear();

            for (int i = 0; i < adapter.getItemCount(); i++) {
                try {
                    // Matches the FPS row's Ticket, ProjectName or ProjectOwner. A row missing one
                    // of them before a match throws and is skipped, not shown.
                    if (adapter.getItem(i).getString("Ticket").toLowerCase().contains(search) || adapter.getItem(i).getString("ProjectName").toLowerCase().contains(search) || adapter.getItem(i).getString("ProjectOwner").toLowerCase().contains(search)) {
                        adapterFilter.add(adapter.getItem(i));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            recyclerView.setAdapter(adapterFilter);
            adapterFilter.addListener(this);
        }
    }
}
