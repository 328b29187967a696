/*
 * Wires an ApprovalAdapter.ViewHolder to its row view. The constructor looks up each of the ten
 * annotated TextView ids in the source view and stores it in the matching field, and unbind drops
 * all ten references again. ButterKnife.bind in the ViewHolder constructor finds this class by
 * name and runs its constructor. The fields it writes are package-private, which is why this class
 * sits in the same package as the adapter.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritia.dct.dctapproval.R;

public class ApprovalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApprovalAdapter.ViewHolder target;

  @UiThread
  public ApprovalAdapter$ViewHolder_ViewBinding(ApprovalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call fails with an error naming the quoted field if the id is missing from the row
    // layout or the view found there is not a TextView.
    target.txtNoReff = Utils.findRequiredViewAsType(source, R.id.txtNoReff, "field 'txtNoReff'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.txtTgl = Utils.findRequiredViewAsType(source, R.id.txtTgl, "field 'txtTgl'", TextView.class);
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtFrom'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target._lblAmount = Utils.findRequiredViewAsType(source, R.id._lblAmount, "field '_lblAmount'", TextView.class);
    target.txtDateLeave = Utils.findRequiredViewAsType(source, R.id.txtDateLeave, "field 'txtDateLeave'", TextView.class);
    target._lblDateLeave = Utils.findRequiredViewAsType(source, R.id._lblDateLeave, "field '_lblDateLeave'", TextView.class);
    target._lblEvent = Utils.findRequiredViewAsType(source, R.id._lblEvent, "field '_lblEvent'", TextView.class);
    target.lblStatus = Utils.findRequiredViewAsType(source, R.id.lblStatus, "field 'lblStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalAdapter.ViewHolder target = this.target;
    // unbind may run only once: the first call sets target to null below, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoReff = null;
    target.txtDescription = null;
    target.txtTgl = null;
    target.txtFrom = null;
    target.txtAmount = null;
    target._lblAmount = null;
    target.txtDateLeave = null;
    target._lblDateLeave = null;
    target._lblEvent = null;
    target.lblStatus = null;
  }
}
