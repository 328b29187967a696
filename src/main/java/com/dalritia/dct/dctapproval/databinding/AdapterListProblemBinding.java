/*
 * Binds one adapter_list_problem row: a LinearLayout root containing a CardView, a dot image and
 * sixteen text views, exposed as final public fields so the row can be filled without repeated
 * lookups. Creation runs inflate, then bind, which resolves all eighteen child ids in declaration
 * order and builds the object only when every one is found. A missing id aborts the whole bind
 * with a NullPointerException naming that id. Adding, removing or renaming a view in the layout
 * therefore needs the matching field, constructor parameter and lookup here changed together.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class AdapterListProblemBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the row's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and parameter start with an upper-case L, but the id bound to it is _lblCodeProblem.
   * The lookup uses that id, not the field name.
   */
  @NonNull
  public final TextView LblCodeProblem;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final CardView itemCardProblem;

  @NonNull
  public final TextView lblInterval;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView txtBranch;

  @NonNull
  public final TextView txtDescriptionProblem;

  @NonNull
  public final TextView txtProblemCategory;

  @NonNull
  public final TextView txtTLName;

  @NonNull
  public final TextView txtTglProblem;

  @NonNull
  public final TextView txtTicketProblem;

  @NonNull
  public final TextView txtWSIID;

  @NonNull
  public final TextView txtvw1;

  @NonNull
  public final TextView txtvw2;

  @NonNull
  public final TextView txtvw3;

  @NonNull
  public final TextView txtvw4;

  @NonNull
  public final TextView txtvw5;

  @NonNull
  public final TextView txtvw6;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. Parameter
   * order must match the call at the end of bind one for one: most arguments share the type
   * TextView, so a swap would still compile.
   */
  private AdapterListProblemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView LblCodeProblem, @NonNull ImageView imgDot,
      @NonNull CardView itemCardProblem, @NonNull TextView lblInterval,
      @NonNull TextView textView15, @NonNull TextView txtBranch,
      @NonNull TextView txtDescriptionProblem, @NonNull TextView txtProblemCategory,
      @NonNull TextView txtTLName, @NonNull TextView txtTglProblem,
      @NonNull TextView txtTicketProblem, @NonNull TextView txtWSIID, @NonNull TextView txtvw1,
      @NonNull TextView txtvw2, @NonNull TextView txtvw3, @NonNull TextView txtvw4,
      @NonNull TextView txtvw5, @NonNull TextView txtvw6) {
    this.rootView = rootView;
    this.LblCodeProblem = LblCodeProblem;
    this.imgDot = imgDot;
    this.itemCardProblem = itemCardProblem;
    this.lblInterval = lblInterval;
    this.textView15 = textView15;
    this.txtBranch = txtBranch;
    this.txtDescriptionProblem = txtDescriptionProblem;
    this.txtProblemCategory = txtProblemCategory;
    this.txtTLName = txtTLName;
    this.txtTglProblem = txtTglProblem;
    this.txtTicketProblem = txtTicketProblem;
    this.txtWSIID = txtWSIID;
    this.txtvw1 = txtvw1;
    this.txtvw2 = txtvw2;
    this.txtvw3 = txtvw3;
    this.txtvw4 = txtvw4;
    this.txtvw5 = txtvw5;
    this.txtvw6 = txtvw6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes, so the returned row
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The row is added by the addView call below only when
    // it is requested.
    View root = inflater.inflate(R.layout.adapter_list_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListProblemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it holds exactly the id that was
    // not found.
    int id;
    missingId: {
      id = R.id._lblCodeProblem;
      // findChildViewById searches the views beneath rootView. Assigning its result to TextView
      // throws ClassCastException if the view with this id has another type.
      TextView LblCodeProblem = ViewBindings.findChildViewById(rootView, id);
      if (LblCodeProblem == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      // item_cardProblem must be a CardView in this layout, unlike the LinearLayout item_card of
      // the bon rows.
      id = R.id.item_cardProblem;
      CardView itemCardProblem = ViewBindings.findChildViewById(rootView, id);
      if (itemCardProblem == null) {
        break missingId;
      }

      id = R.id.lblInterval;
      TextView lblInterval = ViewBindings.findChildViewById(rootView, id);
      if (lblInterval == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.txtBranch;
      TextView txtBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtBranch == null) {
        break missingId;
      }

      id = R.id.txtDescriptionProblem;
      TextView txtDescriptionProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionProblem == null) {
        break missingId;
      }

      id = R.id.txtProblemCategory;
      TextView txtProblemCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtProblemCategory == null) {
        break missingId;
      }

      id = R.id.txtTLName;
      TextView txtTLName = ViewBindings.findChildViewById(rootView, id);
      if (txtTLName == null) {
        break missingId;
      }

      id = R.id.txtTglProblem;
      TextView txtTglProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtTglProblem == null) {
        break missingId;
      }

      id = R.id.txtTicketProblem;
      TextView txtTicketProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketProblem == null) {
        break missingId;
      }

      id = R.id.txtWSIID;
      TextView txtWSIID = ViewBindings.findChildViewById(rootView, id);
      if (txtWSIID == null) {
        break missingId;
      }

      id = R.id.txtvw1;
      TextView txtvw1 = ViewBindings.findChildViewById(rootView, id);
      if (txtvw1 == null) {
        break missingId;
      }

      id = R.id.txtvw2;
      TextView txtvw2 = ViewBindings.findChildViewById(rootView, id);
      if (txtvw2 == null) {
        break missingId;
      }

      id = R.id.txtvw3;
      TextView txtvw3 = ViewBindings.findChildViewById(rootView, id);
      if (txtvw3 == null) {
        break missingId;
      }

      id = R.id.txtvw4;
      TextView txtvw4 = ViewBindings.findChildViewById(rootView, id);
      if (txtvw4 == null) {
        break missingId;
      }

      id = R.id.txtvw5;
      TextView txtvw5 = ViewBindings.findChildViewById(rootView, id);
      if (txtvw5 == null) {
        break missingId;
      }

      id = R.id.txtvw6;
      TextView txtvw6 = ViewBindings.findChildViewById(rootView, id);
      if (txtvw6 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast assumes the layout's outer
      // element is a LinearLayout.
      return new AdapterListProblemBinding((LinearLayout) rootView, LblCodeProblem, imgDot,
          itemCardProblem, lblInterval, textView15, txtBranch, txtDescriptionProblem,
          txtProblemCategory, txtTLName, txtTglProblem, txtTicketProblem, txtWSIID, txtvw1, txtvw2,
          txtvw3, txtvw4, txtvw5, txtvw6);
    }
    // getResourceName turns the numeric id back into its package:type/name form. For example, the
    // message ends in com.dalritia.dct.dctapproval:id/txtWSIID when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
