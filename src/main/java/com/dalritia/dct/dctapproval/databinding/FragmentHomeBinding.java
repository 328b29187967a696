/*
 * Wraps fragment_home, whose FrameLayout root contains thirty required views: ten TextViews,
 * twelve RelativeLayouts and eight ImageButtons. inflate produces the tree and passes it to bind,
 * which resolves all thirty ids one after another and builds the binding only when every lookup
 * succeeds. A single missing id aborts the bind with an exception naming that id, so a layout
 * lacking any of these views cannot be bound at all. Callers then use the public fields directly.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields, constructor parameters and bind's lookups all follow the same sequence, so adding or
   * removing a view means updating all three together.
   */
  @NonNull
  public final TextView badgeAD;

  @NonNull
  public final TextView badgeBS;

  @NonNull
  public final TextView badgeCOL;

  @NonNull
  public final TextView badgeDA;

  @NonNull
  public final TextView badgeINCIDENT;

  @NonNull
  public final RelativeLayout badgeLayout1;

  @NonNull
  public final RelativeLayout badgeLayoutCuti;

  @NonNull
  public final RelativeLayout badgeLayoutIncident;

  @NonNull
  public final RelativeLayout badgeLayoutProblem;

  @NonNull
  public final TextView badgeMOA;

  @NonNull
  public final TextView badgePROB;

  @NonNull
  public final TextView badgePS;

  @NonNull
  public final ImageButton btnAD;

  @NonNull
  public final ImageButton btnBS;

  @NonNull
  public final ImageButton btnCuti;

  @NonNull
  public final ImageButton btnDA;

  @NonNull
  public final ImageButton btnEskalasi;

  @NonNull
  public final ImageButton btnIncident;

  @NonNull
  public final ImageButton btnMOA;

  @NonNull
  public final ImageButton btnPS;

  /**
   * relativeLayout maps to the unsuffixed id relative_layout and is a separate view from the seven
   * suffixed relative_layout ids below it.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutAD;

  @NonNull
  public final RelativeLayout relativeLayoutBS;

  @NonNull
  public final RelativeLayout relativeLayoutCuti;

  @NonNull
  public final RelativeLayout relativeLayoutDA;

  @NonNull
  public final RelativeLayout relativeLayoutIncident;

  @NonNull
  public final RelativeLayout relativeLayoutPS;

  @NonNull
  public final RelativeLayout relativeLayoutProblem;

  @NonNull
  public final TextView txtCuti;

  @NonNull
  public final TextView txtMOA;

  /**
   * The thirty-one parameters are positional and of repeating types. Swapping two same-typed
   * arguments, such as two TextViews, would still compile but store views in the wrong fields, so
   * the argument list in bind must match this order exactly.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView badgeAD,
      @NonNull TextView badgeBS, @NonNull TextView badgeCOL, @NonNull TextView badgeDA,
      @NonNull TextView badgeINCIDENT, @NonNull RelativeLayout badgeLayout1,
      @NonNull RelativeLayout badgeLayoutCuti, @NonNull RelativeLayout badgeLayoutIncident,
      @NonNull RelativeLayout badgeLayoutProblem, @NonNull TextView badgeMOA,
      @NonNull TextView badgePROB, @NonNull TextView badgePS, @NonNull ImageButton btnAD,
      @NonNull ImageButton btnBS, @NonNull ImageButton btnCuti, @NonNull ImageButton btnDA,
      @NonNull ImageButton btnEskalasi, @NonNull ImageButton btnIncident,
      @NonNull ImageButton btnMOA, @NonNull ImageButton btnPS, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutAD, @NonNull RelativeLayout relativeLayoutBS,
      @NonNull RelativeLayout relativeLayoutCuti, @NonNull RelativeLayout relativeLayoutDA,
      @NonNull RelativeLayout relativeLayoutIncident, @NonNull RelativeLayout relativeLayoutPS,
      @NonNull RelativeLayout relativeLayoutProblem, @NonNull TextView txtCuti,
      @NonNull TextView txtMOA) {
    this.rootView = rootView;
    this.badgeAD = badgeAD;
    this.badgeBS = badgeBS;
    this.badgeCOL = badgeCOL;
    this.badgeDA = badgeDA;
    this.badgeINCIDENT = badgeINCIDENT;
    this.badgeLayout1 = badgeLayout1;
    this.badgeLayoutCuti = badgeLayoutCuti;
    this.badgeLayoutIncident = badgeLayoutIncident;
    this.badgeLayoutProblem = badgeLayoutProblem;
    this.badgeMOA = badgeMOA;
    this.badgePROB = badgePROB;
    this.badgePS = badgePS;
    this.btnAD = btnAD;
    this.btnBS = btnBS;
    this.btnCuti = btnCuti;
    this.btnDA = btnDA;
    this.btnEskalasi = btnEskalasi;
    this.btnIncident = btnIncident;
    this.btnMOA = btnMOA;
    this.btnPS = btnPS;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutAD = relativeLayoutAD;
    this.relativeLayoutBS = relativeLayoutBS;
    this.relativeLayoutCuti = relativeLayoutCuti;
    this.relativeLayoutDA = relativeLayoutDA;
    this.relativeLayoutIncident = relativeLayoutIncident;
    this.relativeLayoutPS = relativeLayoutPS;
    this.relativeLayoutProblem = relativeLayoutProblem;
    this.txtCuti = txtCuti;
    this.txtMOA = txtMOA;
  }

  /**
   * Returns the root as FrameLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately means the view is attached
    // once, and only when the flag is set; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every lookup below writes its id into id before checking for null, so on break id identifies
    // exactly the view that failed.
    missingId: {
      id = R.id.badge_AD;
      // The generic lookup casts to TextView here. A view of another class under badge_AD raises
      // ClassCastException rather than the missing-view exception.
      TextView badgeAD = ViewBindings.findChildViewById(rootView, id);
      if (badgeAD == null) {
        break missingId;
      }

      id = R.id.badge_BS;
      TextView badgeBS = ViewBindings.findChildViewById(rootView, id);
      if (badgeBS == null) {
        break missingId;
      }

      id = R.id.badge_COL;
      TextView badgeCOL = ViewBindings.findChildViewById(rootView, id);
      if (badgeCOL == null) {
        break missingId;
      }

      id = R.id.badge_DA;
      TextView badgeDA = ViewBindings.findChildViewById(rootView, id);
      if (badgeDA == null) {
        break missingId;
      }

      id = R.id.badge_INCIDENT;
      TextView badgeINCIDENT = ViewBindings.findChildViewById(rootView, id);
      if (badgeINCIDENT == null) {
        break missingId;
      }

      // From here the declared type switches to RelativeLayout; each lookup's expected class comes
      // from its variable, not from the id.
      id = R.id.badge_layout1;
      RelativeLayout badgeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout1 == null) {
        break missingId;
      }

      id = R.id.badge_layoutCuti;
      RelativeLayout badgeLayoutCuti = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayoutCuti == null) {
        break missingId;
      }

      id = R.id.badge_layoutIncident;
      RelativeLayout badgeLayoutIncident = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayoutIncident == null) {
        break missingId;
      }

      id = R.id.badge_layoutProblem;
      RelativeLayout badgeLayoutProblem = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayoutProblem == null) {
        break missingId;
      }

      id = R.id.badge_MOA;
      TextView badgeMOA = ViewBindings.findChildViewById(rootView, id);
      if (badgeMOA == null) {
        break missingId;
      }

      id = R.id.badge_PROB;
      TextView badgePROB = ViewBindings.findChildViewById(rootView, id);
      if (badgePROB == null) {
        break missingId;
      }

      id = R.id.badge_PS;
      TextView badgePS = ViewBindings.findChildViewById(rootView, id);
      if (badgePS == null) {
        break missingId;
      }

      // These eight lookups expect ImageButton views; a plain Button under one of these ids would
      // fail the cast.
      id = R.id.btnAD;
      ImageButton btnAD = ViewBindings.findChildViewById(rootView, id);
      if (btnAD == null) {
        break missingId;
      }

      id = R.id.btnBS;
      ImageButton btnBS = ViewBindings.findChildViewById(rootView, id);
      if (btnBS == null) {
        break missingId;
      }

      id = R.id.btnCuti;
      ImageButton btnCuti = ViewBindings.findChildViewById(rootView, id);
      if (btnCuti == null) {
        break missingId;
      }

      id = R.id.btnDA;
      ImageButton btnDA = ViewBindings.findChildViewById(rootView, id);
      if (btnDA == null) {
        break missingId;
      }

      id = R.id.btnEskalasi;
      ImageButton btnEskalasi = ViewBindings.findChildViewById(rootView, id);
      if (btnEskalasi == null) {
        break missingId;
      }

      id = R.id.btnIncident;
      ImageButton btnIncident = ViewBindings.findChildViewById(rootView, id);
      if (btnIncident == null) {
        break missingId;
      }

      id = R.id.btnMOA;
      ImageButton btnMOA = ViewBindings.findChildViewById(rootView, id);
      if (btnMOA == null) {
        break missingId;
      }

      id = R.id.btnPS;
      ImageButton btnPS = ViewBindings.findChildViewById(rootView, id);
      if (btnPS == null) {
        break missingId;
      }

      // This failure message would read id/relative_layout, which keeps it distinguishable from
      // the suffixed ids that follow.
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relative_layoutAD;
      RelativeLayout relativeLayoutAD = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAD == null) {
        break missingId;
      }

      id = R.id.relative_layoutBS;
      RelativeLayout relativeLayoutBS = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBS == null) {
        break missingId;
      }

      id = R.id.relative_layoutCuti;
      RelativeLayout relativeLayoutCuti = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCuti == null) {
        break missingId;
      }

      id = R.id.relative_layoutDA;
      RelativeLayout relativeLayoutDA = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDA == null) {
        break missingId;
      }

      id = R.id.relative_layoutIncident;
      RelativeLayout relativeLayoutIncident = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutIncident == null) {
        break missingId;
      }

      id = R.id.relative_layoutPS;
      RelativeLayout relativeLayoutPS = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPS == null) {
        break missingId;
      }

      id = R.id.relative_layoutProblem;
      RelativeLayout relativeLayoutProblem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProblem == null) {
        break missingId;
      }

      id = R.id.txtCuti;
      TextView txtCuti = ViewBindings.findChildViewById(rootView, id);
      if (txtCuti == null) {
        break missingId;
      }

      // txtMOA is the thirtieth and last lookup, so reaching the return below means all thirty
      // views were non-null.
      id = R.id.txtMOA;
      TextView txtMOA = ViewBindings.findChildViewById(rootView, id);
      if (txtMOA == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, badgeAD, badgeBS, badgeCOL, badgeDA,
          badgeINCIDENT, badgeLayout1, badgeLayoutCuti, badgeLayoutIncident, badgeLayoutProblem,
          badgeMOA, badgePROB, badgePS, btnAD, btnBS, btnCuti, btnDA, btnEskalasi, btnIncident,
          btnMOA, btnPS, relativeLayout, relativeLayoutAD, relativeLayoutBS, relativeLayoutCuti,
          relativeLayoutDA, relativeLayoutIncident, relativeLayoutPS, relativeLayoutProblem,
          txtCuti, txtMOA);
    }
    // If only btnEskalasi is absent, lookups one to sixteen succeed and the seventeenth sets id to
    // R.id.btnEskalasi and breaks. The exception then ends with id/btnEskalasi; ids such as
    // badge_AD appear with underscores, unlike their field names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
