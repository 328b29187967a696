/*
 * Binds the approval-detail screen's views and its two action buttons onto a
 * PermintaanSistemDetailActivity, and clears them again. The constructor looks up each required
 * view by id, stores it in the activity's fields, and sends clicks on the approve and decline
 * buttons to the activity's handler methods. unbind() reverses this in the opposite direction: it
 * nulls the activity fields, removes both click listeners, and then lets the base binding release
 * its own views. The binding must be created once after the layout is inflated, and unbind() may
 * run only once.
 */
package com.dalritia.dct.dctapproval;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PermintaanSistemDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields this binding fills. It is set to null in unbind(), which lets a
   * second unbind() be detected.
   */
  private PermintaanSistemDetailActivity target;

  /**
   * Kept so that unbind() can remove the click listener from the approve button. The activity has
   * no field holding this view.
   */
  private View viewCmbApprove;

  /**
   * Kept so that unbind() can remove the click listener from the decline button.
   */
  private View viewCmbDecline;

  /**
   * Searches the whole window's decor view for the ids, so the activity must already have called
   * setContentView before this constructor runs.
   */
  public PermintaanSistemDetailActivity_ViewBinding(PermintaanSistemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The superclass binds the base activity's views first, then this constructor binds the subclass
   * views. Any id missing from the layout, or any view of the wrong type, makes Utils throw here,
   * so a bad layout fails on open and not later on first use.
   */
  public PermintaanSistemDetailActivity_ViewBinding(final PermintaanSistemDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The string argument names the field only for the exception message. It has no effect on the
    // lookup itself.
    target.Judul = Utils.findRequiredViewAsType(source, R.id.Judul, "field 'Judul'", TextView.class);
    target.Type = Utils.findRequiredViewAsType(source, R.id.Type, "field 'Type'", TextView.class);
    target.LatarBelakang = Utils.findRequiredViewAsType(source, R.id.LatarBelakang, "field 'LatarBelakang'", TextView.class);
    target.LatarBelakangKeterangan = Utils.findRequiredViewAsType(source, R.id.LatarBelakangKeterangan, "field 'LatarBelakangKeterangan'", TextView.class);
    target.PenProfitRp = Utils.findRequiredViewAsType(source, R.id.PenProfitRp, "field 'PenProfitRp'", TextView.class);
    target.PenProfitKeterangan = Utils.findRequiredViewAsType(source, R.id.PenProfitKeterangan, "field 'PenProfitKeterangan'", TextView.class);
    target.PenKlienKeterangan = Utils.findRequiredViewAsType(source, R.id.PenKlienKeterangan, "field 'PenKlienKeterangan'", TextView.class);
    target.PengBiayaRp = Utils.findRequiredViewAsType(source, R.id.PengBiayaRp, "field 'PengBiayaRp'", TextView.class);
    target.PengBiayaKeterangan = Utils.findRequiredViewAsType(source, R.id.PengBiayaKeterangan, "field 'PengBiayaKeterangan'", TextView.class);
    target.PertBisnisKeterangan = Utils.findRequiredViewAsType(source, R.id.PertBisnisKeterangan, "field 'PertBisnisKeterangan'", TextView.class);
    target.PercepatanKeterangan = Utils.findRequiredViewAsType(source, R.id.PercepatanKeterangan, "field 'PercepatanKeterangan'", TextView.class);
    target.PengKesalahanKeterangan = Utils.findRequiredViewAsType(source, R.id.PengKesalahanKeterangan, "field 'PengKesalahanKeterangan'", TextView.class);
    target.AkurasiKeterangan = Utils.findRequiredViewAsType(source, R.id.AkurasiKeterangan, "field 'AkurasiKeterangan'", TextView.class);
    target.DampakLainLainKeterangan = Utils.findRequiredViewAsType(source, R.id.DampakLainLainKeterangan, "field 'DampakLainLainKeterangan'", TextView.class);
    target.PenggunaAplikasi = Utils.findRequiredViewAsType(source, R.id.PenggunaAplikasi, "field 'PenggunaAplikasi'", TextView.class);
    target.JumlahPengguna = Utils.findRequiredViewAsType(source, R.id.JumlahPengguna, "field 'JumlahPengguna'", TextView.class);
    target.PerkJumlahTransaksi = Utils.findRequiredViewAsType(source, R.id.PerkJumlahTransaksi, "field 'PerkJumlahTransaksi'", TextView.class);
    target.AplikasiTerdampak = Utils.findRequiredViewAsType(source, R.id.AplikasiTerdampak, "field 'AplikasiTerdampak'", TextView.class);
    target.PenambahanAlat = Utils.findRequiredViewAsType(source, R.id.PenambahanAlat, "field 'PenambahanAlat'", TextView.class);
    target.PenambahanMesin = Utils.findRequiredViewAsType(source, R.id.PenambahanMesin, "field 'PenambahanMesin'", TextView.class);
    target.AreaKerjaBaru = Utils.findRequiredViewAsType(source, R.id.AreaKerjaBaru, "field 'AreaKerjaBaru'", TextView.class);
    target.InvestasiLainLain = Utils.findRequiredViewAsType(source, R.id.InvestasiLainLain, "field 'InvestasiLainLain'", TextView.class);
    target.ResikoOpsKeterangan = Utils.findRequiredViewAsType(source, R.id.ResikoOpsKeterangan, "field 'ResikoOpsKeterangan'", TextView.class);
    target.ResikoFinansialKeterangan = Utils.findRequiredViewAsType(source, R.id.ResikoFinansialKeterangan, "field 'ResikoFinansialKeterangan'", TextView.class);
    target.ResikoReputasiKeterangan = Utils.findRequiredViewAsType(source, R.id.ResikoReputasiKeterangan, "field 'ResikoReputasiKeterangan'", TextView.class);
    target.ResikoLainKeterangan = Utils.findRequiredViewAsType(source, R.id.ResikoLainKeterangan, "field 'ResikoLainKeterangan'", TextView.class);
    // The two TableLayouts are bound as plain containers. The activity fills their rows itself.
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableLayout.class);
    target.tblAlur = Utils.findRequiredViewAsType(source, R.id.tblAlur, "field 'tblAlur'", TableLayout.class);
    View view;
    // A button is required here even though no field stores it. Removing cmbApprove from the
    // layout would break binding even if the handler were never used.
    view = Utils.findRequiredView(source, R.id.cmbApprove, "method 'cmbApprove_click'");
    viewCmbApprove = view;
    // DebouncingOnClickListener drops further clicks until the current one has been posted. A
    // quick double tap therefore calls cmbApprove_click once instead of approving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cmbApprove_click();
      }
    });
    // The decline button is wired the same way and shares the same debounce.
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
    // The target is copied to a local and this.target is cleared before any other work. A later
    // call to unbind() then sees null and throws instead of running a second time on half-cleared
    // state.
    PermintaanSistemDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree. Any later use of
    // these fields in the activity will throw NullPointerException.
    target.Judul = null;
    target.Type = null;
    target.LatarBelakang = null;
    target.LatarBelakangKeterangan = null;
    target.PenProfitRp = null;
    target.PenProfitKeterangan = null;
    target.PenKlienKeterangan = null;
    target.PengBiayaRp = null;
    target.PengBiayaKeterangan = null;
    target.PertBisnisKeterangan = null;
    target.PercepatanKeterangan = null;
    target.PengKesalahanKeterangan = null;
    target.AkurasiKeterangan = null;
    target.DampakLainLainKeterangan = null;
    target.PenggunaAplikasi = null;
    target.JumlahPengguna = null;
    target.PerkJumlahTransaksi = null;
    target.AplikasiTerdampak = null;
    target.PenambahanAlat = null;
    target.PenambahanMesin = null;
    target.AreaKerjaBaru = null;
    target.InvestasiLainLain = null;
    target.ResikoOpsKeterangan = null;
    target.ResikoFinansialKeterangan = null;
    target.ResikoReputasiKeterangan = null;
    target.ResikoLainKeterangan = null;
    target.table = null;
    target.tblAlur = null;

    // The listeners are removed before the view references are dropped. Otherwise the anonymous
    // listeners, which hold the target, would keep the activity reachable from the buttons.
    viewCmbApprove.setOnClickListener(null);
    viewCmbApprove = null;
    viewCmbDecline.setOnClickListener(null);
    viewCmbDecline = null;

    // The base class's views are cleared last, after all of this subclass's own fields.
    super.unbind();
  }
}
