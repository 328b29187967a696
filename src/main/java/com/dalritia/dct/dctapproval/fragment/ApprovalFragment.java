/*
 * Lists approval headers for one module and opens the detail screen for a tapped row. onCreateView
 * wires the views and calls load. load sends a GET to APR/ListHeader with Type=P, the stored user
 * id, the module code from the arguments and the page size from the spinner. It then refills the
 * shared ApprovalAdapter and flips the ViewSwitcher between the list and the empty view.
 * Swipe-to-refresh, the apply button and a return from the detail screen all call load again,
 * while typing in the search box filters the loaded rows locally without a new request.
 */
package com.dalritia.dct.dctapproval.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives row taps from ApprovalAdapter through the MyListener onClick callback that onCreateView
 * registers.
 */
public class ApprovalFragment extends Fragment implements ApprovalAdapter.MyListener {

    /**
     * Key under which createInstance puts the item count into the fragment's arguments.
     */
    public static final String ITEMS_COUNT_KEY = "HistoryFragment$ItemsCount";

    View rootView;

    SearchView txtSearch;
    RecyclerView recyclerView;
    SwipeRefreshLayout refresh;
    ImageView emptyView;
    Spinner spnCountData;
    EditText txtFrom, txtTo;
    Button btnApply;
    ViewSwitcher mListSwitcher;

    /**
     * Shared by both date listeners and both pickers, so each picker opens on the last date chosen
     * in either field.
     */
    Calendar myCalendar=Calendar.getInstance();

    /**
     * Created with the fragment rather than its view, so rows survive a recreated view;
     * onCreateView only loads when the adapter is still empty.
     */
    private ApprovalAdapter adapter=new ApprovalAdapter();

    ProgressDialog progressDialog;
    /**
     * Module code read from the arguments and sent as the CodeModule query parameter on every
     * load.
     */
    String CodeModule;

    public ApprovalFragment() {
        // Required empty public constructor
    }


    /**
     * Stores itemsCount in a new arguments bundle; onCreateView also reads a "CodeModule" string
     * from these same arguments, so the caller must add that key to the bundle.
     */
    public static ApprovalFragment createInstance(int itemsCount) {
        ApprovalFragment fragment = new ApprovalFragment();
        Bundle args = new Bundle();
        args.putInt(ApprovalFragment.ITEMS_COUNT_KEY, itemsCount);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_approval, container, false);

        recyclerView=rootView.findViewById(R.id.recyclerView);
        refresh=rootView.findViewById(R.id.refresh);
        txtSearch=rootView.findViewById(R.id.txtSearch);
        spnCountData=rootView.findViewById(R.id.spnCountData);
        btnApply=rootView.findViewById(R.id.btnApply);
        emptyView = rootView.findViewById(R.id.empty_view);
        mListSwitcher = rootView.findViewById(R.id.switcher);
        // getArguments() must be non-null here; a missing key yields null, which string
        // concatenation in load appends as the text "null".
        CodeModule=getArguments().getString("CodeModule");
        // Built once per view and shown only while onClick builds the detail intent;
        // setCancelable(false) keeps the back key from closing it.
        progressDialog=new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        fillspnCountData();

        // Registers this fragment as the adapter's MyListener, whose onClick receives the row as a
        // JSONObject.
        adapter.addListener(this,getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        // Skips the request when the adapter kept rows from an earlier view of this fragment; a
        // pull or the apply button still reloads.
        if(adapter.getItemCount()==0){
            load();
        }

        //---Search---
        txtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the search field when any part of the collapsed widget is tapped.
                txtSearch.setIconified(false);
            }
        });
        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks submit as handled; the filtering has already happened as
                // the text changed.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters only the rows already loaded; no request is sent, and cleared text goes
                // to the same filter.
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
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one onClick passes to startActivityForResult, so returning from
        // any detail screen reloads the list whatever the result code.
        if(requestCode==1 ){
            load();
        }
    }

    private void fillspnCountData(){
        // Page sizes come from the showdata array resource; the selected item's text is sent as
        // PageSize.
        ArrayAdapter<CharSequence> showdatalist = ArrayAdapter.createFromResource(getActivity(), R.array.showdata, android.R.layout.simple_spinner_item);
        showdatalist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnCountData.setAdapter(showdatalist);
    }

    /**
     * Binds date pickers to txtFrom and txtTo and writes the picked date as dd/MM/yyyy; both
     * fields must already be assigned, since their click listeners are set here.
     */
    private void SetDatePicker(){
        final DatePickerDialog.OnDateSetListener dateFrom = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored without
                // adjustment.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd/MM/yyyy";
                // Locale.US keeps the formatted digits and separators independent of the device
                // language.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                txtFrom.setText(sdf.format(myCalendar.getTime()));
            }

        };

        final DatePickerDialog.OnDateSetListener dateTo = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                txtTo.setText(sdf.format(myCalendar.getTime()));
            }

        };

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens on the date held in myCalendar, which starts at the current day.
                new DatePickerDialog(getActivity(), dateFrom, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new DatePickerDialog(getActivity(), dateTo, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }

    /**
     * The refresh indicator is switched on here and off again in each response path, or in the
     * catch below when building the request throws.
     */
    private void load(){
        try {
            refresh.setRefreshing(true);
            // Only spaces in the user id are escaped, so "AB CD" is sent as "AB%20CD", giving for
            // example ?Type=P&UserID=AB%20CD&CodeModule=MEMO&PageSize=10; CodeModule and the page
            // size go in as they are.
            String query ="?Type=P&UserID="+getUserId().replaceAll(" ","%20")+"&CodeModule="+CodeModule+"&PageSize="+spnCountData.getSelectedItem().toString();
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                        Perkakas.getUrl(getActivity()) + "APR/ListHeader"+query,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.e("LoadHisData", "" + response);
                                try {
                                    // Clears first so a reload replaces rows instead of appending;
                                    // if parsing then throws, the list stays empty or partly
                                    // filled.
                                    adapter.clear();
                                    JSONObject resp = new JSONObject(response);
                                    // Rows come from the "Header" array; unlike HistoryFragment,
                                    // this handler does not consult an "Ok" field.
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
                                // Runs after both the success and the parse-error paths. A
                                // ViewSwitcher holds two children, so getNextView is the hidden
                                // one: with 0 rows while the list shows, the next view is
                                // empty_view and showNext reveals it; with 0 rows again, the next
                                // view is the list and nothing changes.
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
                                // Any Volley error, whether a timeout, an HTTP error status or no
                                // network, shows the same connection message.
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
            // Reached when building the request throws, for example when the spinner has no
            // selection and getSelectedItem() is null.
            refresh.setRefreshing(false);
            e.printStackTrace();
        }
    }

    /**
     * Reads TokenAccess from the stored session JSON; a null session or a missing key throws
     * inside the try and leaves the empty default.
     */
    public String getTokenAkses(){
        String token="";
        try {
            JSONObject usr=getSession();
            token=usr.getString("TokenAccess");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return token;
    }

    public String getUserId(){
        return Perkakas.getStringPreference(getActivity(),"USER_ID");
    }

    /**
     * Parses the DATA_APPLICATION preference on every call; missing or unparseable text gives
     * null, which getTokenAkses absorbs.
     */
    public JSONObject getSession(){
        JSONObject job=null;
        try {
            job=new JSONObject(Perkakas.getStringPreference(getActivity(),"DATA_APPLICATION"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return job;
    }

    @Override
    public void onClick(JSONObject job) {
        Intent intent=null;
        // The dismiss after the catch also runs when a missing JSON key throws, so the dialog is
        // closed on both paths.
        progressDialog.show();
        try {
                // Chooses the detail screen by the row's CodeModule: "COL" goes to
                // DtlCutiActivity, while "MEMO" and any other code go to DtlMOAActivity.
                if (job.getString("CodeModule").equals("MEMO")) intent = new Intent(getActivity(), DtlMOAActivity.class);
                else if (job.getString("CodeModule").equals("COL")) intent = new Intent(getActivity(), DtlCutiActivity.class);
                else intent = new Intent(getActivity(), DtlMOAActivity.class);

                // IsHis "N" here, where HistoryFragment sends "Y"; the other four extras are
                // copied from the row the same way in both.
                intent.putExtra("IsHis","N");
                intent.putExtra("SeqNo",job.getString("SeqNo"));
                intent.putExtra("NoReff",job.getString("NoReff"));
                intent.putExtra("NameModule",job.getString("NameModule"));
                intent.putExtra("CodeModule",job.getString("CodeModule"));
                // Request code 1 ties back to onActivityResult, which reloads the list on return.
                startActivityForResult(intent,1);

            progressDialog.dismiss();
        }
        catch (Exception e){
           e.printStackTrace();
        }

        progressDialog.dismiss();
    }
}
