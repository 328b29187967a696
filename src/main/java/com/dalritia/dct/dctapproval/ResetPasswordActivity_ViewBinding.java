/*
 * Binds the IMEI and user-id input fields of ResetPasswordActivity on top of the base activity's
 * bindings, and clears them again in unbind().
 */
package com.dalritia.dct.dctapproval;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

public class ResetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResetPasswordActivity target;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // The views must be EditText or a subclass of it. A view of another type throws during binding
    // instead of failing later in btn_reset.
    target.imei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'imei'", EditText.class);
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", EditText.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Calling unbind() a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imei = null;
    target.userid = null;

    super.unbind();
  }
}
