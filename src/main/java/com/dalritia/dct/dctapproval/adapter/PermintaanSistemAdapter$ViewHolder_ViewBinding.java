/*
 * Connects the views of one PermintaanSistemAdapter row to its ViewHolder fields by id and clears
 * them in unbind. Each lookup throws if the id is absent from the layout or names a view of
 * another type. unbind throws if it is called a second time, because the first call nulls target.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritia.dct.dctapproval.R;

public class PermintaanSistemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PermintaanSistemAdapter.ViewHolder target;

  @UiThread
  public PermintaanSistemAdapter$ViewHolder_ViewBinding(PermintaanSistemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The order of these lines does not matter. Each field takes the view whose id has the same
    // name.
    target.Ticket = Utils.findRequiredViewAsType(source, R.id.Ticket, "field 'Ticket'", TextView.class);
    target.Status = Utils.findRequiredViewAsType(source, R.id.Status, "field 'Status'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.projectOwner = Utils.findRequiredViewAsType(source, R.id.projectOwner, "field 'projectOwner'", TextView.class);
    target.OwnerDivision = Utils.findRequiredViewAsType(source, R.id.OwnerDivision, "field 'OwnerDivision'", TextView.class);
    target.timeInput = Utils.findRequiredViewAsType(source, R.id.timeInput, "field 'timeInput'", TextView.class);
    target.lastUpdate = Utils.findRequiredViewAsType(source, R.id.lastUpdate, "field 'lastUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermintaanSistemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset; the holder's listener and context stay set.
    target.Ticket = null;
    target.Status = null;
    target.projectName = null;
    target.projectOwner = null;
    target.OwnerDivision = null;
    target.timeInput = null;
    target.lastUpdate = null;
  }
}
