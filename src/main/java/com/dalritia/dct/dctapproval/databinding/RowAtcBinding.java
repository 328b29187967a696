/*
 * Wraps an inflated row_atc layout, a TableRow with a FileName TextView and a btn_download
 * ImageView. Its shape matches the row_appr_atc binding, but it inflates its own layout. inflate
 * creates the row and passes it to bind, which finds both children before building the instance.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class RowAtcBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView FileName;

  @NonNull
  public final ImageView btnDownload;

  private RowAtcBinding(@NonNull TableRow rootView, @NonNull TextView FileName,
      @NonNull ImageView btnDownload) {
    this.rootView = rootView;
    this.FileName = FileName;
    this.btnDownload = btnDownload;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for its layout params, and root is added by hand below. A true
    // attachToParent with a null parent fails at that point.
    View root = inflater.inflate(R.layout.row_atc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAtcBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    // FileName is checked first, so when both children are absent the error names FileName, not
    // btn_download.
    missingId: {
      id = R.id.FileName;
      TextView FileName = ViewBindings.findChildViewById(rootView, id);
      if (FileName == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // The root must be a TableRow for this cast to succeed.
      return new RowAtcBinding((TableRow) rootView, FileName, btnDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
