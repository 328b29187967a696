/*
 * Binds the picture table and the three incident text fields of ShowIncidentActivity on top of the
 * base activity's bindings, and clears them in unbind().
 */
package com.dalritia.dct.dctapproval;

import android.view.View;
import android.widget.TableLayout;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class ShowIncidentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShowIncidentActivity target;

  public ShowIncidentActivity_ViewBinding(ShowIncidentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each of the four views is required, and each is checked against its declared type. The
   * txtDesctiption id and field name must keep the same spelling, because the lookup is by that
   * exact id.
   */
  public ShowIncidentActivity_ViewBinding(ShowIncidentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.table_add_pic = Utils.findRequiredViewAsType(source, R.id.table_add_pic, "field 'table_add_pic'", TableLayout.class);
    target.txtTicket = Utils.findRequiredViewAsType(source, R.id.txtTicket, "field 'txtTicket'", TextInputEditText.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextInputEditText.class);
    target.txtDesctiption = Utils.findRequiredViewAsType(source, R.id.txtDesctiption, "field 'txtDesctiption'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    ShowIncidentActivity target = this.target;
    // Setting target to null on the first call makes any second call to unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling table_add_pic releases the activity's reference to it. Rows added to it are part of
    // the view tree, which still holds them.
    target.table_add_pic = null;
    target.txtTicket = null;
    target.txtDate = null;
    target.txtDesctiption = null;

    super.unbind();
  }
}
