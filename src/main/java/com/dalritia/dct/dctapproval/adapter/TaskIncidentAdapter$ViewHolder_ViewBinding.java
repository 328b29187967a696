/*
 * Wires a TaskIncidentAdapter.ViewHolder to its row views. The constructor finds six views under
 * the row root by id and stores them in the holder's fields, and unbind sets those fields back to
 * null. ButterKnife.bind, called in the holder's constructor, locates this class by the holder's
 * binary name plus _ViewBinding.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritia.dct.dctapproval.R;

public class TaskIncidentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskIncidentAdapter.ViewHolder target;

  @UiThread
  public TaskIncidentAdapter$ViewHolder_ViewBinding(TaskIncidentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, quoting the field text, if the id is absent or the view has another type.
    // The holder fields must stay package-private for these assignments to compile.
    target.lblCode = Utils.findRequiredViewAsType(source, R.id.lblCode, "field 'lblCode'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", TextView.class);
    target.lblDivision = Utils.findRequiredViewAsType(source, R.id.lblDivision, "field 'lblDivision'", TextView.class);
    target.lblDescription = Utils.findRequiredViewAsType(source, R.id.lblDescription, "field 'lblDescription'", TextView.class);
    target.item_card = Utils.findRequiredViewAsType(source, R.id.item_card, "field 'item_card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskIncidentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw at the check above.
    this.target = null;

    target.lblCode = null;
    target.lblDate = null;
    target.lblName = null;
    target.lblDivision = null;
    target.lblDescription = null;
    target.item_card = null;
  }
}
