/*
 * Shows the help page for the module code passed as the "code" extra inside a WebView. onCreate
 * configures the WebView and calls loadWS, which asks the server for the page address; its
 * response hands the "URI" value to LoadWeb, which loads it and installs the clients that drive
 * the progress bar and keep navigation on that page. The blocking dialog covers the address
 * request and the progress bar covers the page load. The session helpers supply the Authorization
 * token.
 */
package com.dalritia.dct.dctapproval;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HelpActivity extends BaseActivity {
    WebView webView;
    ProgressBar progressBar;
    String CodeModule;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        Intent intent = getIntent();
        // Sent unchanged, apart from spaces, as the CodeModule query value in loadWS.
        CodeModule = intent.getStringExtra("code");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(intent.getStringExtra("title"));
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        // The bar is shown from the start and hidden by onPageFinished, onReceivedError or a help
        // reply that cannot be read.
        setProgressBarVisibility(View.VISIBLE);
        // JavaScript runs in the loaded page; wide viewport with overview mode fits the page to
        // the screen width, and pinch zoom works without on-screen zoom buttons.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        loadWS();

    }

    void LoadWeb(final String urlWeb) {
        webView.loadUrl(urlWeb);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The WebView reports progress from 0 to 100, which moves the bar directly.
                progressBar.setProgress(progress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown again at every page start, including the reload forced by
                // shouldOverrideUrlLoading.
                setProgressBarVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setProgressBarVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A reported load error hides the bar as well.
                setProgressBarVisibility(View.GONE);
            }


            // keeps the view on the help page instead of following links
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true tells the WebView the navigation was handled here, so only urlWeb
                // is loaded again.
                view.loadUrl(urlWeb);
                return true;
            }

        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void setProgressBarVisibility(int visibility) {
        // Guards calls made when the layout has no progressBar view.
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    void loadWS() {
        progressDialog.show();
        // Only spaces are escaped: a code "A B" is sent as "A%20B".
        String url = (Perkakas.getUrl(HelpActivity.this) + "APR/Help?CodeModule=" + CodeModule).replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String aResponse) {
                Log.e("load", "" + aResponse);
                try {
                    // Dismissed before parsing so the dialog closes whether or not the reply holds
                    // a URI.
                    progressDialog.dismiss();
                    JSONObject RootObj = new JSONObject(aResponse);
                    String urweb = RootObj.getString("URI");
                    LoadWeb(urweb);

                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    setProgressBarVisibility(View.GONE);
                    // A reply without a string URI field lands here; the bar is hidden because no
                    // page will load.
                    error(e.getMessage());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                error.printStackTrace();
                // No page loads after a failed request, and nothing here retries it.
                Perkakas.info(HelpActivity.this, "sorry, the internet connection is unstable now. Please try again in a few moment.");
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Read from the stored session when Volley sends the request.
                headers.put("Authorization", getTokenAkses());
                return headers;
            }

        };

        Perkakas.addRequestQueue(this.getApplicationContext(), stringRequest);
    }


    @Override
    public String getTokenAkses() {
        try {
            // A null session or a missing TokenAccess yields an empty token.
            return getSession().getString("TokenAccess");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getUserId_2() {
        return Perkakas.getStringPreference(this, "USER_ID");
    }

    @Override
    public JSONObject getSession() {
        try {
            return new JSONObject(Perkakas.getStringPreference(this, "DATA_APPLICATION"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
