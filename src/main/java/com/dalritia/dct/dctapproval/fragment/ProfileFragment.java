/*
 * Shows the signed-in user's name, ID, branch, address and photo, and offers change-password and
 * logout. onCreateView first fills the text fields from separate preferences. It then overwrites
 * name, ID and address from the DATA_PROFILE JSON and loads its URLImage with Glide. If that JSON
 * is missing or lacks a key, the preference values stay. Logout asks for confirmation, sets
 * IS_LOGIN to false, opens LoginActivity and finishes the host activity.
 */
package com.dalritia.dct.dctapproval.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalritia.dct.dctapproval.ChangePasswordActivity;
import com.dalritia.dct.dctapproval.LoginActivity;
import com.dalritia.dct.dctapproval.R;
import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.ShowPhotoActivity;
import com.bumptech.glide.Glide;

import org.json.JSONObject;

public class ProfileFragment extends Fragment {

    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();

        return fragment;
    }

    View rootView;
    /**
     * Profile JSON parsed once in onCreateView and read again when the photo is tapped; it is null
     * when DATA_PROFILE cannot be parsed.
     */
    JSONObject json;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        ImageView imageView = rootView.findViewById(R.id.imageView);
        TextView txtUserName = rootView.findViewById(R.id.txtUserName);
        TextView txtUserID = rootView.findViewById(R.id.txtUserID);
        TextView txtBranch = rootView.findViewById(R.id.txtBranch);
        TextView txtAddress = rootView.findViewById(R.id.txtAddress);
        Button btnChangePass = rootView.findViewById(R.id.btnChangePass);
        Button btnLogout = rootView.findViewById(R.id.btnLogout);


        // These preference values show first and stay if the profile JSON below fails; branch is
        // only ever set from preferences.
        txtUserName.setText(Perkakas.getStringPreference(getActivity(), "Name"));
        txtUserID.setText(Perkakas.getStringPreference(getActivity(), "USER_ID"));
        txtBranch.setText(Perkakas.getStringPreference(getActivity(), "BRANCH_NAME"));
        txtAddress.setText(Perkakas.getStringPreference(getActivity(), "ADDRESS"));


        json = getProfile();

        String sUrl = "";
        try {
            // The first failing key stops the block: a null json or a missing Name leaves all
            // preference text in place, and a missing Address also skips the image load.
            txtUserName.setText(json.getString("Name"));
            txtUserID.setText(json.getString("UserID"));
            txtAddress.setText(json.getString("Address"));

            sUrl = json.getString("URLImage");
            // Glide ties the request to this fragment's lifecycle and shows ic_person_black_24dp
            // if the URL fails to load.
            Glide.with(this)
                    .load(sUrl)
                    .error(R.drawable.ic_person_black_24dp)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }



        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // URLImage is read again at tap time; if json is null or lacks the key, the
                // exception is printed and nothing opens.
                try {

                    Intent intent = new Intent(getActivity(), ShowPhotoActivity.class);
                    intent.putExtra("urlImage", json.getString("URLImage"));
                    startActivity(intent);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        btnChangePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
            }
        });

        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Perkakas.confirmDialog(getActivity(), "Konfirmasi", "Anda yakin akan logout?", new Perkakas.ConfirmListener() {
                    @Override
                    public void onDialogCompleted(boolean answer) {
                        // Only a yes answer logs out. Finishing the host activity takes it off the
                        // back stack, so Back from the login screen does not return to it.
                        if (answer == true){
                            Perkakas.putPreference(getActivity(), "IS_LOGIN", false);
                            Intent i = new Intent(getActivity(), LoginActivity.class);
                            startActivity(i);
                            getActivity().finish();
                        }
                    }
                });

            }
        });

        return rootView;
    }

    /**
     * Parses DATA_PROFILE on each call and returns null, rather than throwing, when it cannot be
     * parsed as a JSON object.
     */
    public JSONObject getProfile() {
        try {
            JSONObject jo = new JSONObject(Perkakas.getStringPreference(getActivity(), "DATA_PROFILE"));
            return jo;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }



}
