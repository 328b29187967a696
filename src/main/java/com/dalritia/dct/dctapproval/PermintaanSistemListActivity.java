/*
 * Shows the FPS approval list as two swipeable tabs, "Need Approval" and "History". Each tab is a
 * PermintaanSistemListFragment built with a different mode argument. onCreate inflates the layout,
 * binds the views, links the tab bar to the pager, and then installs the adapter. The Up arrow
 * acts the same as the back button.
 */
package com.dalritia.dct.dctapproval;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritia.dct.dctapproval.adapter.FragmentAdapter;
import com.dalritia.dct.dctapproval.fragment.PermintaanSistemListFragment;
import com.google.android.material.tabs.TabLayout;

public class PermintaanSistemListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permintaan_sistem_list);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Approval FPS");
        // These calls fetch the same ids that ButterKnife.bind just filled, so the fields point to
        // the same views.
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        // The tabs are linked before the adapter exists. The TabLayout fills in its tabs when
        // setupViewPager sets the adapter below.
        tabLayout.setupWithViewPager(viewPager);

        setupViewPager(viewPager);

    }

    /**
     * The order of the add calls sets the tab order. Position 0 becomes "Need Approval" and opens
     * first.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        // The argument given to the fragment ("Progress" or "History") is separate from the tab
        // title shown to the user.
        adapter.add(PermintaanSistemListFragment.newInstance("Progress"), "Need Approval");
        adapter.add(PermintaanSistemListFragment.newInstance("History"), "History");
        viewPager.setAdapter(adapter);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Handles the Up arrow enabled in onCreate by running the normal back behaviour, then
        // returns true to mark it as handled.
        onBackPressed();
        return true;
    }
}
