/*
 * Connects the problem list screen's fields to its layout. After the base bindings run, each field
 * is looked up by id in the source view and cast, and a missing or mistyped view fails with an
 * error naming the field. Unbinding nulls the four fields and then calls the base unbind; a second
 * unbind throws because target is already null.
 */
package com.dalritia.dct.dctapproval;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

public class ListProblemActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ListProblemActivity target;

  public ListProblemActivity_ViewBinding(ListProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListProblemActivity_ViewBinding(ListProblemActivity target, View source) {
    super(target, source);

    this.target = target;

    // The SearchView field is bound from the SearchProblem id, not from an id named SearchView.
    target.SearchView = Utils.findRequiredViewAsType(source, R.id.SearchProblem, "field 'SearchView'", SearchView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.empty_view_problem, "field 'emptyData'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SearchView = null;
    target.list = null;
    target.refresh = null;
    target.emptyData = null;

    super.unbind();
  }
}
