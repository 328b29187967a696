/*
 * Connects PermintaanSistemListFragment's view fields to the views of an inflated layout, sends
 * btnApply clicks to btnApply_click, and undoes both in unbind. The constructor finds each
 * required view by ID and assigns it to the matching field, throwing if a view is missing or of
 * the wrong type. unbind works only once; a second call throws IllegalStateException.
 */
package com.dalritia.dct.dctapproval.fragment;

import android.view.View;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritia.dct.dctapproval.R;

public class PermintaanSistemListFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null is how a repeated unbind is detected.
   */
  private PermintaanSistemListFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btnApplyView;

  public PermintaanSistemListFragment_ViewBinding(PermintaanSistemListFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mListSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'mListSwitcher'", ViewSwitcher.class);
    target.spnCountData = Utils.findRequiredViewAsType(source, R.id.spnCountData, "field 'spnCountData'", Spinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'btnApply_click'");
    btnApplyView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that come in quick succession
    // before calling doClick, so a double tap on Apply queues one load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnApply_click();
      }
    });
  }

  @Override
  public void unbind() {
    PermintaanSistemListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.txtSearch = null;
    target.recyclerView = null;
    target.mListSwitcher = null;
    target.spnCountData = null;

    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
