/*
 * Wraps an inflated row_alur layout, a TableRow with four TextViews, and exposes each child as a
 * final field. inflate produces the row and passes it to bind. bind resolves AlurKerja,
 * ProsesDibutuhkan, ProsesSaatIni and urut in that order and constructs the binding only once all
 * four are found, so every field is non-null for as long as the binding lives.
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

public final class RowAlurBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView AlurKerja;

  @NonNull
  public final TextView ProsesDibutuhkan;

  @NonNull
  public final TextView ProsesSaatIni;

  @NonNull
  public final TextView urut;

  private RowAlurBinding(@NonNull TableRow rootView, @NonNull TextView AlurKerja,
      @NonNull TextView ProsesDibutuhkan, @NonNull TextView ProsesSaatIni,
      @NonNull TextView urut) {
    this.rootView = rootView;
    this.AlurKerja = AlurKerja;
    this.ProsesDibutuhkan = ProsesDibutuhkan;
    this.ProsesSaatIni = ProsesSaatIni;
    this.urut = urut;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout params while root
    // stays the row itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_alur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlurBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed, and the
    // search stops at the first miss. For example, with AlurKerja present and ProsesDibutuhkan
    // absent, the message names ProsesDibutuhkan and urut is never searched.
    missingId: {
      id = R.id.AlurKerja;
      TextView AlurKerja = ViewBindings.findChildViewById(rootView, id);
      if (AlurKerja == null) {
        break missingId;
      }

      id = R.id.ProsesDibutuhkan;
      TextView ProsesDibutuhkan = ViewBindings.findChildViewById(rootView, id);
      if (ProsesDibutuhkan == null) {
        break missingId;
      }

      id = R.id.ProsesSaatIni;
      TextView ProsesSaatIni = ViewBindings.findChildViewById(rootView, id);
      if (ProsesSaatIni == null) {
        break missingId;
      }

      id = R.id.urut;
      TextView urut = ViewBindings.findChildViewById(rootView, id);
      if (urut == null) {
        break missingId;
      }

      // The bound view must be a TableRow, or this cast fails with ClassCastException.
      return new RowAlurBinding((TableRow) rootView, AlurKerja, ProsesDibutuhkan, ProsesSaatIni,
          urut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
