/*
 * Swaps one of three fragments into R.id.content as bottom-navigation items are picked, and takes
 * the title from the picked item. Any item id other than profile and help falls back to the home
 * fragment.
 */
package com.dalritia.dct.dctapproval;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.dalritia.dct.dctapproval.databinding.ActivityMainAppBinding;
import com.dalritia.dct.dctapproval.fragment.HelpFragment;
import com.dalritia.dct.dctapproval.fragment.HomeFragment;
import com.dalritia.dct.dctapproval.fragment.ProfileFragment;

/**
 * The home of a logged-in user: the bottom navigation switches the dashboard, the profile and the
 * help menu in the content frame, the dashboard first.
 */
public class MainAppActivity extends BaseActivity {
    ActivityMainAppBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Returning true tells the bar to mark the item as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            show(item);
            return true;
        });
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // that was shown, and showing home here would replace it.
        if (savedInstanceState == null) {
            show(binding.bottomNavigation.getMenu().findItem(R.id.navigation_home));
        }
    }

    private void show(MenuItem item) {
        Fragment fragment;
        if (item.getItemId() == R.id.navigation_profile) {
            fragment = ProfileFragment.newInstance();
        } else if (item.getItemId() == R.id.navigation_help) {
            fragment = HelpFragment.newInstance();
        } else {
            fragment = HomeFragment.newInstance();
        }
        setTitle(item.getTitle());
        // replace removes whatever fragment held the frame. No back stack entry is added, so back
        // leaves the activity instead of returning to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }
}
