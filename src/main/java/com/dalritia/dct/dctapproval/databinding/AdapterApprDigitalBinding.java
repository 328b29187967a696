/*
 * Gives typed access to the adapter_appr_digital item layout: a LinearLayout root holding a
 * CardView, a LinearLayout and seven TextViews. The inflate overloads take an optional parent,
 * create the tree and pass it to bind. Bind resolves all nine children by id in a fixed order and
 * builds the object only when each one is found. If any is absent it throws a NullPointerException
 * naming the first one missing, so a removed or renamed id fails at binding time.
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

public final class AdapterApprDigitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final TextView Status;

  @NonNull
  public final TextView Ticket;

  @NonNull
  public final TextView dateTicket;

  /**
   * Typed as CardView, so the view with id item_card in this layout must be a CardView for the
   * typed assignment in bind to succeed.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView judul;

  @NonNull
  public final TextView kategori;

  @NonNull
  public final TextView subKategori;

  @NonNull
  public final TextView userInput;

  /**
   * Private; bind is its only caller and passes only views it has checked for null.
   */
  private AdapterApprDigitalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLTop,
      @NonNull TextView Status, @NonNull TextView Ticket, @NonNull TextView dateTicket,
      @NonNull CardView itemCard, @NonNull TextView judul, @NonNull TextView kategori,
      @NonNull TextView subKategori, @NonNull TextView userInput) {
    this.rootView = rootView;
    this.LLTop = LLTop;
    this.Status = Status;
    this.Ticket = Ticket;
    this.dateTicket = dateTicket;
    this.itemCard = itemCard;
    this.judul = judul;
    this.kategori = kategori;
    this.subKategori = subKategori;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApprDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApprDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation even when a parent is given, because parent only
    // supplies layout params. Attachment happens only via addView when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_appr_digital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApprDigitalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run LLTop, Status, Ticket, dateTicket, item_card, judul, kategori,
      // sub_kategori, userInput. If Ticket and judul are both missing, the break happens while id
      // holds the Ticket id, so only Ticket is reported.
      id = R.id.LLTop;
      LinearLayout LLTop = ViewBindings.findChildViewById(rootView, id);
      if (LLTop == null) {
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

      id = R.id.dateTicket;
      TextView dateTicket = ViewBindings.findChildViewById(rootView, id);
      if (dateTicket == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.judul;
      TextView judul = ViewBindings.findChildViewById(rootView, id);
      if (judul == null) {
        break missingId;
      }

      id = R.id.kategori;
      TextView kategori = ViewBindings.findChildViewById(rootView, id);
      if (kategori == null) {
        break missingId;
      }

      id = R.id.sub_kategori;
      TextView subKategori = ViewBindings.findChildViewById(rootView, id);
      if (subKategori == null) {
        break missingId;
      }

      id = R.id.userInput;
      TextView userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; another root type throws ClassCastException.
      return new AdapterApprDigitalBinding((LinearLayout) rootView, LLTop, Status, Ticket,
          dateTicket, itemCard, judul, kategori, subKategori, userInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
