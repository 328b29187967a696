/*
 * Shows one image button per kind of approval, each opening its own list screen, with a count
 * badge beside each button. onCreateView inflates the layout, keeps the eight badge TextViews in
 * fields, hides them all, and wires each button to start its activity. Every onResume calls
 * load(), which sends a GET with the stored user ID and an Authorization header taken from the
 * saved session. The reply then shows or hides each badge by its CodeModule. Since onResume always
 * follows onCreateView in the fragment lifecycle, the badge fields are set before any reply can
 * arrive.
 */
package com.dalritia.dct.dctapproval.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalritia.dct.dctapproval.ApprBonSysActivity;
import com.dalritia.dct.dctapproval.ApprDigitalListActivity;
import com.dalritia.dct.dctapproval.ApprovalDAListActivity;
import com.dalritia.dct.dctapproval.ListApprovalActivity;
import com.dalritia.dct.dctapproval.ListIncidentActivity;
import com.dalritia.dct.dctapproval.ListProblemActivity;
import com.dalritia.dct.dctapproval.PermintaanSistemListActivity;
import com.dalritia.dct.dctapproval.R;
import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * Returns a fragment with no arguments Bundle; everything it later reads comes from
     * preferences through getActivity().
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();

        return fragment;
    }

    /**
     * The inflated fragment_home layout, which onCreateView returns to the host.
     */
    View rootView;
    /**
     * Badge fields stay set after onCreateView so the async response in load() can update them.
     */
    TextView  badge_MOA, badge_COL, badge_PROB, badge_INCIDENT , badge_DA, badge_PS, badge_AD, badge_BS;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it there a second time.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ImageButton btnMOA = rootView.findViewById(R.id.btnMOA);
        ImageButton btnCuti = rootView.findViewById(R.id.btnCuti);
        ImageButton btnIncident = rootView.findViewById(R.id.btnIncident);
        ImageButton btnEskalasi = rootView.findViewById(R.id.btnEskalasi);
        ImageButton btnDA = rootView.findViewById(R.id.btnDA);
        ImageButton btnPS = rootView.findViewById(R.id.btnPS);
        ImageButton btnAD = rootView.findViewById(R.id.btnAD);
        ImageButton btnBS = rootView.findViewById(R.id.btnBS);



        badge_MOA = rootView.findViewById(R.id.badge_MOA);
        badge_COL = rootView.findViewById(R.id.badge_COL);
        badge_PROB = rootView.findViewById(R.id.badge_PROB);
        badge_INCIDENT = rootView.findViewById(R.id.badge_INCIDENT);
        badge_DA = rootView.findViewById(R.id.badge_DA);
        badge_PS = rootView.findViewById(R.id.badge_PS);
        badge_AD = rootView.findViewById(R.id.badge_AD);
        badge_BS = rootView.findViewById(R.id.badge_BS);


        // Every badge starts hidden, so it shows nothing until load() gets a non-zero count for
        // it; a module missing from the reply keeps its badge hidden.
        badge_MOA.setVisibility(View.GONE);
        badge_COL.setVisibility(View.GONE);
        badge_PROB.setVisibility(View.GONE);
        badge_INCIDENT.setVisibility(View.GONE);
        badge_DA.setVisibility(View.GONE);
        badge_PS.setVisibility(View.GONE);
        badge_AD.setVisibility(View.GONE);
        badge_BS.setVisibility(View.GONE);


        // MOA and Leave both open ListApprovalActivity and differ only in extras: CodeModule (MEMO
        // or COL) is the same code the counter reply uses for that module's badge. Tittle is read
        // back under that exact spelling, so the receiver must use the same key.
        btnMOA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(getActivity(), ListApprovalActivity.class);
                intent.putExtra("Tittle","Approval MOA");
                intent.putExtra("CodeModule","MEMO");
                startActivity(intent);

            }
        });

        btnCuti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {




                Intent intent = new Intent(getActivity(), ListApprovalActivity.class);
                intent.putExtra("Tittle","Approval Leave");
                intent.putExtra("CodeModule","COL");
                startActivity(intent);


            }
        });

        // The other six buttons each start their own activity with no extras.
        btnIncident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getActivity(), ListIncidentActivity.class));


            }
        });

        btnEskalasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getActivity(), ListProblemActivity.class));


            }
        });

        btnDA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getActivity(), ApprovalDAListActivity.class));


            }
        });

        btnPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getActivity(), PermintaanSistemListActivity.class));


            }
        });

        btnAD.setOnClickListener(view -> startActivity(new Intent(getActivity(), ApprDigitalListActivity.class)));

        btnBS.setOnClickListener(view -> startActivity(new Intent(getActivity(), ApprBonSysActivity.class)));

        return rootView;
    }

    /**
     * Runs on every return to this fragment, including after a list screen is closed, so counts
     * changed there are fetched again.
     */
    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    /**
     * Builds the ProgressCounter URL from the Perkakas.getUrl prefix and the stored user ID,
     * queues a GET through Perkakas.addRequestQueue, and returns at once. The badges change later
     * in the Volley response callback, which runs on the main thread. The outer try only covers
     * building and queuing, so a failure there is printed and no request is sent.
     */
    private void load() {
        try {

            String url = Perkakas.getUrl(getActivity())+"APR/ProgressCounter"+"?UserID=" +getUserId();


            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("ProgressCounter", "" + response);

                            try {

                                // The reply must be a top-level JSON array; anything else throws
                                // here, and the catch below leaves every badge as it was.
                                JSONArray ja = new JSONArray(response);

                                   // Each element carries a CodeModule and a Counter string, and
                                   // codes outside the eight matched below are ignored. For
                                   // example, {"CodeModule":"COL","Counter":"3"} shows the Leave
                                   // badge with the text 3, while Counter "0" hides it. Counter is
                                   // compared as text, so only the exact string "0" hides a badge.
                                   for (int i =0; i<ja.length(); i++){


                                       // A row missing CodeModule or Counter throws out of the
                                       // whole loop, so the rows after it are not applied either.
                                       JSONObject jo = ja.getJSONObject(i);

                                        // Codes map to badges as follows: MEMO to MOA, COL to COL,
                                        // ESKALASI PROBLEM to PROB, INCIDENT to INCIDENT, DA to
                                        // DA, FPS to PS, APPR to AD and BON to BS.
                                        if (jo.getString("CodeModule").equals("MEMO")){
                                              if (jo.getString("Counter").equals("0")){
                                                  badge_MOA.setVisibility(View.GONE);
                                              }else{
                                                  badge_MOA.setVisibility(View.VISIBLE);
                                                  badge_MOA.setText(jo.getString("Counter"));

                                              }
                                        }else if (jo.getString("CodeModule").equals("COL")){
                                            if (jo.getString("Counter").equals("0")){
                                                badge_COL.setVisibility(View.GONE);
                                            }else{
                                                badge_COL.setVisibility(View.VISIBLE);
                                                badge_COL.setText(jo.getString("Counter"));

                                            }
                                        }else if (jo.getString("CodeModule").equals("ESKALASI PROBLEM")){
                                            if (jo.getString("Counter").equals("0")){
                                                badge_PROB.setVisibility(View.GONE);
                                            }else{
                                                badge_PROB.setVisibility(View.VISIBLE);
                                                badge_PROB.setText(jo.getString("Counter"));

                                            }
                                        }else if (jo.getString("CodeModule").equals("INCIDENT")){
                                            if (jo.getString("Counter").equals("0")){
                                                badge_INCIDENT.setVisibility(View.GONE);
                                            }else{
                                                badge_INCIDENT.setVisibility(View.VISIBLE);
                                                badge_INCIDENT.setText(jo.getString("Counter"));

                                            }
                                        }else if (jo.getString("CodeModule").equals("DA")){
                                            if (jo.getString("Counter").equals("0")){
                                                badge_DA.setVisibility(View.GONE);
                                            }else{
                                                badge_DA.setVisibility(View.VISIBLE);
                                                badge_DA.setText(jo.getString("Counter"));

                                            }
                                        }else if (jo.getString("CodeModule").equals("FPS")){
                                            if (jo.getString("Counter").equals("0")){
                                                badge_PS.setVisibility(View.GONE);
                                            }else{
                                                badge_PS.setVisibility(View.VISIBLE);
                                                badge_PS.setText(jo.getString("Counter"));

                                            }
                                        }else if (jo.getString("CodeModule").equals("APPR")) {
                                            if (jo.getString("Counter").equals("0")) {
                                                badge_AD.setVisibility(View.GONE);
                                            } else {
                                                badge_AD.setVisibility(View.VISIBLE);
                                                badge_AD.setText(jo.getString("Counter"));

                                            }
                                        }else if (jo.getString("CodeModule").equals("BON")){
                                            if (jo.getString("Counter").equals("0")){
                                                badge_BS.setVisibility(View.GONE);
                                            }else{
                                                badge_BS.setVisibility(View.VISIBLE);
                                                badge_BS.setText(jo.getString("Counter"));

                                            }
                                        }


                                }


                            }catch (Exception e){
                                 // A parse failure is only printed; the user sees no message, and
                                 // badges set by earlier rows in this reply stay as set.
                                 e.printStackTrace();
                            }


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any VolleyError leaves the badges unchanged and shows the same connection
                    // message through Perkakas.info, whatever the cause.
                    error.printStackTrace();
                    Perkakas.info(getActivity(), "sorry, the internet connection is unstable now. Please try again in a few moment.");
                }
            }) {
                // Volley calls this when it sends the request; the header holds an empty string if
                // the session or its TokenAccess field cannot be read.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("Authorization", getTokenAkses());
                    return params;
                }

            };

            Perkakas.addRequestQueue(getActivity(), stringRequest);




        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Returns the TokenAccess field of the session JSON. If getSession returns null, the call on
     * it throws, the exception is caught, and "" is returned.
     */
    public String getTokenAkses() {
        try{
            JSONObject jo = getSession();
            return jo.getString("TokenAccess");
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Read from its own USER_ID preference, not from the session JSON.
     */
    public String getUserId() {
       return Perkakas.getStringPreference(getActivity(),"USER_ID");
    }

    /**
     * Parses the DATA_APPLICATION preference afresh on each call and returns null when parsing
     * fails, so callers must cope with null.
     */
    public JSONObject getSession() {
        try{
            JSONObject jo = new JSONObject(Perkakas.getStringPreference(getActivity(), "DATA_APPLICATION"));
            return jo;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
