/*
 * Wraps an inflated row_approval_digital layout, a TableRow with six TextViews: approvalName,
 * divisi, nik, status, textView3 and timeValidate. Both inflate overloads go through bind, which
 * resolves the six children one after another and constructs the binding only after all are found.
 * Callers can therefore set each field's text without null checks. bind also accepts a row
 * inflated by other means, as long as it carries the same ids.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class RowApprovalDigitalBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView approvalName;

  @NonNull
  public final TextView divisi;

  @NonNull
  public final TextView nik;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView timeValidate;

  private RowApprovalDigitalBinding(@NonNull TableRow rootView, @NonNull TextView approvalName,
      @NonNull TextView divisi, @NonNull TextView nik, @NonNull TextView status,
      @NonNull TextView textView3, @NonNull TextView timeValidate) {
    this.rootView = rootView;
    this.approvalName = approvalName;
    this.divisi = divisi;
    this.nik = nik;
    this.status = status;
    this.textView3 = textView3;
    this.timeValidate = timeValidate;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApprovalDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApprovalDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while root remains the row. Attaching happens
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_approval_digital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApprovalDigitalBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    // Lookups run in the order the fields are declared and stop at the first miss. If, say, status
    // is missing, textView3 and timeValidate are not searched and id still holds R.id.status for
    // the message.
    missingId: {
      id = R.id.approvalName;
      TextView approvalName = ViewBindings.findChildViewById(rootView, id);
      if (approvalName == null) {
        break missingId;
      }

      id = R.id.divisi;
      TextView divisi = ViewBindings.findChildViewById(rootView, id);
      if (divisi == null) {
        break missingId;
      }

      id = R.id.nik;
      TextView nik = ViewBindings.findChildViewById(rootView, id);
      if (nik == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.timeValidate;
      TextView timeValidate = ViewBindings.findChildViewById(rootView, id);
      if (timeValidate == null) {
        break missingId;
      }

      // The root must be a TableRow, or this throws ClassCastException even though all six
      // children were found.
      return new RowApprovalDigitalBinding((TableRow) rootView, approvalName, divisi, nik, status,
          textView3, timeValidate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
