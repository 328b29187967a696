/*
 * Binds the fragment_filterbon layout, whose root is a FrameLayout, to nine typed views: two
 * buttons, a material card, a linear layout, three radio buttons and two spinners. Inflation hands
 * the new root to bind, which resolves each id beneath it in order and, on success, fills the
 * final public fields through the private constructor. Any absent id stops construction with a
 * NullPointerException naming it, and no state is kept beyond these references.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFilterbonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnReset is an AppCompatButton while btnTampilkan is a plain Button. The view under each id
   * must match that class, or the lookup assignment throws ClassCastException.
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
  public final RadioButton radioPembayaran;

  @NonNull
  public final RadioButton radioPenarikan;

  @NonNull
  public final RadioButton radioSemua;

  @NonNull
  public final Spinner spinnerFilter;

  @NonNull
  public final Spinner spinnerTahun;

  private FragmentFilterbonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnReset, @NonNull Button btnTampilkan,
      @NonNull MaterialCardView cardSubmit, @NonNull LinearLayout linearBottom,
      @NonNull RadioButton radioPembayaran, @NonNull RadioButton radioPenarikan,
      @NonNull RadioButton radioSemua, @NonNull Spinner spinnerFilter, @NonNull Spinner spinnerTahun) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnTampilkan = btnTampilkan;
    this.cardSubmit = cardSubmit;
    this.linearBottom = linearBottom;
    this.radioPembayaran = radioPembayaran;
    this.radioPenarikan = radioPenarikan;
    this.radioSemua = radioSemua;
    this.spinnerFilter = spinnerFilter;
    this.spinnerTahun = spinnerTahun;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterbonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the FrameLayout root gets no LayoutParams from inflation and must
    // receive them when it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filterbon, parent, false);
    // parent must be non-null here; inflation above never attaches, so this addView is the only
    // place the view joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterbonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its id is reported below.
    int id;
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

      // The three radio buttons are looked up one by one. The binding holds them independently and
      // does nothing itself to keep their checked states exclusive.
      id = R.id.radioPembayaran;
      RadioButton radioPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (radioPembayaran == null) {
        break missingId;
      }

      id = R.id.radioPenarikan;
      RadioButton radioPenarikan = ViewBindings.findChildViewById(rootView, id);
      if (radioPenarikan == null) {
        break missingId;
      }

      id = R.id.radioSemua;
      RadioButton radioSemua = ViewBindings.findChildViewById(rootView, id);
      if (radioSemua == null) {
        break missingId;
      }

      // spinner_filter and spinner_tahun are the last two lookups, so their absence is reported
      // only after all seven earlier views are found.
      id = R.id.spinner_filter;
      Spinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.spinner_tahun;
      Spinner spinnerTahun = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTahun == null) {
        break missingId;
      }

      // Both spinners share the Spinner type and all three radio buttons share RadioButton. These
      // arguments must stay in the constructor's order, or views would be bound to the wrong
      // fields without any error.
      return new FragmentFilterbonBinding((FrameLayout) rootView, btnReset, btnTampilkan,
              cardSubmit, linearBottom, radioPembayaran, radioPenarikan, radioSemua, spinnerFilter,
          spinnerTahun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
