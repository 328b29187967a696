/*
 * Binds the activity_list_problem layout, whose root is a LinearLayout, to typed fields for a
 * SearchView, an ImageView, a RecyclerView, a SwipeRefreshLayout and a ViewSwitcher. The inflate
 * overloads always end in bind. bind searches below the given root for each ID in field order and
 * returns an instance only if all five are present; otherwise it throws a NullPointerException
 * naming the first missing resource.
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

public final class ActivityListProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name is used exactly as the layout ID R.id.SearchProblem spells it.
   */
  @NonNull
  public final SearchView SearchProblem;

  @NonNull
  public final ImageView emptyViewProblem;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ViewSwitcher switcher;

  private ActivityListProblemBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView SearchProblem, @NonNull ImageView emptyViewProblem,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresh,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.SearchProblem = SearchProblem;
    this.emptyViewProblem = emptyViewProblem;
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
  public static ActivityListProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. The root is added to parent by hand
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListProblemBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the error path, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.SearchProblem;
      SearchView SearchProblem = ViewBindings.findChildViewById(rootView, id);
      if (SearchProblem == null) {
        break missingId;
      }

      id = R.id.empty_view_problem;
      ImageView emptyViewProblem = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewProblem == null) {
        break missingId;
      }

      // The lookup searches only below this rootView, so a view with the same ID elsewhere in the
      // app is never picked up here.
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

      // All five views were found, so the only failure left is the LinearLayout cast, which throws
      // ClassCastException if the root has another type.
      return new ActivityListProblemBinding((LinearLayout) rootView, SearchProblem,
          emptyViewProblem, list, refresh, switcher);
    }
    // Converts the saved numeric ID to its package:id/name form so the exception names the view,
    // for example id/switcher when only the switcher is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
