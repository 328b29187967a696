/*
 * Loads approval headers with Type=C for the stored user and the module from the arguments, shows
 * them through an ApprovalAdapter, and opens a tapped row's detail screen with IsHis set to "Y".
 * load builds the APR/ListHeader GET, clears and refills the adapter from the Header array, and
 * switches the ViewSwitcher between the list and the empty view. Swipe-to-refresh, the apply
 * button and the first view with an empty adapter all call it, and search text filters the loaded
 * rows locally. Unlike ApprovalFragment, a false Ok shows the server's Message, and opening a
 * detail asks for no result, so returning does not reload.
 */
package com.dalritia.dct.dctapproval.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalritia.dct.dctapproval.DtlCutiActivity;
import com.dalritia.dct.dctapproval.DtlMOAActivity;
import com.dalritia.dct.dctapproval.R;
import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.adapter.ApprovalAdapter;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryFragment extends Fragment implements ApprovalAdapter.MyListener {

    View v;

    SearchView txtSearch;
    SwipeRefreshLayout refresh;
    ImageView emptyView;
    Spinner spnCountData;
    EditText txtFrom, txtTo;
    Button btnApply;
    ViewSwitcher mListSwitcher;

    Calendar myCalendar=Calendar.getInstance();

    /**
     * Lives as long as the fragment instance, so rows loaded for an earlier view remain and stop
     * onCreateView from requesting again.
     */
    private ApprovalAdapter adapter=new ApprovalAdapter();

    String CodeModule;

    public HistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Same text as ApprovalFragment.ITEMS_COUNT_KEY, so either constant names the same argument.
     */
    public static final String ITEMS_COUNT_KEY = "HistoryFragment$ItemsCount";

    public static ApprovalFragment createInstance(int itemsCount) {
        ApprovalFragment fragment = new ApprovalFragment();
        Bundle args = new Bundle();
        args.putInt(HistoryFragment.ITEMS_COUNT_KEY, itemsCount);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v=inflater.inflate(R.layout.fragment_history, container, false);

        RecyclerView recyclerView=v.findViewById(R.id.recyclerView);
        refresh=v.findViewById(R.id.refresh);
        txtSearch=v.findViewById(R.id.txtSearch);
        spnCountData=v.findViewById(R.id.spnCountData);
        btnApply=v.findViewById(R.id.btnApply);
        emptyView = v.findViewById(R.id.empty_view);
        mListSwitcher = v.findViewById(R.id.switcher);
        // Arguments must be present; a missing CodeModule is appended to the query as the text
        // "null".
        CodeModule=getArguments().getString("CodeModule");

        fillspnCountData();

        adapter.addListener(this,getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        // Only a view whose adapter is still empty loads automatically; later views keep the
        // earlier rows until a refresh or apply.
        if(adapter.getItemCount()==0){
            load();
        }


        //---Search---
        txtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtSearch.setIconified(false);
            }
        });
        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters the loaded rows on every keystroke, while submit is consumed without
                // further action.
                adapter.getFilter().filter(newText);
                return true;
            }
        });

        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });


        return v;
    }

    private void fillspnCountData(){
        ArrayAdapter<CharSequence> showdatalist = ArrayAdapter.createFromResource(getActivity(), R.array.showdata, android.R.layout.simple_spinner_item);
        showdatalist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnCountData.setAdapter(showdatalist);
    }

    private void load(){
        try {
            refresh.setRefreshing(true);
            // Differs from ApprovalFragment's query only in Type=C; spaces in the user id become
            // %20, and the other values are appended unchanged.
            String query ="?Type=C&UserID="+getUserId().replaceAll(" ","%20")+"&CodeModule="+CodeModule+"&PageSize="+spnCountData.getSelectedItem().toString();
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    Perkakas.getUrl(getActivity()) + "APR/ListHeader"+query,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("LoadHisData", "" + response);
                            try {
                                // Cleared before parsing, so a failed parse leaves an empty or
                                // partial list.
                                adapter.clear();
                                JSONObject resp=new JSONObject(response);
                                // A false Ok shows the server's Message, but parsing goes on; if
                                // Header is then missing, getJSONArray throws and the error dialog
                                // follows the message.
                                if(!resp.getBoolean("Ok"))
                                    Perkakas.info(getActivity(),resp.getString("Message"));

                                JSONArray arayResp = resp.getJSONArray("Header");
                                for (int i = 0; i < arayResp.length(); i++) {
                                    adapter.add(arayResp.getJSONObject(i));
                                }
                                refresh.setRefreshing(false);
                            } catch (Exception x) {
                                x.printStackTrace();
                                Perkakas.error(getActivity(), x.getMessage());
                                refresh.setRefreshing(false);
                            }
                            // Runs whether parsing succeeded or not; with two children,
                            // getNextView is the hidden one, so showNext runs only when the wanted
                            // view is hidden, for example 0 rows while the list shows.
                            if (adapter.getItemCount() == 0) {
                                if (R.id.empty_view == mListSwitcher.getNextView().getId())
                                    mListSwitcher.showNext();
                            } else {
                                if (R.id.recyclerView == mListSwitcher.getNextView().getId())
                                    mListSwitcher.showNext();
                            }
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Every Volley error gets the same connection message, whatever its
                            // cause.
                            refresh.setRefreshing(false);
                            error.printStackTrace();
                            Perkakas.info(getActivity(),"sorry, the internet connection is unstable now. Please try again in a few moment.");
                        }

                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", getTokenAkses());
                    return headers;
                }
            };
            Perkakas.addRequestQueue(getActivity(), stringRequest);

        }
        catch (Exception e){
            // Reached when building the request throws, for example when a missing spinner
            // selection makes getSelectedItem() null; it stops the indicator started above.
            refresh.setRefreshing(false);
            e.printStackTrace();
        }
    }

    public String getTokenAkses(){
        String token="";
        try {
            JSONObject usr=getSession();
            // A null session from getSession throws here and leaves the empty default.
            token=usr.getString("TokenAccess");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return token;
    }

    public String getUserId(){
        return Perkakas.getStringPreference(getActivity(),"USER_ID");
    }

    public JSONObject getSession(){
        JSONObject job=null;
        try {
            // Missing or unparseable DATA_APPLICATION text is caught and yields null.
            job=new JSONObject(Perkakas.getStringPreference(getActivity(),"DATA_APPLICATION"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return job;
    }

    @Override
    public void onClick(JSONObject job) {

        try {
          Intent intent=null;
            // Routing matches ApprovalFragment: "COL" opens DtlCutiActivity, and "MEMO" or any
            // other code opens DtlMOAActivity.
            if (job.getString("CodeModule").equals("MEMO")) intent = new Intent(getActivity(), DtlMOAActivity.class);
            else if (job.getString("CodeModule").equals("COL")) intent = new Intent(getActivity(), DtlCutiActivity.class);
            else intent = new Intent(getActivity(), DtlMOAActivity.class);

            // IsHis "Y", where ApprovalFragment sends "N"; the other four extras come from the row
            // in the same way.
            intent.putExtra("IsHis","Y");
            intent.putExtra("SeqNo",job.getString("SeqNo"));
            intent.putExtra("NoReff",job.getString("NoReff"));
            intent.putExtra("NameModule",job.getString("NameModule"));
            intent.putExtra("CodeModule",job.getString("CodeModule"));

            // Plain startActivity, so no result comes back and the list is not reloaded on return;
            // a missing key in the row throws before this line, and nothing opens.
            startActivity(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
