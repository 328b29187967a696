/*
 * Wraps an inflated row_incident_pic layout, a TableRow holding a TextInputEditText, an EditText,
 * two ImageViews and a CardView. inflate produces the row and hands it to bind, which resolves all
 * five children in a fixed order and builds the binding only once every one is present.
 * findChildViewById is generic, so each result takes the type of the local it is assigned to. An
 * id that points at a view of another type fails there with ClassCastException.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;
import com.google.android.material.textfield.TextInputEditText;

public final class RowIncidentPicBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextInputEditText CaptionPic;

  @NonNull
  public final EditText FileName;

  @NonNull
  public final ImageView btnHapus;

  @NonNull
  public final CardView btnImgAdd;

  @NonNull
  public final ImageView imgAdd;

  private RowIncidentPicBinding(@NonNull TableRow rootView,
      @NonNull TextInputEditText CaptionPic, @NonNull EditText FileName,
      @NonNull ImageView btnHapus, @NonNull CardView btnImgAdd, @NonNull ImageView imgAdd) {
    this.rootView = rootView;
    this.CaptionPic = CaptionPic;
    this.FileName = FileName;
    this.btnHapus = btnHapus;
    this.btnImgAdd = btnImgAdd;
    this.imgAdd = imgAdd;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIncidentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIncidentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching separately keeps root as the row. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.row_incident_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIncidentPicBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    // The order is CaptionPic, FileName, btn_hapus, btn_img_add, imgAdd, and the first absent one
    // ends the search with id holding its value for the message. For example, a row lacking only
    // imgAdd fails after four successful lookups.
    missingId: {
      id = R.id.CaptionPic;
      TextInputEditText CaptionPic = ViewBindings.findChildViewById(rootView, id);
      if (CaptionPic == null) {
        break missingId;
      }

      id = R.id.FileName;
      EditText FileName = ViewBindings.findChildViewById(rootView, id);
      if (FileName == null) {
        break missingId;
      }

      id = R.id.btn_hapus;
      ImageView btnHapus = ViewBindings.findChildViewById(rootView, id);
      if (btnHapus == null) {
        break missingId;
      }

      id = R.id.btn_img_add;
      // btn_img_add resolves to a CardView, not an ImageView, so the view carrying this id must be
      // a CardView.
      CardView btnImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnImgAdd == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      return new RowIncidentPicBinding((TableRow) rootView, CaptionPic, FileName, btnHapus,
          btnImgAdd, imgAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
