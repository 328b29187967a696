/*
 * Reads the title from the "Tittle" extra and the module code from "CodeModule". It gives that
 * code as an argument to both an ApprovalFragment and a HistoryFragment and shows them as two
 * tabs. Both pages receive the same code, so the two tabs show the same module.
 */
package com.dalritia.dct.dctapproval;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalritia.dct.dctapproval.adapter.FragmentAdapter;
import com.dalritia.dct.dctapproval.databinding.ActivityListApprovalBinding;
import com.dalritia.dct.dctapproval.fragment.ApprovalFragment;
import com.dalritia.dct.dctapproval.fragment.HistoryFragment;

/**
 * The MOA or leave approvals, chosen by the "CodeModule" extra: the waiting items in the first
 * tab, the decided ones in the second.
 */
public class ListApprovalActivity extends BaseActivity {
    ActivityListApprovalBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListApprovalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appBar();
        setTitle(getIntent().getStringExtra("Tittle"));

        // A missing extra gives null, which is passed on to both fragments unchanged.
        String codeModule = getIntent().getStringExtra("CodeModule");
        binding.tabLayout.setupWithViewPager(binding.pager);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.add(withModule(new ApprovalFragment(), codeModule), "Need Approval");
        adapter.add(withModule(new HistoryFragment(), codeModule), "History");
        binding.pager.setAdapter(adapter);
    }

    /**
     * Each fragment gets a fresh Bundle. setArguments must run before the fragment is attached,
     * and it does, because the adapter is set only afterwards.
     */
    private Fragment withModule(Fragment fragment, String codeModule) {
        Bundle args = new Bundle();
        args.putString("CodeModule", codeModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
