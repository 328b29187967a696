/*
 * Binds the act_detail layout. inflate builds the view tree, and bind finds its two required
 * children, a CircleImageView and a TextView. bind returns them with the LinearLayout root in one
 * object, or throws if either child is missing.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgDetail;

  @NonNull
  public final TextView txtTittle;

  private ActDetailBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgDetail,
      @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.imgDetail = imgDetail;
    this.txtTittle = txtTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added by hand below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDetail;
      CircleImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        // Breaking out leaves id holding the failed lookup's id, which the message below names.
        break missingId;
      }

      id = R.id.txtTittle;
      TextView txtTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTittle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout fails on this
      // cast.
      return new ActDetailBinding((LinearLayout) rootView, imgDetail, txtTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
