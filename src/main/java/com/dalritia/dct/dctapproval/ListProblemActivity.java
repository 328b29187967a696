/*
 * Shows escalated problems for the signed-in employee. load fetches them with the stored user ID
 * and access token, works out from the shape of the reply which of three escalation levels it is,
 * and fills the adapter with flat row objects. Search text filters those rows into a second
 * adapter that replaces the first in the list, and an empty query swaps the first back. Tapping a
 * row opens the detail screen with its ticket and the level title chosen by the last load.
 * Pull-to-refresh reruns load, and a 404 reply empties the list and shows the empty image.
 */
package com.dalritia.dct.dctapproval;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.adapter.ProblemAdapter;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListProblemActivity extends BaseActivity implements ProblemAdapter.TheListener {
  @BindView(R.id.SearchProblem)
  SearchView SearchView;
  @BindView(R.id.list)
  RecyclerView list;
  @BindView(R.id.empty_view_problem)
  ImageView emptyData;
  @BindView(R.id.refresh)
  SwipeRefreshLayout refresh;
  /**
   * adapter holds every row from the last load; adapterFilter is rebuilt from it on each non-empty
   * query, so filtering never changes the full set.
   */
  private ProblemAdapter adapter = new ProblemAdapter();
  private ProblemAdapter adapterFilter = new ProblemAdapter();
  ProgressDialog progressDialog;
  /**
   * Set by each successful load and passed to the detail screen as its title; it stays null until
   * a load succeeds.
   */
  String titleEskalasi;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list_problem);
    ButterKnife.bind(this);

    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("Eskalasi");

    progressDialog = new ProgressDialog(this);
    progressDialog.setCancelable(false);
    progressDialog.setMessage("Loading...");

    adapter.addListener(this);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(adapter);
    if (adapter.getItemCount() == 0)
      load();

    refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        load();
      }
    });

    SearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        cari(newText);
        return false;
      }
    });
  }

  private void load() {
    try {
      progressDialog.show();
      // USER_ID is written by the login screen after a successful sign-in, so this request relies
      // on that earlier login.
      String url = Perkakas.getUrl(ListProblemActivity.this) + "Problem/EskalasiProblem?Jenis=Progress&employeeCode="+getUserId_2();
      Perkakas.addRequestQueue(ListProblemActivity.this, new StringRequest(
              Request.Method.GET,
              url,
              new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                  progressDialog.dismiss();
                  Log.e("ListProblem",""+s);
                  try {
                    JSONObject result = new JSONObject(s);
                    // An empty object leaves the current rows in place.
                    if (result.length() > 0) {
                      JSONArray problems;
                      // RH data holds its problems grouped per branch in "ListProblemCabang"
                      boolean nested = false;
                      // a single Head Ops problem is a row object, not a group of branches
                      if (result.getJSONArray("Problem").length() == 1 && result.getJSONArray("Problem").optJSONArray(0) != null) {
                        // Only a Problem array with exactly one element that is itself an array
                        // reaches here. An inner array of any length but one is read as RH: for
                        // example [[{ListProblemCabang:[a,b]},{ListProblemCabang:[c]}]] gives rows
                        // a, b and c. An inner array of exactly one element is BM, and that
                        // object's branch list becomes the rows.
                        if (result.getJSONArray("Problem").getJSONArray(0).length() != 1) {
                          problems = result.getJSONArray("Problem").getJSONArray(0);
                          Log.e("type", "rh");
                          Objects.requireNonNull(getSupportActionBar()).setTitle("Eskalasi RH");
                          titleEskalasi = "Eskalasi RH";
                          nested = true;
                        } else {
                          problems = result.getJSONArray("Problem").getJSONArray(0).getJSONObject(0).getJSONArray("ListProblemCabang");
                          Log.e("type", "bm");
                          Objects.requireNonNull(getSupportActionBar()).setTitle("Eskalasi BM");
                          titleEskalasi = "Eskalasi BM";
                        }
                      } else {
                        // Any other Problem array is taken as Head Ops, with one row object per
                        // element; an element that is not an object makes getJSONObject throw into
                        // the catch below.
                        problems = result.getJSONArray("Problem");
                        Log.e("type", "oh");
                        Objects.requireNonNull(getSupportActionBar()).setTitle("Eskalasi Head Ops");
                        titleEskalasi = "Eskalasi Head Ops";
                      }
                      Log.e("ListProblem", "" + problems.optJSONObject(0));

                      // Rows are cleared only after the level has been chosen, so a reply whose
                      // Problem shape can't be read keeps the previous list.
                      adapter.clear();
                      for (int i = 0; i < problems.length(); i++) {
                        if (nested) {
                          for (int j = 0; j < problems.getJSONObject(i).getJSONArray("ListProblemCabang").length(); j++)
                            adapter.add(problems.getJSONObject(i).getJSONArray("ListProblemCabang").getJSONObject(j));
                        } else
                          adapter.add(problems.getJSONObject(i));
                      }
                      refresh.setRefreshing(false);
                      emptyData.setVisibility(View.GONE);
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    refresh.setRefreshing(false);
                  }
                }
              }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError volleyError) {
        progressDialog.dismiss();
        refresh.setRefreshing(false);
        volleyError.printStackTrace();
        NetworkResponse response = volleyError.networkResponse;
        // Only a 404 clears the rows and shows the empty image; other failures keep the current
        // rows and are handed to parseVolleyError.
        if (response != null && response.statusCode == 404) {
          adapter.clear();
          emptyData.setVisibility(View.VISIBLE);
        } else {
          volleyError.printStackTrace();
          parseVolleyError(volleyError);
        }
      }
    }) {
        // Every request carries the session's access token; getTokenAkses gives an empty string
        // when the session can't be read.
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
          HashMap<String, String> headers = new HashMap<String, String>();
          headers.put("Authorization", getTokenAkses());
          return headers;
        }
      });
    } catch (Exception e) {
      progressDialog.dismiss();
      e.printStackTrace();
    }
  }

  /**
   * Keeps rows where any of seven fields contains the query, ignoring case; for example "ab" keeps
   * a row whose Ticket is "XAB1". The || stops at the first match, so a row missing a later field
   * is still kept if an earlier field matched. If a missing field is reached first, getString
   * throws, that row is skipped and the loop goes on.
   */
  private void cari(String query) {
    if ("".equals(query)) {
      list.setAdapter(adapter);
      adapter.addListener(this);
    } else {
      adapterFilter.clear();
      for (int i = 0; i < adapter.getItemCount(); i++) {
        try {
          if (adapter.getItem(i).getString("Ticket").toLowerCase().contains(query.toLowerCase()) ||
                  adapter.getItem(i).getString("WSID").toLowerCase().contains(query.toLowerCase()) ||
                  adapter.getItem(i).getString("Datestart").toLowerCase().contains(query.toLowerCase()) ||
                  adapter.getItem(i).getString("CodeCategory").toLowerCase().contains(query.toLowerCase()) ||
                  adapter.getItem(i).getString("CategoryName").toLowerCase().contains(query.toLowerCase()) ||
                  adapter.getItem(i).getString("TLName").toLowerCase().contains(query.toLowerCase())||
                  adapter.getItem(i).getString("Menit").toLowerCase().contains(query.toLowerCase())) {
            adapterFilter.add(adapter.getItem(i));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      list.setAdapter(adapterFilter);
      adapterFilter.addListener(this);
    }
  }

  @Override
  public void onClick(String ticket) {
    Intent i = new Intent(ListProblemActivity.this, DtlProblemActivity.class);
    i.putExtra("ticket", ticket);
    i.putExtra("title", titleEskalasi);
    startActivity(i);
  }

  @Override
  public String getUserId_2() {
    return Perkakas.getStringPreference(this, "USER_ID");
  }

  @Override
  public String getTokenAkses() {
    try {
      // If getSession returned null, this call throws and the catch returns an empty token.
      return getSession().getString("TokenAccess");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override
  public JSONObject getSession() {
    try {
      // DATA_APPLICATION is saved by the login screen; a missing or unparseable value makes this
      // return null.
      return new JSONObject(Perkakas.getStringPreference(ListProblemActivity.this, "DATA_APPLICATION"));
    }catch (Exception e){
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }
}
