/*
 * Binds one adapter_list_task_incident row: a LinearLayout root around a CardView and five label
 * text views for code, date, description, division and name. inflate creates the views and hands
 * the root to bind, which fetches the six children in order. bind either returns a binding holding
 * all of them or throws, naming the first id it could not find. The fields point to views inside
 * this one root, so each row view needs its own binding instance.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class AdapterListTaskIncidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView here, while the bon row layouts bind their item_card id to a LinearLayout.
   * The same id name resolves to a different widget type depending on the layout.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView lblCode;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblDivision;

  @NonNull
  public final TextView lblName;

  private AdapterListTaskIncidentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemCard, @NonNull TextView lblCode, @NonNull TextView lblDate,
      @NonNull TextView lblDescription, @NonNull TextView lblDivision, @NonNull TextView lblName) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.lblCode = lblCode;
    this.lblDate = lblDate;
    this.lblDescription = lblDescription;
    this.lblDivision = lblDivision;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListTaskIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListTaskIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern: the parent supplies layout params, and the addView call
    // below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_list_task_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListTaskIncidentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_card;
      // The result is cast to CardView by this assignment, so an item_card of another type in this
      // layout throws ClassCastException here.
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.lblCode;
      TextView lblCode = ViewBindings.findChildViewById(rootView, id);
      if (lblCode == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblDivision;
      TextView lblDivision = ViewBindings.findChildViewById(rootView, id);
      if (lblDivision == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      return new AdapterListTaskIncidentBinding((LinearLayout) rootView, itemCard, lblCode, lblDate,
          lblDescription, lblDivision, lblName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
