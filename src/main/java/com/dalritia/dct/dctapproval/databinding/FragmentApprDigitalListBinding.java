/*
 * Binds the fragment_appr_digital_list layout, whose root is a CoordinatorLayout, to six typed
 * child views: an app bar, an image view, a recycler view, a swipe-refresh layout, a view switcher
 * and a search view. Both inflate overloads build the view tree and route its root through bind,
 * which finds each child by id under that root in a fixed order. The fields are set once in the
 * private constructor, so a binding either holds all six views or is never created.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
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

public final class FragmentApprDigitalListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final SearchView txtSearch;

  private FragmentApprDigitalListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull ViewSwitcher switcher, @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.switcher = switcher;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprDigitalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_* attributes into LayoutParams,
    // so whatever later adds this view has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprDigitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_appr_digital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprDigitalListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      // The lookup result is cast to the declared type on assignment. A view carrying this id but
      // of another class therefore throws ClassCastException instead of reaching the missing-id
      // path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout for this cast to succeed.
      return new FragmentApprDigitalListBinding((CoordinatorLayout) rootView, appbar, emptyView,
          recyclerView, refresh, switcher, txtSearch);
    }
    // Checks run appbar, empty_view, recyclerView, refresh, switcher, txtSearch. If refresh and
    // txtSearch are both absent, only refresh is named; once refresh is restored, a second run
    // names txtSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
