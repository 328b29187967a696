/*
 * Puts a ProfileFragment straight into the window's content view, with an up arrow and a "Profile"
 * title; the activity has no layout of its own.
 */
package com.dalritia.dct.dctapproval;

import android.os.Bundle;

import com.dalritia.dct.dctapproval.fragment.ProfileFragment;

/**
 * The logged-in user's profile, opened from the avatar of the detail screens.
 */
public class ProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appBar();
        setTitle("Profile");
        // Skipped on recreation, so the fragment the fragment manager restores is kept rather than
        // replaced by a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ProfileFragment.newInstance()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
