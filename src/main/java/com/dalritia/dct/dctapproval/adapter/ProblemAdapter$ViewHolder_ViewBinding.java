/*
 * Connects the views of one ProblemAdapter row to its ViewHolder fields and clears them again in
 * unbind. Each lookup throws if the layout lacks the id or holds a view of another type. unbind
 * throws on a second call.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritia.dct.dctapproval.R;

public class ProblemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProblemAdapter.ViewHolder target;

  @UiThread
  public ProblemAdapter$ViewHolder_ViewBinding(ProblemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTicketProblem = Utils.findRequiredViewAsType(source, R.id.txtTicketProblem, "field 'txtTicketProblem'", TextView.class);
    // Two fields are bound to ids with different names: txtWSID to txtWSIID, and txtDescription to
    // txtDescriptionProblem. Renaming either side means updating both this class and the @BindView
    // annotations.
    target.txtWSID = Utils.findRequiredViewAsType(source, R.id.txtWSIID, "field 'txtWSID'", TextView.class);
    target.txtTglProblem = Utils.findRequiredViewAsType(source, R.id.txtTglProblem, "field 'txtTglProblem'", TextView.class);
    target.txtTLName = Utils.findRequiredViewAsType(source, R.id.txtTLName, "field 'txtTLName'", TextView.class);
    target.txtProblemCategory = Utils.findRequiredViewAsType(source, R.id.txtProblemCategory, "field 'txtProblemCategory'", TextView.class);
    target.lblInterval = Utils.findRequiredViewAsType(source, R.id.lblInterval, "field 'lblInterval'", TextView.class);
    // imgDot is the only ImageView; all the other fields are TextViews.
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.imgDot, "field 'imgDot'", ImageView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescriptionProblem, "field 'txtDescription'", TextView.class);
    target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above catches any later call.
    this.target = null;

    target.txtTicketProblem = null;
    target.txtWSID = null;
    target.txtTglProblem = null;
    target.txtTLName = null;
    target.txtProblemCategory = null;
    target.lblInterval = null;
    target.imgDot = null;
    target.txtDescription = null;
    target.txtBranch = null;
  }
}
