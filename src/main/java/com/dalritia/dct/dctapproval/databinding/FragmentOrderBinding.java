/*
 * Wraps fragment_order: a FrameLayout root with two buttons, a MaterialCardView, a LinearLayout,
 * and a RadioGroup with two RadioButtons. inflate creates the tree and passes it to bind, which
 * finds the seven views in a fixed order. bind then either builds the binding or throws on the
 * first absent id, and callers work with the resulting public fields.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnReset must be an AppCompatButton, while btnTampilkan accepts any Button; the generic lookup
   * in bind casts to these declared types.
   */
  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final Button btnTampilkan;

  @NonNull
  public final MaterialCardView cardSubmit;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RadioGroup radioGroup1;

  /**
   * The two radio buttons are found by id on their own. bind checks only that they and radioGroup1
   * exist, not that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton radioTerbaru;

  @NonNull
  public final RadioButton radioTerlama;

  /**
   * The constructor is reachable only through bind, so all seven fields are non-null once a
   * binding exists.
   */
  private FragmentOrderBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnReset,
      @NonNull Button btnTampilkan, @NonNull MaterialCardView cardSubmit,
      @NonNull LinearLayout linearBottom, @NonNull RadioGroup radioGroup1,
      @NonNull RadioButton radioTerbaru, @NonNull RadioButton radioTerlama) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnTampilkan = btnTampilkan;
    this.cardSubmit = cardSubmit;
    this.linearBottom = linearBottom;
    this.radioGroup1 = radioGroup1;
    this.radioTerbaru = radioTerbaru;
    this.radioTerlama = radioTerlama;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params; attaching happens only in the step below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, skipping
    // construction and reaching the exception.
    missingId: {
      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnTampilkan;
      Button btnTampilkan = ViewBindings.findChildViewById(rootView, id);
      if (btnTampilkan == null) {
        break missingId;
      }

      // The id is card_submit while the field is cardSubmit, so an error here names the underscore
      // form.
      id = R.id.card_submit;
      MaterialCardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioTerbaru;
      RadioButton radioTerbaru = ViewBindings.findChildViewById(rootView, id);
      if (radioTerbaru == null) {
        break missingId;
      }

      id = R.id.radioTerlama;
      RadioButton radioTerlama = ViewBindings.findChildViewById(rootView, id);
      if (radioTerlama == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentOrderBinding((FrameLayout) rootView, btnReset, btnTampilkan, cardSubmit,
          linearBottom, radioGroup1, radioTerbaru, radioTerlama);
    }
    // If radioTerlama alone is absent, the first six lookups succeed and the message ends with
    // id/radioTerlama. Only the first missing id is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
