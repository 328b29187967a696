/*
 * Gives typed access to the adapter_approval_da item layout: seventeen child views under a
 * LinearLayout root. They are ten TextViews, four LinearLayouts, an ImageView, a CardView and a
 * CircleImageView. Both inflate overloads produce the view tree and hand it to bind, which looks
 * every child up by id in declaration order. It calls the private constructor only when all
 * seventeen are found. A missing one stops the lookup at once and is reported by resource name in
 * a NullPointerException, so later ids are never searched.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterApprovalDaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final TextView CancelType;

  @NonNull
  public final TextView CountMethod;

  @NonNull
  public final TextView JenisTrip;

  /**
   * LLAddress, LLCurrency, LLData and LLTop are held as LinearLayout containers, so their ids must
   * belong to LinearLayout views or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout LLAddress;

  @NonNull
  public final LinearLayout LLCurrency;

  @NonNull
  public final LinearLayout LLData;

  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final TextView NamaClient;

  @NonNull
  public final TextView NoDA;

  @NonNull
  public final TextView Nominal;

  @NonNull
  public final TextView TripDate;

  @NonNull
  public final TextView TripType;

  @NonNull
  public final TextView UOM;

  @NonNull
  public final ImageView imageView4;

  /**
   * item_card is bound as a CardView in this layout, matching the appr_digital binding.
   */
  @NonNull
  public final CardView itemCard;

  /**
   * Typed as CircleImageView from the hdodenhof circleimageview library, so the urlImage view in
   * the layout must be of that class.
   */
  @NonNull
  public final CircleImageView urlImage;

  /**
   * Takes the root plus all seventeen children in the same order bind resolves them; it is private
   * so that bind is the only way in.
   */
  private AdapterApprovalDaBinding(@NonNull LinearLayout rootView, @NonNull TextView Address,
      @NonNull TextView CancelType, @NonNull TextView CountMethod, @NonNull TextView JenisTrip,
      @NonNull LinearLayout LLAddress, @NonNull LinearLayout LLCurrency,
      @NonNull LinearLayout LLData, @NonNull LinearLayout LLTop, @NonNull TextView NamaClient,
      @NonNull TextView NoDA, @NonNull TextView Nominal, @NonNull TextView TripDate,
      @NonNull TextView TripType, @NonNull TextView UOM, @NonNull ImageView imageView4,
      @NonNull CardView itemCard, @NonNull CircleImageView urlImage) {
    this.rootView = rootView;
    this.Address = Address;
    this.CancelType = CancelType;
    this.CountMethod = CountMethod;
    this.JenisTrip = JenisTrip;
    this.LLAddress = LLAddress;
    this.LLCurrency = LLCurrency;
    this.LLData = LLData;
    this.LLTop = LLTop;
    this.NamaClient = NamaClient;
    this.NoDA = NoDA;
    this.Nominal = Nominal;
    this.TripDate = TripDate;
    this.TripType = TripType;
    this.UOM = UOM;
    this.imageView4 = imageView4;
    this.itemCard = itemCard;
    this.urlImage = urlImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApprovalDaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApprovalDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the explicit addView below attaches, and it throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.adapter_approval_da, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApprovalDaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow Address through urlImage as written. With both NamaClient and UOM absent,
      // the break occurs at NamaClient, so the message names NamaClient and UOM is never checked.
      id = R.id.Address;
      TextView Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.CancelType;
      TextView CancelType = ViewBindings.findChildViewById(rootView, id);
      if (CancelType == null) {
        break missingId;
      }

      id = R.id.CountMethod;
      TextView CountMethod = ViewBindings.findChildViewById(rootView, id);
      if (CountMethod == null) {
        break missingId;
      }

      id = R.id.JenisTrip;
      TextView JenisTrip = ViewBindings.findChildViewById(rootView, id);
      if (JenisTrip == null) {
        break missingId;
      }

      id = R.id.LLAddress;
      LinearLayout LLAddress = ViewBindings.findChildViewById(rootView, id);
      if (LLAddress == null) {
        break missingId;
      }

      id = R.id.LLCurrency;
      LinearLayout LLCurrency = ViewBindings.findChildViewById(rootView, id);
      if (LLCurrency == null) {
        break missingId;
      }

      id = R.id.LLData;
      LinearLayout LLData = ViewBindings.findChildViewById(rootView, id);
      if (LLData == null) {
        break missingId;
      }

      id = R.id.LLTop;
      LinearLayout LLTop = ViewBindings.findChildViewById(rootView, id);
      if (LLTop == null) {
        break missingId;
      }

      id = R.id.NamaClient;
      TextView NamaClient = ViewBindings.findChildViewById(rootView, id);
      if (NamaClient == null) {
        break missingId;
      }

      id = R.id.NoDA;
      TextView NoDA = ViewBindings.findChildViewById(rootView, id);
      if (NoDA == null) {
        break missingId;
      }

      id = R.id.Nominal;
      TextView Nominal = ViewBindings.findChildViewById(rootView, id);
      if (Nominal == null) {
        break missingId;
      }

      id = R.id.TripDate;
      TextView TripDate = ViewBindings.findChildViewById(rootView, id);
      if (TripDate == null) {
        break missingId;
      }

      id = R.id.TripType;
      TextView TripType = ViewBindings.findChildViewById(rootView, id);
      if (TripType == null) {
        break missingId;
      }

      id = R.id.UOM;
      TextView UOM = ViewBindings.findChildViewById(rootView, id);
      if (UOM == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.urlImage;
      CircleImageView urlImage = ViewBindings.findChildViewById(rootView, id);
      if (urlImage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new AdapterApprovalDaBinding((LinearLayout) rootView, Address, CancelType, CountMethod,
          JenisTrip, LLAddress, LLCurrency, LLData, LLTop, NamaClient, NoDA, Nominal, TripDate,
          TripType, UOM, imageView4, itemCard, urlImage);
    }
    // getResourceName turns the int id that caused the break into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
