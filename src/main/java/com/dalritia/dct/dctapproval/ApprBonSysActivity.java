/*
 * Shows a list of BON approval records fetched from the server, with two status tabs, a sort
 * bottom sheet and a filter bottom sheet for category, month and year. Every reload goes through
 * load, which reads the current tab, year spinner, month spinner, category and sort flag, sends an
 * authorized GET request and refills the adapter from the response's Data array. The click
 * listeners mostly change shared fields and the reset buttons' styles. The list is reloaded only
 * when a tab is tapped, a sheet's show button is pressed or the activity resumes. Tapping a row
 * opens one of two detail activities, chosen by the row's Category.
 */
package com.dalritia.dct.dctapproval;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.adapter.ApprovalBonAdapter;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApprBonSysActivity extends BaseActivity implements ApprovalBonAdapter.MyListener {

    /**
     * select is the tab indicator slid under item1 or item2; def keeps item1's original text
     * colors so the unselected tab can be given them back.
     */
    TextView select, item1, item2;
    ColorStateList def;
    RecyclerView recyclenotif;
    Dialog mBottomSheetDialog, mBottomSheetDialogFilter;
    RadioButton radioAsc, radioDesc, rdSemua, radioPenarikan, radioPembayaran;
    RadioGroup radioGroup;
    Button button, buttonSort, buttonSortFilter, buttonFilter;
    ArrayAdapter<String> arrayBulanAdapter;
    ArrayAdapter<String> arrayTahunAdapter;
    /**
     * category is sent as the Category query parameter; it starts at SEMUA and changes only when a
     * sheet's show button maps the checked filter radio to it.
     */
    String category = "SEMUA";
    /**
     * True while radioAsc is checked; load turns it into the SortDirection parameter.
     */
    boolean sortASC = true;
    Spinner spinner;
    Date date = new Date();
    Calendar cal = Calendar.getInstance();
    Spinner spinnerTahun;
    /**
     * monthNow is zero-based as Calendar returns it (0 for January), month is the one-based
     * equivalent.
     */
    int monthNow = 0;
    int month = 0;
    int yearNow = 0;
    int year = 0;
    /**
     * selectedTab is 0 for the first tab and 1 for the second; it starts at 1, so the first load
     * asks for status SELESAI.
     */
    int selectedFilter = 1;
    int selectedTab = 1;

    private ApprovalBonAdapter adapter = new ApprovalBonAdapter();

    /**
     * Bound by ButterKnife.bind in onCreate; the sheet it shows is built later in onCreate, before
     * any click can arrive.
     */
    @OnClick(R.id.btnSort)
    public void btnClick() {
        mBottomSheetDialog.show();
    }

    @OnClick(R.id.linearFilter)
    public void linearFilterClick() {
        mBottomSheetDialogFilter.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_approvalbon_list);
        ButterKnife.bind(this);

        item1 = findViewById(R.id.item1);
        item2 = findViewById(R.id.item2);
        // This listener is attached to item1, so v is item1 here: the indicator slides to x = 0,
        // item1 turns white, item2 gets the saved default colors, tab 0 is selected and the list
        // reloads with the current filters.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.item1) {
                    select.animate().x(0).setDuration(100);
                    item1.setTextColor(Color.WHITE);
                    item2.setTextColor(def);
                    selectedTab = 0;
                } else if (v.getId() == R.id.item2) {
                    item1.setTextColor(def);
                    item2.setTextColor(Color.WHITE);
                    // The indicator moves right by item2's width, landing under the second tab.
                    int x = item2.getWidth();
                    select.animate().x(x).setDuration(100);
                    selectedTab = 1;
                }
                // The year is the integer text of the selected year entry and the month is the
                // spinner position plus one, so position 0 (Januari) becomes Month=1.
                load(selectedTab, Integer.parseInt(spinnerTahun.getItemAtPosition(spinnerTahun.getSelectedItemPosition()).toString()), spinner.getSelectedItemPosition() + 1, category, sortASC);
            }
        });

        // Same body as item1's handler; attached to item2, it selects tab 1 and reloads.
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.item1) {
                    select.animate().x(0).setDuration(100);
                    item1.setTextColor(Color.WHITE);
                    item2.setTextColor(def);
                    selectedTab = 0;
                } else if (v.getId() == R.id.item2) {
                    item1.setTextColor(def);
                    item2.setTextColor(Color.WHITE);
                    int x = item2.getWidth();
                    select.animate().x(x).setDuration(100);
                    selectedTab = 1;
                }
                load(selectedTab, Integer.parseInt(spinnerTahun.getItemAtPosition(spinnerTahun.getSelectedItemPosition()).toString()), spinner.getSelectedItemPosition() + 1, category, sortASC);
            }
        });

        select = findViewById(R.id.select);
        // Captured here, before any tab click recolors item1, so def holds the layout's own
        // colors.
        def = item1.getTextColors();


        recyclenotif = findViewById(R.id.recyclenotif);
        // The dialog cannot be cancelled, so the user waits for each request; load shows it and
        // each response, error and exception path dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.setTitle("BON-SYS");

        // Logs the filterbulan extra only when the intent carries extras.
        if (getIntent().getExtras() != null) {
            Log.e("filterbulan", getIntent().getStringExtra("filterbulan").toString());
        }


        // Bottom sheet: sort order
        mBottomSheetDialog = new Dialog(ApprBonSysActivity.this, R.style.MaterialDialogSheet);
        // A full-width dialog pinned to the bottom of the window serves as the sort sheet; only
        // btnClick shows it.
        mBottomSheetDialog.setContentView(R.layout.fragment_order);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);

        button = mBottomSheetDialog.findViewById(R.id.btnReset);
        buttonSort = mBottomSheetDialog.findViewById(R.id.btnTampilkan);

        radioGroup = mBottomSheetDialog.findViewById(R.id.radioGroup1);
        radioAsc = mBottomSheetDialog.findViewById(R.id.radioTerbaru);
        radioDesc = mBottomSheetDialog.findViewById(R.id.radioTerlama);
        // radioAsc starts checked, matching sortASC's initial true.
        radioAsc.setChecked(true);

        // Bottom sheet: filter
        mBottomSheetDialogFilter = new Dialog(ApprBonSysActivity.this, R.style.MaterialDialogSheet);
        // Shown only from linearFilterClick; its radios and spinners are read by load even while
        // the sheet is hidden.
        mBottomSheetDialogFilter.setContentView(R.layout.fragment_filterbon);
        mBottomSheetDialogFilter.setCancelable(true);
        mBottomSheetDialogFilter.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialogFilter.getWindow().setGravity(Gravity.BOTTOM);

        buttonFilter = mBottomSheetDialogFilter.findViewById(R.id.btnReset);
        buttonSortFilter = mBottomSheetDialogFilter.findViewById(R.id.btnTampilkan);
        rdSemua = mBottomSheetDialogFilter.findViewById(R.id.radioSemua);
        radioPenarikan = mBottomSheetDialogFilter.findViewById(R.id.radioPenarikan);
        radioPembayaran = mBottomSheetDialogFilter.findViewById(R.id.radioPembayaran);
        // Semua starts checked, matching the initial category SEMUA.
        rdSemua.setChecked(true);

        if (adapter == null) {
            adapter = new ApprovalBonAdapter();

        }

        // Registers this activity as the row listener so onClick(JSONObject) below receives taps.
        adapter.addListener(this, this);
        recyclenotif.setAdapter(adapter);
        recyclenotif.setLayoutManager(new LinearLayoutManager(this));

        // Spinner Select
        cal.setTime(date);
        // Calendar.MONTH is zero-based; for March monthNow is 2 and month is 3.
        monthNow = cal.get(Calendar.MONTH);
        month = monthNow + 1;
        spinner = mBottomSheetDialogFilter.findViewById(R.id.spinner_filter);
        String[] spinnerItem = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"};
        List<String>
                spinnerArrayList = new ArrayList<>(Arrays.asList(spinnerItem));
        arrayBulanAdapter = new ArrayAdapter<>(this, R.layout.style_spinner, spinnerArrayList);
        spinner.setAdapter(arrayBulanAdapter);
        int defaultDateNow = Calendar.getInstance().get(Calendar.MONTH);
        // The list starts with Januari at position 0, so the zero-based Calendar.MONTH is directly
        // the position of the current month.
        spinner.setSelection(defaultDateNow);

        // Spinner Tahun: 20 years back, the current year at position 20, 19 years ahead
        spinnerTahun = mBottomSheetDialogFilter.findViewById(R.id.spinner_tahun);
        List<String> spinnerArrayListTahun = new ArrayList<>();
        // Builds 40 entries: thisYear-20 to thisYear-1 at positions 0 to 19, thisYear at 20, and
        // thisYear+1 to thisYear+19 at 21 to 39.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);

        year = 20;
        for (int i = thisYear - 20; i < thisYear; i++) {
            spinnerArrayListTahun.add(String.valueOf(i));
        }
        spinnerArrayListTahun.add(String.valueOf(thisYear));
        for (int i = thisYear + 1; i < thisYear + 20; i++) {
            spinnerArrayListTahun.add(String.valueOf(i));
        }

        arrayTahunAdapter = new ArrayAdapter<>(this, R.layout.style_spinner, spinnerArrayListTahun);
        spinnerTahun.setAdapter(arrayTahunAdapter);
        // Position 20 is always the current year, which is why the listeners and loadFilter
        // compare against or select 20.
        spinnerTahun.setSelection(20);

        rdSemua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each filter radio handler unchecks the other two by hand so one choice stays
                // checked. Tapping Semua greys the reset button again only when both spinners
                // still show the current month and year, so nothing differs from the defaults.
                radioPembayaran.setChecked(false);
                radioPenarikan.setChecked(false);
                selectedFilter = 0;
                if (spinnerTahun.getSelectedItemPosition() == 20 && spinner.getSelectedItemPosition() == cal.get(Calendar.MONTH)) {
                    buttonFilter.setTextColor(getResources().getColor(R.color.colorGrey));
                    buttonFilter.setBackground(getResources().getDrawable(R.drawable.background_stroke_shadow));
                }
            }


        });

        radioPembayaran.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Picking a specific category marks the filter as changed by giving the reset
                // button the white-on-blue style, whatever the spinners show.
                rdSemua.setChecked(false);
                radioPembayaran.setChecked(true);
                radioPenarikan.setChecked(false);
                selectedFilter = 1;
                buttonFilter.setTextColor(getResources().getColor(R.color.colorWhite));
                buttonFilter.setBackground(getResources().getDrawable(R.drawable.background_store_blue));
            }

        });

        radioPenarikan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                rdSemua.setChecked(false);
                radioPembayaran.setChecked(false);
                radioPenarikan.setChecked(true);
                selectedFilter = 2;
                buttonFilter.setTextColor(getResources().getColor(R.color.colorWhite));
                buttonFilter.setBackground(getResources().getDrawable(R.drawable.background_store_blue));

            }

        });

        // Sort reset restores the flag, checks radioAsc and greys the button; it sends no request,
        // so the list keeps its order until a show button is pressed.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                sortASC = true;
                button.setTextColor(getResources().getColor(R.color.colorGrey));
                button.setBackground(getResources().getDrawable(R.drawable.background_stroke_shadow));
                radioAsc.setChecked(true);
                radioDesc.setChecked(false);
            }

        });

        // Both sort radios run the same logic and derive sortASC from radioAsc alone, so the
        // result is the same whichever of the two was clicked; the reset button is blue only while
        // radioAsc is unchecked.
        radioAsc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (radioAsc.isChecked()) {
                    sortASC = true;
                    button.setTextColor(getResources().getColor(R.color.colorGrey));
                    button.setBackground(getResources().getDrawable(R.drawable.background_stroke_shadow));
                } else {
                    sortASC = false;
                    button.setTextColor(getResources().getColor(R.color.colorWhite));
                    button.setBackground(getResources().getDrawable(R.drawable.background_store_blue));
                }
            }

        });

        radioDesc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (radioAsc.isChecked()) {
                    sortASC = true;
                    button.setTextColor(getResources().getColor(R.color.colorGrey));
                    button.setBackground(getResources().getDrawable(R.drawable.background_stroke_shadow));
                } else {
                    sortASC = false;
                    button.setTextColor(getResources().getColor(R.color.colorWhite));
                    button.setBackground(getResources().getDrawable(R.drawable.background_store_blue));
                }

            }

        });

        // The sort sheet's show button also reads the filter radios, so a category checked in the
        // filter sheet without pressing that sheet's button takes effect here too. If no filter
        // radio is checked, category keeps its previous value.
        buttonSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (rdSemua.isChecked()) {
                    category = "SEMUA";
                } else if (radioPenarikan.isChecked()) {
                    category = "FORCERETURN";
                } else if (radioPembayaran.isChecked()) {
                    category = "PAYMENT";
                }

                load(selectedTab, Integer.parseInt(spinnerTahun.getItemAtPosition(spinnerTahun.getSelectedItemPosition()).toString()), spinner.getSelectedItemPosition() + 1, category, sortASC);
                mBottomSheetDialog.dismiss();
            }

        });

        // Filter reset: loadFilter returns the radios and spinners to their defaults and the
        // button turns grey; no request is sent. The spinner callbacks caused by the reset see the
        // default positions and so do not turn it blue again.
        buttonFilter.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                loadFilter(month, year, selectedFilter);
                                                buttonFilter.setTextColor(getResources().getColor(R.color.colorGrey));
                                                buttonFilter.setBackground(getResources().getDrawable(R.drawable.background_stroke_shadow));
                                            }
                                        }
        );

        // Turns the reset button blue when a year other than the current one (position 20) is
        // picked; it never turns it grey, which only the reset button or the Semua radio do. A
        // callback for the initial selection at position 20 changes nothing.
        spinnerTahun.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position != 20) {
                    buttonFilter.setTextColor(getResources().getColor(R.color.colorWhite));
                    buttonFilter.setBackground(getResources().getDrawable(R.drawable.background_store_blue));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same rule for the month spinner, comparing the zero-based position with the current
        // Calendar.MONTH.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position != cal.get(Calendar.MONTH)) {
                    buttonFilter.setTextColor(getResources().getColor(R.color.colorWhite));
                    buttonFilter.setBackground(getResources().getDrawable(R.drawable.background_store_blue));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The filter sheet's show button maps the checked radio to a category, closes the sheet
        // and reloads with the current tab, spinners and sort flag.
        buttonSortFilter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // This mapping sends PAYMENT for radioPembayaran, as the sort sheet's handler does.
                if (rdSemua.isChecked()) {
                    category = "SEMUA";
                } else if (radioPenarikan.isChecked()) {
                    category = "FORCERETURN";
                } else if (radioPembayaran.isChecked()) {
                    category = "PAYMENT";
                }

                mBottomSheetDialogFilter.cancel();
                Log.e("category", category);
                load(selectedTab, Integer.parseInt(spinnerTahun.getItemAtPosition(spinnerTahun.getSelectedItemPosition()).toString()), spinner.getSelectedItemPosition() + 1, category, sortASC);
            }

        });


        // The initial load must come after both spinners have adapters and selections, because its
        // arguments are read from them.
        load(selectedTab, Integer.parseInt(spinnerTahun.getItemAtPosition(spinnerTahun.getSelectedItemPosition()).toString()), spinner.getSelectedItemPosition() + 1, category, sortASC);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Hands the toolbar's up arrow to the back action.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list refreshes after returning from a detail screen; on
        // first start it runs right after onCreate's load, sending a second request.
        load(selectedTab, Integer.parseInt(spinnerTahun.getItemAtPosition(spinnerTahun.getSelectedItemPosition()).toString()), spinner.getSelectedItemPosition() + 1, category, sortASC);
    }

    // Resets the filter sheet to "all categories" and the current month and year
    private void loadFilter(int month, int year, int filterFilter) {
        rdSemua.setChecked(true);
        radioPenarikan.setChecked(false);
        radioPembayaran.setChecked(false);

        spinner.setSelection(Calendar.getInstance().get(Calendar.MONTH));
        spinnerTahun.setSelection(20);

    }

    /**
     * Builds the GET URL from the tab status, year, one-based month, category and sort flag,
     * queues it through Perkakas and replaces the adapter's rows when the answer arrives. For
     * example, tab 1, March, SEMUA and sortAsc true give
     * Month=3&Category=SEMUA&Status=SELESAI&SortDirection=DESC, after the Year parameter.
     */
    private void load(final int tabmode, final int yearfilter, final int monthfilter, final String category, final boolean sortAsc) {
        progressDialog.show();
        // Tab 0 maps to BERLANGSUNG; any other value maps to SELESAI.
        String status = tabmode == 0 ? "BERLANGSUNG" : "SELESAI";
        try {
            // sortAsc true, the state radioAsc sets, is sent as DESC, and false as ASC.
            String sortDir = sortAsc ? "DESC" : "ASC";
            StringRequest request = new StringRequest(Request.Method.GET,
                    Perkakas.getUrl(this) +
                            "BON/DCTManager/GetBONApproval2DataNoPaging?Year=" + yearfilter +
                            "&Month=" + monthfilter +
                            "&Category=" + category +
                            "&Status=" + status +
                            "&SortDirection=" + sortDir,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            String status = tabmode == 0 ? "BERLANGSUNG" : "SELESAI";
                            // The rows are cleared before parsing, so a not-Ok or unparsable
                            // response leaves the list empty instead of showing the previous rows.
                            adapter.clear();
                            Log.e("Request", "BON/DCTManager/GetBONApproval2DataNoPaging?Year=" + yearfilter +
                                    "&Month=" + monthfilter +
                                    "&Category=" + category +
                                    "&Status=" + status +
                                    "&SortDirection=");
                            Log.e("Detail List Bon", "" + response);
                            progressDialog.dismiss();
                            try {
                                // STEP 1: Cek respon dari server
                                JSONObject result = new JSONObject(response);
                                // When Ok is false, the server's Message is passed to error and no
                                // rows are added.
                                if (result.getBoolean("Ok")) {
                                    // STEP 2 : Ambil data dari server
                                    JSONArray data = new JSONArray(result.getString("Data"));
                                    for (int i = 0; i < data.length(); i++) {
                                        adapter.add(data.getJSONObject(i));
                                    }
                                    progressDialog.dismiss();
                                } else {
                                    // Munculkan jika ada pesan error
                                    error(result.getString("Message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A missing Ok or Data key or bad JSON ends here: the exception
                                // message is reported and the list stays cleared.
                                error(e.getMessage());
                                progressDialog.dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network and HTTP failures go to parseVolleyError; since clear runs
                            // only in onResponse, the previous rows stay visible.
                            progressDialog.dismiss();
                            error.printStackTrace();
                            parseVolleyError(error);
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Each request carries the token from getTokenAkses as the Authorization
                    // header.
                    Map<String, String> params = new HashMap<>();
                    params.put("Authorization", getTokenAkses());
                    return params;
                }
            };
            Perkakas.addRequestQueue(this, request);
        } catch (Exception ex) {
            ex.printStackTrace();
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(JSONObject item) {
        Intent intent;
        try {
            Log.e("click", "" + item.toString());
            // FORCERETURN rows open ApprBonSysDetailGetActivity and all others
            // ApprBonSysDetailActivity; both get the same extras, with filterbulan set to the year
            // spinner's position as an int. A row missing any read key throws, and no screen
            // opens.
            if (item.getString("Category").equals("FORCERETURN")) {
                intent = new Intent(getApplicationContext(), ApprBonSysDetailGetActivity.class);
                intent.putExtra("TrxID", item.getString("TrxID"));
                intent.putExtra("StatusDescs", item.getString("StatusDescs"));
                intent.putExtra("StatusDetail", item.getString("StatusDetail"));
                intent.putExtra("filterbulan", spinnerTahun.getSelectedItemPosition());
                startActivity(intent);
            } else {
                intent = new Intent(getApplicationContext(), ApprBonSysDetailActivity.class);
                intent.putExtra("TrxID", item.getString("TrxID"));
                intent.putExtra("StatusDescs", item.getString("StatusDescs"));
                intent.putExtra("StatusDetail", item.getString("StatusDetail"));
                intent.putExtra("filterbulan", spinnerTahun.getSelectedItemPosition());
                startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            progressDialog.dismiss();
        }
    }


}
