/*
 * Binds the fragment_approval_da_list layout to the same ten id names and view types that the
 * fragment_approval binding uses, under a CoordinatorLayout root. Inflation, lookup and failure
 * work the same way: the inflated root goes through bind, each id is resolved under it in a fixed
 * order, and the first one missing aborts with a NullPointerException. Because R.id values are
 * shared across layouts, the two classes differ only in the layout resource they inflate and in
 * their type.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentApprovalDaListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Spinner spnCountData;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final SearchView txtSearch;

  private FragmentApprovalDaListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnApply, @NonNull ImageView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull Spinner spnCountData, @NonNull ViewSwitcher switcher, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnApply = btnApply;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.spnCountData = spnCountData;
    this.switcher = switcher;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This overload leaves the root without LayoutParams from a parent; use the three-argument form
   * with a parent when the root's layout_* attributes matter.
   */
  @NonNull
  public static FragmentApprovalDaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalDaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_approval_da_list, parent, false);
    if (attachToParent) {
      // Adding happens after inflation so bind always receives the layout's own root rather than
      // the parent, which is what inflate returns when asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalDaListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnApply;
      // A view found under btnApply whose class is not Button makes the assignment throw
      // ClassCastException, which skips the missing-id report entirely.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.spnCountData;
      Spinner spnCountData = ViewBindings.findChildViewById(rootView, id);
      if (spnCountData == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      // txtSearch is the last lookup, so its absence is reported only when the nine views before
      // it are all present.
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Casting rootView is the last step, so a root of the wrong class is detected only after all
      // ten lookups have succeeded.
      return new FragmentApprovalDaListBinding((CoordinatorLayout) rootView, appbar, btnApply,
          emptyView, recyclerView, refresh, spnCountData, switcher, textView28, textView29,
          txtSearch);
    }
    // With spnCountData and txtSearch both gone, id still holds spnCountData's value when the
    // block is left, so the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
