/*
 * Connects two clickable views in the activity's layout to the activity's handler methods, and
 * removes that wiring on unbind. The constructor looks up each view under the source root, keeps
 * it in a field, and attaches a debouncing click listener that calls the activity. unbind clears
 * the listeners and fields and then runs the parent's unbind.
 */
package com.dalritia.dct.dctapproval;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ApprBonSysActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApprBonSysActivity target;

  private View linearUrutkanView;
  private View linearFilterView;

  public ApprBonSysActivity_ViewBinding(ApprBonSysActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApprBonSysActivity_ViewBinding(final ApprBonSysActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linearUrutkan, "method 'btnClick'");
    linearUrutkanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearFilter, "method 'linearFilterClick'");
    linearFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener's hold on target.
    linearUrutkanView.setOnClickListener(null);
    linearUrutkanView = null;
    linearFilterView.setOnClickListener(null);
    linearFilterView = null;

    super.unbind();
  }
}
