/*
 * Holds the views of one adapter_list_bon_image row: the LinearLayout root, an image view and the
 * item_card layout inside it. Callers inflate through either overload, both of which end in bind,
 * and then work with the image and card through the public fields. A layout lacking either id
 * throws as soon as it is bound.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class AdapterListBonImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout itemCard;

  private AdapterListBonImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull LinearLayout itemCard) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.itemCard = itemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListBonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListBonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params on the
    // root while leaving the choice to attach to the caller.
    View root = inflater.inflate(R.layout.adapter_list_bon_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListBonImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.item_card;
      LinearLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type makes
      // this line throw ClassCastException rather than the missing-view error below.
      return new AdapterListBonImageBinding((LinearLayout) rootView, imageview, itemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
