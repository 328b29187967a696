/*
 * Connects the views of one ApprovalDAAdapter row to its ViewHolder fields and disconnects them
 * again. The constructor looks up each view by id in the row layout and stores it in the matching
 * holder field. unbind sets those fields back to null and may run only once for each binding.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritia.dct.dctapproval.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApprovalDAAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApprovalDAAdapter.ViewHolder target;

  @UiThread
  public ApprovalDAAdapter$ViewHolder_ViewBinding(ApprovalDAAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or holds a view of another type, so a changed
    // row layout fails when the holder is created rather than later during binding.
    target.urlImage = Utils.findRequiredViewAsType(source, R.id.urlImage, "field 'urlImage'", CircleImageView.class);
    target.JenisTrip = Utils.findRequiredViewAsType(source, R.id.JenisTrip, "field 'JenisTrip'", TextView.class);
    target.NoDA = Utils.findRequiredViewAsType(source, R.id.NoDA, "field 'NoDA'", TextView.class);
    target.TripDate = Utils.findRequiredViewAsType(source, R.id.TripDate, "field 'TripDate'", TextView.class);
    target.NamaClient = Utils.findRequiredViewAsType(source, R.id.NamaClient, "field 'NamaClient'", TextView.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
    target.Nominal = Utils.findRequiredViewAsType(source, R.id.Nominal, "field 'Nominal'", TextView.class);
    target.UOM = Utils.findRequiredViewAsType(source, R.id.UOM, "field 'UOM'", TextView.class);
    target.TripType = Utils.findRequiredViewAsType(source, R.id.TripType, "field 'TripType'", TextView.class);
    target.CountMethod = Utils.findRequiredViewAsType(source, R.id.CountMethod, "field 'CountMethod'", TextView.class);
    target.CancelType = Utils.findRequiredViewAsType(source, R.id.CancelType, "field 'CancelType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalDAAdapter.ViewHolder target = this.target;
    // target is nulled by the first call, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.urlImage = null;
    target.JenisTrip = null;
    target.NoDA = null;
    target.TripDate = null;
    target.NamaClient = null;
    target.Address = null;
    target.Nominal = null;
    target.UOM = null;
    target.TripType = null;
    target.CountMethod = null;
    target.CancelType = null;
  }
}
