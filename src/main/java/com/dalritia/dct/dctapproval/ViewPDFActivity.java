/*
 * Downloads the file named by the "URL" extra as raw bytes through the shared queue, with the
 * session token in the Authorization header, and hands the bytes to the layout's pdfView. The
 * progress dialog stays up from onCreate until one of the two callbacks runs.
 */
package com.dalritia.dct.dctapproval;

import android.os.Bundle;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.databinding.ActivityViewPdfactivityBinding;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the PDF at the "URL" extra, fetched with the session's token.
 */
public class ViewPDFActivity extends BaseActivity {
    ActivityViewPdfactivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewPdfactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appBar();
        setTitle("Lampiran");

        progressDialog.show();
        // A plain Request<byte[]> keeps the body as bytes, where StringRequest would decode it as
        // text; the constructor's listener handles only errors.
        Perkakas.addRequestQueue(this, new Request<byte[]>(Request.Method.GET, getIntent().getStringExtra("URL"), error -> {
            progressDialog.dismiss();
            parseVolleyError(error);
        }) {
            @Override
            protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
                // Caching follows the response's HTTP headers.
                return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(byte[] response) {
                progressDialog.dismiss();
                binding.pdfView.fromBytes(response).load();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The same header as the other requests; the empty token is sent when the session
                // is missing.
                headers.put("Authorization", getTokenAkses());
                return headers;
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
