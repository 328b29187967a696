/*
 * Wraps an inflated row_appr_atc layout, a TableRow holding a FileName TextView and a btn_download
 * ImageView. inflate builds the row and delegates to bind. bind looks up both children in that
 * order and constructs the binding only when both exist.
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

public final class RowApprAtcBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView FileName;

  @NonNull
  public final ImageView btnDownload;

  private RowApprAtcBinding(@NonNull TableRow rootView, @NonNull TextView FileName,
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
  public static RowApprAtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApprAtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated row rather than the parent because attaching happens below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_appr_atc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApprAtcBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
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

      // The root must be a TableRow, or this cast throws.
      return new RowApprAtcBinding((TableRow) rootView, FileName, btnDownload);
    }
    // This is reached only through a break. getResourceName yields the full package:type/entry
    // name, for example one ending in id/btn_download when only the image view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
