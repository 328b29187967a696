package com.dalritia.dct.dctapproval.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Shared helpers for fragments that use the attached Context for dialogs, requests and stored
 * preferences.
 */
public class BaseFragment extends Fragment {
    public Context context;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built in onCreate from getActivity(), which is already attached at that
        // point because onAttach runs first.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the helpers below can run without calling getActivity(); it stays set after the
        // fragment detaches.
        this.context=context;
    }

    public void info(String msg) {
        Perkakas.info(context, msg);
    }

    public void error(String msg) {
        Perkakas.error(context, msg);
    }

    public void parseVolleyError(VolleyError error) {
        Perkakas.parseVolleyError(context, error);
    }

    public void oke(String msg, Perkakas.OkListener okListener) {
        Perkakas.okDialog(context, "INFO", msg, okListener);
    }

    public void confirm(String msg, Perkakas.ConfirmListener confirmListener) {
        Perkakas.confirmDialog(context, "KONFIRMASI", msg, confirmListener);
    }

    public void toas(String x){
        Perkakas.Toast(context,x);
    }

    public void addRequestQueue(Request request) {
        Perkakas.addRequestQueue(context, request);
    }

    public String getUserId() {
        return Perkakas.getStringPreference(context, "USER_ID");
    }

    /**
     * Returns "" when the session is missing or has no "TokenAccess", because getSession returns
     * null on parse failure.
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

    public JSONObject getSession(){
        JSONObject job=null;
        try {
            job=new JSONObject(Perkakas.getStringPreference(context,"DATA_APPLICATION"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return job;
    }

    /**
     * Returns null when the stored "DATA_PROFILE" text cannot be parsed as JSON.
     */
    public JSONObject getProfile(){
        JSONObject job=null;
        try {
            job=new JSONObject(Perkakas.getStringPreference(context,"DATA_PROFILE"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return job;
    }

}
