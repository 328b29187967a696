/*
 * Binds the fragment_approvalbon_list layout, rooted in a RelativeLayout, to eight typed views: a
 * material card, three text views, three linear layouts and a recycler view. Both inflate
 * overloads produce the view tree and hand its root to bind. bind checks the ids in a fixed order
 * and either builds the binding or reports the first id it could not find, and every field is
 * final and non-null once construction succeeds.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentApprovalbonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardSubmit;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final LinearLayout linearUrutkan;

  @NonNull
  public final RecyclerView recyclenotif;

  @NonNull
  public final TextView select;

  private FragmentApprovalbonListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardSubmit, @NonNull TextView item1, @NonNull TextView item2,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearFilter,
      @NonNull LinearLayout linearUrutkan, @NonNull RecyclerView recyclenotif,
      @NonNull TextView select) {
    this.rootView = rootView;
    this.cardSubmit = cardSubmit;
    this.item1 = item1;
    this.item2 = item2;
    this.linearBottom = linearBottom;
    this.linearFilter = linearFilter;
    this.linearUrutkan = linearUrutkan;
    this.recyclenotif = recyclenotif;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalbonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalbonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ids card_submit and linear_bottom also appear in the fragment_filterbon binding; which
    // layout is searched depends on the resource inflated here.
    View root = inflater.inflate(R.layout.fragment_approvalbon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalbonListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Layout ids keep their own spelling in R.id while fields use camelCase, so card_submit is
      // held as cardSubmit. Renaming the id in the layout changes the constant this line needs.
      id = R.id.card_submit;
      MaterialCardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linearFilter;
      LinearLayout linearFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearFilter == null) {
        break missingId;
      }

      id = R.id.linearUrutkan;
      LinearLayout linearUrutkan = ViewBindings.findChildViewById(rootView, id);
      if (linearUrutkan == null) {
        break missingId;
      }

      id = R.id.recyclenotif;
      RecyclerView recyclenotif = ViewBindings.findChildViewById(rootView, id);
      if (recyclenotif == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root. The argument order must match the constructor,
      // where item1, item2 and select share the TextView type and could be swapped silently.
      return new FragmentApprovalbonListBinding((RelativeLayout) rootView, cardSubmit, item1, item2,
          linearBottom, linearFilter, linearUrutkan, recyclenotif, select);
    }
    // If linearFilter is the first absent view, id holds R.id.linearFilter and the message ends in
    // id/linearFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
