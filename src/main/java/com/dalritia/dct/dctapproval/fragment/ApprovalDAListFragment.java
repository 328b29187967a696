/*
 * Shows the DA list for one TypeData and opens a DA's detail screen on tap. Each onResume, pull
 * and Apply press reloads from APR/ListDataDA, asking for as many rows as the spinner's chosen
 * item. The search box filters the loaded rows locally into adapterFilter and points the
 * RecyclerView at it. Both adapters report taps to this fragment, so a tap works in either view.
 */
package com.dalritia.dct.dctapproval.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalritia.dct.dctapproval.ApprovalDADetailActivity;
import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.adapter.ApprovalDAAdapter;
import com.dalritia.dct.dctapproval.databinding.FragmentApprovalDaListBinding;

import org.json.JSONObject;

/**
 * List of DAs for one TypeData ("Progress" or "History"), with pull-to-refresh, a row-count
 * spinner, local text search and the empty view.
 */
public class ApprovalDAListFragment extends BaseFragment implements ApprovalDAAdapter.InprogressListener {
    private static final String ARG_TYPE = "TypeData";

    private FragmentApprovalDaListBinding binding;
    /**
     * Holds every loaded row; searches read from here, never from the server.
     */
    private ApprovalDAAdapter adapter = new ApprovalDAAdapter();
    /**
     * Holds only the rows matching the current search; refilled on every search.
     */
    private ApprovalDAAdapter adapterFilter = new ApprovalDAAdapter();
    private String TypeData;

    public static ApprovalDAListFragment newInstance(String TypeData) {
        ApprovalDAListFragment fragment = new ApprovalDAListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, TypeData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are added once per instance here rather than in onCreateView, which runs again
        // each time the view is rebuilt.
        adapter.addListener(this);
        adapterFilter.addListener(this);
        // Needs the arguments set by newInstance.
        TypeData = getArguments().getString(ARG_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentApprovalDaListBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(this::load);
        // Apply reloads with the spinner's current value; changing the spinner alone sends
        // nothing.
        binding.btnApply.setOnClickListener(v -> load());
        searchWith(binding.txtSearch, this::searchData);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also refreshes the list on returning from the detail screen.
        load();
    }

    private void load() {
        String url = Perkakas.getUrl(context) + "APR/ListDataDA" +
                "?UserID=" + getUserId() +
                "&Type=" + TypeData +
                "&TotalRows=" + binding.spnCountData.getSelectedItem().toString();
        loadRows(url, binding.refresh, rows -> {
            // The list is cleared and refilled from the returned rows, so rows the server no
            // longer sends disappear here too.
            adapter.clear();
            for (int i = 0; i < rows.length(); i++)
                adapter.add(rows.optJSONObject(i));
            showList(binding.switcher, adapter.getItemCount());
        });
    }

    @Override
    public void onClick(JSONObject item) {
        Intent i = new Intent(context, ApprovalDADetailActivity.class);
        // The detail screen receives the row as JSON text under "model", together with this list's
        // TypeData.
        i.putExtra("model", item.toString());
        i.putExtra("TypeData", TypeData);
        startActivity(i);
    }

    private void searchData(String search) {
        // An empty search restores the full list without copying. Any other text rebuilds
        // adapterFilter from the full adapter, so both narrowing and widening a search start from
        // all rows.
        if ("".equals(search)) {
            binding.recyclerView.setAdapter(adapter);
            return;
        }
        adapterFilter.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            JSONObject row = adapter.getItem(i);
            // Only the CodeDA, DariKlien and AlamatKlien fields take part in the search.
            if (matches(row, search, "CodeDA", "DariKlien", "AlamatKlien"))
                adapterFilter.add(row);
        }
        binding.recyclerView.setAdapter(adapterFilter);
    }
}
