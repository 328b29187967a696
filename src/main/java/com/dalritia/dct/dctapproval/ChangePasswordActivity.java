/*
 * Checks the form locally, then sends the old and new password to the server's ChangePassword
 * endpoint as a GET, with the session token in the Authorization header. On success it stores the
 * new password under PASSWORD and shows the server's message. The screen closes only when that
 * dialog's OK is pressed. A refusal or an unreadable response shows a message and keeps the form
 * open for another try.
 */
package com.dalritia.dct.dctapproval;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.databinding.ActivityChangePasswordBinding;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Changes the user's password. Started with "isHome" (login with the default password) it goes
 * on to the home afterwards; otherwise it returns to the screen that opened it.
 */
public class ChangePasswordActivity extends BaseActivity {
    ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appBar();
        setTitle("Change Password");
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void submit() {
        String oldPassword = binding.oldPassword.getText().toString();
        String password = binding.password.getText().toString();
        // Only the first failing check is flagged on each press, in this order: empty old
        // password, new password under 6 characters, mismatched confirmation. For example "abc12"
        // has 5 characters and stops at the second check.
        if (oldPassword.isEmpty()) {
            binding.oldPassword.setError("harus diisi");
        } else if (password.length() < 6) {
            binding.password.setError("password minimal 6 karakter");
        } else if (!password.equals(binding.confirm.getText().toString())) {
            binding.confirm.setError("konfirmasi password tidak sama");
        } else {
            // Shown before the request is queued; the success and the error callbacks below both
            // dismiss it.
            progressDialog.show();
            // Uri.encode escapes each value, so an & or a space in a password cannot split the
            // query.
            String url = Perkakas.getUrl(this) + "ChangePassword?UserID=" + Uri.encode(getUserId_2()) +
                    "&OldPassword=" + Uri.encode(oldPassword) + "&NewPassword=" + Uri.encode(password);
            Perkakas.addRequestQueue(this, new StringRequest(Request.Method.GET, url, response -> {
                progressDialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    // When "Ok" is false, the server's Message is shown as info and the screen
                    // stays open.
                    if (json.getBoolean("Ok")) {
                        // Keeps the stored PASSWORD in step with the one the server now has.
                        Perkakas.putPreference(this, "PASSWORD", password);
                        oke(json.getString("Message"), () -> {
                            // Read when OK is pressed; with isHome the home screen is started
                            // before this one finishes.
                            if (getIntent().getBooleanExtra("isHome", false)) {
                                startActivity(new Intent(this, MainAppActivity.class));
                            }
                            finish();
                        });
                    } else {
                        info(json.getString("Message"));
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or that lacks "Ok" or "Message", ends here with the
                    // exception's text.
                    e.printStackTrace();
                    error(e.getMessage());
                }
            }, error -> {
                progressDialog.dismiss();
                parseVolleyError(error);
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    // Volley calls getHeaders when it sends the request, so the token is read
                    // then, not when submit ran.
                    headers.put("Authorization", getTokenAkses());
                    return headers;
                }
            });
        }
    }
}
