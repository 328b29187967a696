package com.dalritia.dct.dctapproval;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

public class ApprBonSysDetailGetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApprBonSysDetailGetActivity target;

  public ApprBonSysDetailGetActivity_ViewBinding(ApprBonSysDetailGetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprBonSysDetailGetActivity_ViewBinding(ApprBonSysDetailGetActivity target, View source) {
    super(target, source);

    this.target = target;

    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", Button.class);
    target.btnTerima = Utils.findRequiredViewAsType(source, R.id.btnTerima, "field 'btnTerima'", Button.class);
  }

  @Override
  public void unbind() {
    ApprBonSysDetailGetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReject = null;
    target.btnTerima = null;

    super.unbind();
  }
}
