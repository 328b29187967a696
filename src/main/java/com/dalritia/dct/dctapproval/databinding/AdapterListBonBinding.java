/*
 * Gives typed access to the adapter_list_bon item layout: an ImageView, a LinearLayout and five
 * TextViews under a LinearLayout root. The inflate overloads create the tree and pass it to bind,
 * which resolves the seven children by id in a fixed order. Only when all of them are present does
 * it call the private constructor; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class AdapterListBonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewdtl;

  /**
   * Here item_card is bound as a LinearLayout, while the appr_digital and approval_da bindings
   * bind the same id as a CardView; the field type must match the view in each layout.
   */
  @NonNull
  public final LinearLayout itemCard;

  @NonNull
  public final TextView txtdtltransaksi;

  @NonNull
  public final TextView txtnominal;

  @NonNull
  public final TextView txtsubject;

  @NonNull
  public final TextView txttgltransaksi;

  @NonNull
  public final TextView txtticket;

  /**
   * Private; reachable only through bind, which has already null-checked every view passed in.
   */
  private AdapterListBonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageviewdtl,
      @NonNull LinearLayout itemCard, @NonNull TextView txtdtltransaksi,
      @NonNull TextView txtnominal, @NonNull TextView txtsubject, @NonNull TextView txttgltransaksi,
      @NonNull TextView txtticket) {
    this.rootView = rootView;
    this.imageviewdtl = imageviewdtl;
    this.itemCard = itemCard;
    this.txtdtltransaksi = txtdtltransaksi;
    this.txtnominal = txtnominal;
    this.txtsubject = txtsubject;
    this.txttgltransaksi = txttgltransaksi;
    this.txtticket = txtticket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListBonBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListBonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does so on request and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_list_bon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListBonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is imageviewdtl, item_card, txtdtltransaksi, txtnominal, txtsubject,
      // txttgltransaksi, txtticket. If txtnominal and txtticket are both missing, the message
      // names txtnominal, because the block is left at the first failure.
      id = R.id.imageviewdtl;
      ImageView imageviewdtl = ViewBindings.findChildViewById(rootView, id);
      if (imageviewdtl == null) {
        break missingId;
      }

      id = R.id.item_card;
      LinearLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.txtdtltransaksi;
      TextView txtdtltransaksi = ViewBindings.findChildViewById(rootView, id);
      if (txtdtltransaksi == null) {
        break missingId;
      }

      id = R.id.txtnominal;
      TextView txtnominal = ViewBindings.findChildViewById(rootView, id);
      if (txtnominal == null) {
        break missingId;
      }

      id = R.id.txtsubject;
      TextView txtsubject = ViewBindings.findChildViewById(rootView, id);
      if (txtsubject == null) {
        break missingId;
      }

      id = R.id.txttgltransaksi;
      TextView txttgltransaksi = ViewBindings.findChildViewById(rootView, id);
      if (txttgltransaksi == null) {
        break missingId;
      }

      id = R.id.txtticket;
      TextView txtticket = ViewBindings.findChildViewById(rootView, id);
      if (txtticket == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new AdapterListBonBinding((LinearLayout) rootView, imageviewdtl, itemCard,
          txtdtltransaksi, txtnominal, txtsubject, txttgltransaksi, txtticket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
