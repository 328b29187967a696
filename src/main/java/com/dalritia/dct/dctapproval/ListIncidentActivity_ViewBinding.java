/*
 * Binds the incident list screen's search box, list and pull-to-refresh layout onto its fields
 * after the base bindings run, and clears them again on unbind. The one-argument constructor
 * searches the window's decor view, so the content view must already be set or the required
 * lookups fail.
 */
package com.dalritia.dct.dctapproval;

import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

public class ListIncidentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ListIncidentActivity target;

  public ListIncidentActivity_ViewBinding(ListIncidentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListIncidentActivity_ViewBinding(ListIncidentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.SearchView = Utils.findRequiredViewAsType(source, R.id.SearchView, "field 'SearchView'", SearchView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListIncidentActivity target = this.target;
    // A second unbind throws, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SearchView = null;
    target.list = null;
    target.refresh = null;

    super.unbind();
  }
}
