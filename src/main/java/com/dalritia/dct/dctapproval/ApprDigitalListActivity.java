/*
 * Shows two tabbed pages of approval lists in a ViewPager. Both pages are the same list fragment:
 * one is built with "Progress" and labelled "Need Approval", the other with "History". The action
 * bar's up arrow acts like the back button.
 */
package com.dalritia.dct.dctapproval;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.dalritia.dct.dctapproval.adapter.FragmentAdapter;
import com.dalritia.dct.dctapproval.databinding.ActivityApprDigitalListBinding;
import com.dalritia.dct.dctapproval.fragment.ApprDigitalListFragment;

public class ApprDigitalListActivity extends BaseActivity {
    ActivityApprDigitalListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityApprDigitalListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Approval Digital");

        // The tab layout is attached before the pager has an adapter; its tabs are filled in once
        // setupViewPager gives the pager one.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setupViewPager(binding.viewPager);

    }

    private void setupViewPager(ViewPager viewPager) {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.add(ApprDigitalListFragment.newInstance("Progress"), "Need Approval");
        adapter.add(ApprDigitalListFragment.newInstance("History"), "History");
        viewPager.setAdapter(adapter);


    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
