/*
 * Wires the DA detail screen's views into the activity's fields, and its two buttons to the
 * activity's click methods, then undoes all of it on unbind. The one-argument constructor binds
 * against the window's decor view. The two-argument one first lets BaseActivity_ViewBinding record
 * the target, then looks up each required view by id. The two button views are kept in fields only
 * so unbind can detach their listeners. unbind may run once: this class clears its own bindings
 * and the base's target, and a second call throws.
 */
package com.dalritia.dct.dctapproval;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ApprovalDADetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind nulls it first, so a repeated call is caught by the null check.
   */
  private ApprovalDADetailActivity target;

  /**
   * Kept so unbind can remove the Approve button's listener.
   */
  private View viewCmbApprove;

  private View viewCmbDecline;

  public ApprovalDADetailActivity_ViewBinding(ApprovalDADetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalDADetailActivity_ViewBinding(final ApprovalDADetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.Nama = Utils.findRequiredViewAsType(source, R.id.Nama, "field 'Nama'", TextView.class);
    target.Alamat = Utils.findRequiredViewAsType(source, R.id.Alamat, "field 'Alamat'", TextView.class);
    target.waktutiba = Utils.findRequiredViewAsType(source, R.id.waktutiba, "field 'waktutiba'", TextView.class);
    target.waktuselesai = Utils.findRequiredViewAsType(source, R.id.waktuselesai, "field 'waktuselesai'", TextView.class);
    target.NamaTujuan = Utils.findRequiredViewAsType(source, R.id.NamaTujuan, "field 'NamaTujuan'", TextView.class);
    target.AlamatTujuan = Utils.findRequiredViewAsType(source, R.id.AlamatTujuan, "field 'AlamatTujuan'", TextView.class);
    target.waktutibaTujuan = Utils.findRequiredViewAsType(source, R.id.waktutibaTujuan, "field 'waktutibaTujuan'", TextView.class);
    target.waktuselesaiTujuan = Utils.findRequiredViewAsType(source, R.id.waktuselesaiTujuan, "field 'waktuselesaiTujuan'", TextView.class);
    target.TripType = Utils.findRequiredViewAsType(source, R.id.TripType, "field 'TripType'", TextView.class);
    target.CountMethod = Utils.findRequiredViewAsType(source, R.id.CountMethod, "field 'CountMethod'", TextView.class);
    target.CancelType = Utils.findRequiredViewAsType(source, R.id.CancelType, "field 'CancelType'", TextView.class);
    target.ItemUOM = Utils.findRequiredViewAsType(source, R.id.ItemUOM, "field 'ItemUOM'", TextView.class);
    target.Nominal = Utils.findRequiredViewAsType(source, R.id.Nominal, "field 'Nominal'", TextView.class);
    target.urlImage = Utils.findRequiredViewAsType(source, R.id.urlImage, "field 'urlImage'", ImageView.class);
    target.tglEOD = Utils.findRequiredViewAsType(source, R.id.tglEOD, "field 'tglEOD'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.NoBag = Utils.findRequiredViewAsType(source, R.id.NoBag, "field 'NoBag'", TextView.class);
    target.NoSeal = Utils.findRequiredViewAsType(source, R.id.NoSeal, "field 'NoSeal'", TextView.class);
    target.UserCheck = Utils.findRequiredViewAsType(source, R.id.UserCheck, "field 'UserCheck'", TextView.class);
    target.TimeCheck = Utils.findRequiredViewAsType(source, R.id.TimeCheck, "field 'TimeCheck'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableLayout.class);
    View view;
    // The quoted text names the click method in the error thrown if the button is missing.
    view = Utils.findRequiredView(source, R.id.cmbApprove, "method 'cmbApprove_click'");
    viewCmbApprove = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just passed on, so a
    // quick double tap calls cmbApprove_click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cmbApprove_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.cmbDecline, "method 'cmbDecline_click'");
    viewCmbDecline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cmbDecline_click();
      }
    });
  }

  @Override
  public void unbind() {
    ApprovalDADetailActivity target = this.target;
    // The first unbind nulls target, so a second one stops here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Nama = null;
    target.Alamat = null;
    target.waktutiba = null;
    target.waktuselesai = null;
    target.NamaTujuan = null;
    target.AlamatTujuan = null;
    target.waktutibaTujuan = null;
    target.waktuselesaiTujuan = null;
    target.TripType = null;
    target.CountMethod = null;
    target.CancelType = null;
    target.ItemUOM = null;
    target.Nominal = null;
    target.urlImage = null;
    target.tglEOD = null;
    target.bank = null;
    target.NoBag = null;
    target.NoSeal = null;
    target.UserCheck = null;
    target.TimeCheck = null;
    target.table = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    viewCmbApprove.setOnClickListener(null);
    viewCmbApprove = null;
    viewCmbDecline.setOnClickListener(null);
    viewCmbDecline = null;

    // The base runs last and clears its own target, which has its own null check.
    super.unbind();
  }
}
