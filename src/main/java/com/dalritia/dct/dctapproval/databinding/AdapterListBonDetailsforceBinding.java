/*
 * Wraps one inflated adapter_list_bon_detailsforce row whose root is a LinearLayout, holding
 * direct references to its item_card layout and its txtsaldo and txtsubject text views. Both
 * inflate overloads end in bind, which looks each view up once by id, in a fixed order, and stops
 * at the first one absent. After that, callers read the public fields instead of searching the
 * tree again.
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

public final class AdapterListBonDetailsforceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemCard;

  @NonNull
  public final TextView txtsaldo;

  @NonNull
  public final TextView txtsubject;

  private AdapterListBonDetailsforceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCard, @NonNull TextView txtsaldo, @NonNull TextView txtsubject) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.txtsaldo = txtsaldo;
    this.txtsubject = txtsubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListBonDetailsforceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListBonDetailsforceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_list_bon_detailsforce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListBonDetailsforceBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call. Because id keeps the last
    // id tried, the thrown message names the first missing view: for example item_card when it is
    // absent, even if txtsaldo is missing too.
    missingId: {
      id = R.id.item_card;
      LinearLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.txtsaldo;
      TextView txtsaldo = ViewBindings.findChildViewById(rootView, id);
      if (txtsaldo == null) {
        break missingId;
      }

      id = R.id.txtsubject;
      TextView txtsubject = ViewBindings.findChildViewById(rootView, id);
      if (txtsubject == null) {
        break missingId;
      }

      return new AdapterListBonDetailsforceBinding((LinearLayout) rootView, itemCard, txtsaldo,
          txtsubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
