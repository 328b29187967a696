/*
 * Wraps an inflated recycler_item layout, a CardView holding one TextView, so callers reach the
 * text through a typed field. Both inflate overloads inflate the layout and hand the root to bind.
 * bind finds itemTextView and builds the instance, and it can also wrap a card that was inflated
 * elsewhere.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class RecyclerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemTextView;

  private RecyclerItemBinding(@NonNull CardView rootView, @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater applies its layout params, but attaching happens
    // separately so that root is the card rather than the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    missingId: {
      id = R.id.itemTextView;
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new RecyclerItemBinding((CardView) rootView, itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
