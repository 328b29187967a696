/*
 * Builds the layout, the up arrow and the title, then fills a tab pager with one
 * ApprovalDAListFragment per TypeData; tab order follows the order of the add calls.
 */
package com.dalritia.dct.dctapproval;

import android.os.Bundle;

import com.dalritia.dct.dctapproval.adapter.FragmentAdapter;
import com.dalritia.dct.dctapproval.databinding.ActivityApprovalDaListBinding;
import com.dalritia.dct.dctapproval.fragment.ApprovalDAListFragment;

/**
 * Hosts a two-tab pager of DA lists; the first tab holds DAs still awaiting action, the second
 * holds past ones.
 */
public class ApprovalDAListActivity extends BaseActivity {
    ActivityApprovalDaListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApprovalDaListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appBar();
        setTitle("Approval DA");

        // The tab layout is linked before the adapter exists; once setAdapter runs it builds its
        // tabs from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.add(ApprovalDAListFragment.newInstance("Progress"), "Need Approval");
        adapter.add(ApprovalDAListFragment.newInstance("History"), "History");
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back and returns to the screen that opened this one.
        onBackPressed();
        return true;
    }
}
