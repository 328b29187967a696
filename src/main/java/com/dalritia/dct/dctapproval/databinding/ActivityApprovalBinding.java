/*
 * Gives typed access to the views of the activity_approval layout: three buttons and a WebView.
 * Both inflate methods build the view tree and pass its root to bind. bind looks up each child by
 * id, checks that all four exist, and then creates the single binding object. If any child is
 * missing, binding stops with an exception that names that id.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class ActivityApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cmbApprove;

  @NonNull
  public final Button cmbReject;

  @NonNull
  public final Button cmbRevisi;

  @NonNull
  public final WebView webView;

  private ActivityApprovalBinding(@NonNull LinearLayout rootView, @NonNull Button cmbApprove,
      @NonNull Button cmbReject, @NonNull Button cmbRevisi, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cmbApprove = cmbApprove;
    this.cmbReject = cmbReject;
    this.cmbRevisi = cmbRevisi;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters and the call
    // returns the layout's own root. Passing true would return parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_approval, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. After a break, id still holds the first child that was
    // not found, so only that one is reported even if later children are missing too.
    missingId: {
      id = R.id.cmbApprove;
      Button cmbApprove = ViewBindings.findChildViewById(rootView, id);
      if (cmbApprove == null) {
        break missingId;
      }

      id = R.id.cmbReject;
      Button cmbReject = ViewBindings.findChildViewById(rootView, id);
      if (cmbReject == null) {
        break missingId;
      }

      id = R.id.cmbRevisi;
      Button cmbRevisi = ViewBindings.findChildViewById(rootView, id);
      if (cmbRevisi == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Binding any other view type fails
      // here with a ClassCastException.
      return new ActivityApprovalBinding((LinearLayout) rootView, cmbApprove, cmbReject, cmbRevisi,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
