/*
 * Binds the activity_list_incident layout, whose root is a LinearLayout, to five typed fields: a
 * SearchView, an ImageView, a RecyclerView, a SwipeRefreshLayout and a ViewSwitcher. Both inflate
 * overloads funnel into bind, which looks up each child ID in turn and throws a
 * NullPointerException naming the first one that is missing. Any returned instance therefore has
 * every field set.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class ActivityListIncidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the same name as its type. Java tells them apart by context: where either could
   * be meant, a bare SearchView resolves to the field, while in declarations it still names the
   * type.
   */
  @NonNull
  public final SearchView SearchView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ViewSwitcher switcher;

  private ActivityListIncidentBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView SearchView, @NonNull ImageView emptyView, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refresh, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.SearchView = SearchView;
    this.emptyView = emptyView;
    this.list = list;
    this.refresh = refresh;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. A parent, if given, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListIncidentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id pointing at the missing
    // view for the message below.
    missingId: {
      id = R.id.SearchView;
      // This local variable shadows the SearchView type name for the rest of the block, and it is
      // what the constructor call later receives.
      SearchView SearchView = ViewBindings.findChildViewById(rootView, id);
      if (SearchView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      // The root is cast to LinearLayout only after all five views are found, so a root of another
      // type throws ClassCastException instead of the missing-ID error.
      return new ActivityListIncidentBinding((LinearLayout) rootView, SearchView, emptyView, list,
          refresh, switcher);
    }
    // Only the first absent ID in lookup order is reported; for example, if both list and refresh
    // are missing, the message names list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
