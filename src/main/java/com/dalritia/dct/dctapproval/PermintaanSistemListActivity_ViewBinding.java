/*
 * Binds the tab bar and the view pager of PermintaanSistemListActivity on top of the base
 * activity's bindings. unbind() clears them and then lets the base class clear its own views.
 */
package com.dalritia.dct.dctapproval;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class PermintaanSistemListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PermintaanSistemListActivity target;

  public PermintaanSistemListActivity_ViewBinding(PermintaanSistemListActivity target) {
    // Uses the window's decor view as the root for the search, so this works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PermintaanSistemListActivity_ViewBinding(PermintaanSistemListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Both views are required. A missing id or a view of the wrong type throws here while the
    // screen is being created.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PermintaanSistemListActivity target = this.target;
    // A second unbind() is rejected, because this.target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
