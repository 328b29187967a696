/*
 * Binds the adapter_permintaan_sistem row: a LinearLayout root holding an LLTop layout, a CardView
 * item_card and seven text views such as Ticket, Status, projectName and timeInput. Every path
 * into the class ends in bind, which resolves the nine child ids one after another and builds the
 * binding only when all exist. The fields are final and set once, so what the row shows is changed
 * through the views themselves, never by replacing the references.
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

public final class AdapterPermintaanSistemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match their ids exactly, capitals included (LLTop, OwnerDivision, Status, Ticket).
   * Only item_card differs; it appears as itemCard.
   */
  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final TextView OwnerDivision;

  @NonNull
  public final TextView Status;

  @NonNull
  public final TextView Ticket;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectOwner;

  @NonNull
  public final TextView timeInput;

  /**
   * Ten parameters in a fixed order. The single caller in bind passes them in that same order, and
   * because several adjacent parameters are TextViews, a transposition would compile without
   * complaint.
   */
  private AdapterPermintaanSistemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLTop, @NonNull TextView OwnerDivision, @NonNull TextView Status,
      @NonNull TextView Ticket, @NonNull CardView itemCard, @NonNull TextView lastUpdate,
      @NonNull TextView projectName, @NonNull TextView projectOwner,
      @NonNull TextView timeInput) {
    this.rootView = rootView;
    this.LLTop = LLTop;
    this.OwnerDivision = OwnerDivision;
    this.Status = Status;
    this.Ticket = Ticket;
    this.itemCard = itemCard;
    this.lastUpdate = lastUpdate;
    this.projectName = projectName;
    this.projectOwner = projectOwner;
    this.timeInput = timeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPermintaanSistemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, the one combination in which a null parent
    // does not throw.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPermintaanSistemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_permintaan_sistem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPermintaanSistemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first null lookup. For instance, if only Status and
    // timeInput are missing, the error names Status because it is checked first of the two.
    missingId: {
      id = R.id.LLTop;
      LinearLayout LLTop = ViewBindings.findChildViewById(rootView, id);
      if (LLTop == null) {
        break missingId;
      }

      id = R.id.OwnerDivision;
      TextView OwnerDivision = ViewBindings.findChildViewById(rootView, id);
      if (OwnerDivision == null) {
        break missingId;
      }

      id = R.id.Status;
      TextView Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
        break missingId;
      }

      id = R.id.Ticket;
      TextView Ticket = ViewBindings.findChildViewById(rootView, id);
      if (Ticket == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.lastUpdate;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.projectOwner;
      TextView projectOwner = ViewBindings.findChildViewById(rootView, id);
      if (projectOwner == null) {
        break missingId;
      }

      id = R.id.timeInput;
      TextView timeInput = ViewBindings.findChildViewById(rootView, id);
      if (timeInput == null) {
        break missingId;
      }

      return new AdapterPermintaanSistemBinding((LinearLayout) rootView, LLTop, OwnerDivision,
          Status, Ticket, itemCard, lastUpdate, projectName, projectOwner, timeInput);
    }
    // Reached only through a break, so id is always one of the nine ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
