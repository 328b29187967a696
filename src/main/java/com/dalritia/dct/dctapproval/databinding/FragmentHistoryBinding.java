/*
 * Wraps fragment_history, whose CoordinatorLayout root holds ten required views. inflate creates
 * the tree and delegates to bind. bind looks the views up in a fixed order and either builds the
 * binding or throws an exception naming the first id it could not find. Callers then reach each
 * view through its public final field, and the root through getRoot, without further lookups.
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once in the constructor from bind's lookups and refers to that
   * same view for as long as the binding is kept.
   */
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

  /**
   * The constructor is private, so instances come only from bind, and each field has passed its
   * null check before it is stored.
   */
  private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView,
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

  /**
   * The covariant return type lets callers use CoordinatorLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Real attachment happens in the next
    // step, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id of the view that was not found.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic and casts to the declared variable type. A view of another
      // class under this id therefore throws ClassCastException instead of reaching the null
      // check.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Lookup order decides what is reported. If btnApply and txtSearch are both absent, the
      // exception names btnApply only.
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The resource id is empty_view while the field is emptyView, so a failure here shows the
      // underscore form in the message.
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
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((CoordinatorLayout) rootView, appbar, btnApply, emptyView,
          recyclerView, refresh, spnCountData, switcher, textView28, textView29, txtSearch);
    }
    // getResourceName yields the package:id/name form; for example, a missing txtSearch ends with
    // id/txtSearch in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
