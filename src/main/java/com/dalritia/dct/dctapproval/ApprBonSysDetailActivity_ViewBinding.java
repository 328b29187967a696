/*
 * Fills the activity's btnReject and btnTerima fields from its layout, after the parent binding,
 * and sets both back to null on unbind.
 */
package com.dalritia.dct.dctapproval;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

public class ApprBonSysDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApprBonSysDetailActivity target;

  public ApprBonSysDetailActivity_ViewBinding(ApprBonSysDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprBonSysDetailActivity_ViewBinding(ApprBonSysDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a Button; the quoted text names the field in that
    // error.
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", Button.class);
    target.btnTerima = Utils.findRequiredViewAsType(source, R.id.btnTerima, "field 'btnTerima'", Button.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while the fields are still nulled through
    // it.
    ApprBonSysDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReject = null;
    target.btnTerima = null;

    // Runs after this class's fields are cleared.
    super.unbind();
  }
}
