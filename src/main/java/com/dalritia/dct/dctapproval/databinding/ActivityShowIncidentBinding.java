/*
 * Gives typed access to the show-incident layout: a TableLayout and three TextInputEditText fields
 * under a LinearLayout root. Either inflate overload passes the new view to bind, which resolves
 * each child by id in a fixed order before calling the private constructor. A missing child ends
 * in a NullPointerException naming it, so every field is non-null once construction succeeds.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityShowIncidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout tableAddPic;

  @NonNull
  public final TextInputEditText txtDate;

  @NonNull
  public final TextInputEditText txtDesctiption;

  @NonNull
  public final TextInputEditText txtTicket;

  private ActivityShowIncidentBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout tableAddPic, @NonNull TextInputEditText txtDate,
      @NonNull TextInputEditText txtDesctiption, @NonNull TextInputEditText txtTicket) {
    this.rootView = rootView;
    this.tableAddPic = tableAddPic;
    this.txtDate = txtDate;
    this.txtDesctiption = txtDesctiption;
    this.txtTicket = txtTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; attaching happens only through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowIncidentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run table, date, description, ticket; if txtDate and txtTicket are both
      // missing, id still holds the txtDate id at the break, so only that one is reported.
      id = R.id.table_add_pic;
      TableLayout tableAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tableAddPic == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextInputEditText txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesctiption;
      TextInputEditText txtDesctiption = ViewBindings.findChildViewById(rootView, id);
      if (txtDesctiption == null) {
        break missingId;
      }

      id = R.id.txtTicket;
      TextInputEditText txtTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtTicket == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityShowIncidentBinding((LinearLayout) rootView, tableAddPic, txtDate,
          txtDesctiption, txtTicket);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
