/*
 * Binds the activity_appr_digital_detail layout, a LinearLayout root holding 38 required views:
 * three CardViews, three AppCompatButtons, seven LinearLayouts, two TableLayouts and 23 TextViews.
 * inflate creates the tree from the layout and always ends in bind. bind looks up each view by id
 * in a fixed order and either returns a binding holding all of them or throws, naming the first id
 * it could not find. The only constructor is private, so every instance comes out of bind with
 * every field set.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class ActivityApprDigitalDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view bind was given, after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CVApproval and CVLampiran, like cardBa, are CardViews. bind checks them first and second, so
   * their ids are the first to be reported when the layout lacks them.
   */
  @NonNull
  public final CardView CVApproval;

  @NonNull
  public final CardView CVLampiran;

  /**
   * Isi through SubKategori are TextViews bound from ids that match their field names exactly.
   */
  @NonNull
  public final TextView Isi;

  @NonNull
  public final TextView Judul;

  @NonNull
  public final TextView Kategori;

  @NonNull
  public final TextView Lainnya;

  @NonNull
  public final TextView LatarBelakang;

  @NonNull
  public final TextView SubKategori;

  @NonNull
  public final CardView cardBa;

  @NonNull
  public final AppCompatButton cmbDecline;

  @NonNull
  public final AppCompatButton cmbRevisi;

  @NonNull
  public final AppCompatButton cmbVerifikasi;

  @NonNull
  public final TextView dari;

  /**
   * linearBacpc through llDownloadAll are LinearLayout containers; bind only requires them to
   * exist and changes neither their visibility nor their children.
   */
  @NonNull
  public final LinearLayout linearBacpc;

  @NonNull
  public final LinearLayout linearKeterangan;

  @NonNull
  public final LinearLayout linearNomorBA;

  @NonNull
  public final LinearLayout linearNormal;

  @NonNull
  public final LinearLayout linearTanggal;

  @NonNull
  public final LinearLayout llDownloadAll;

  @NonNull
  public final TextView sampai;

  @NonNull
  public final TableLayout tableApproval;

  @NonNull
  public final TableLayout tableLampiran;

  /**
   * Typed LinearLayout, so the view under R.id.tblButton must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout tblButton;

  @NonNull
  public final TextView txtJenisSelisih;

  @NonNull
  public final TextView txtKeterangan;

  @NonNull
  public final TextView txtLokasi;

  @NonNull
  public final TextView txtNamaKlien;

  @NonNull
  public final TextView txtNoBA;

  @NonNull
  public final TextView txtNoBag;

  @NonNull
  public final TextView txtNoDA;

  @NonNull
  public final TextView txtNoSeal;

  @NonNull
  public final TextView txtNominalDA;

  @NonNull
  public final TextView txtNominalPerhitungan;

  @NonNull
  public final TextView txtNomorMeja;

  @NonNull
  public final TextView txtSelisihFisik;

  @NonNull
  public final TextView txtTanggaldanJam;

  @NonNull
  public final TextView txtnominal;

  @NonNull
  public final TextView waktuBerlaku;

  private ActivityApprDigitalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView CVApproval, @NonNull CardView CVLampiran, @NonNull TextView Isi,
      @NonNull TextView Judul, @NonNull TextView Kategori, @NonNull TextView Lainnya,
      @NonNull TextView LatarBelakang, @NonNull TextView SubKategori, @NonNull CardView cardBa,
      @NonNull AppCompatButton cmbDecline, @NonNull AppCompatButton cmbRevisi,
      @NonNull AppCompatButton cmbVerifikasi, @NonNull TextView dari,
      @NonNull LinearLayout linearBacpc, @NonNull LinearLayout linearKeterangan,
      @NonNull LinearLayout linearNomorBA, @NonNull LinearLayout linearNormal,
      @NonNull LinearLayout linearTanggal, @NonNull LinearLayout llDownloadAll,
      @NonNull TextView sampai, @NonNull TableLayout tableApproval,
      @NonNull TableLayout tableLampiran, @NonNull LinearLayout tblButton,
      @NonNull TextView txtJenisSelisih, @NonNull TextView txtKeterangan,
      @NonNull TextView txtLokasi, @NonNull TextView txtNamaKlien, @NonNull TextView txtNoBA,
      @NonNull TextView txtNoBag, @NonNull TextView txtNoDA, @NonNull TextView txtNoSeal,
      @NonNull TextView txtNominalDA, @NonNull TextView txtNominalPerhitungan,
      @NonNull TextView txtNomorMeja, @NonNull TextView txtSelisihFisik,
      @NonNull TextView txtTanggaldanJam, @NonNull TextView txtnominal,
      @NonNull TextView waktuBerlaku) {
    this.rootView = rootView;
    this.CVApproval = CVApproval;
    this.CVLampiran = CVLampiran;
    this.Isi = Isi;
    this.Judul = Judul;
    this.Kategori = Kategori;
    this.Lainnya = Lainnya;
    this.LatarBelakang = LatarBelakang;
    this.SubKategori = SubKategori;
    this.cardBa = cardBa;
    this.cmbDecline = cmbDecline;
    this.cmbRevisi = cmbRevisi;
    this.cmbVerifikasi = cmbVerifikasi;
    this.dari = dari;
    this.linearBacpc = linearBacpc;
    this.linearKeterangan = linearKeterangan;
    this.linearNomorBA = linearNomorBA;
    this.linearNormal = linearNormal;
    this.linearTanggal = linearTanggal;
    this.llDownloadAll = llDownloadAll;
    this.sampai = sampai;
    this.tableApproval = tableApproval;
    this.tableLampiran = tableLampiran;
    this.tblButton = tblButton;
    this.txtJenisSelisih = txtJenisSelisih;
    this.txtKeterangan = txtKeterangan;
    this.txtLokasi = txtLokasi;
    this.txtNamaKlien = txtNamaKlien;
    this.txtNoBA = txtNoBA;
    this.txtNoBag = txtNoBag;
    this.txtNoDA = txtNoDA;
    this.txtNoSeal = txtNoSeal;
    this.txtNominalDA = txtNominalDA;
    this.txtNominalPerhitungan = txtNominalPerhitungan;
    this.txtNomorMeja = txtNomorMeja;
    this.txtSelisihFisik = txtSelisihFisik;
    this.txtTanggaldanJam = txtTanggaldanJam;
    this.txtnominal = txtnominal;
    this.waktuBerlaku = waktuBerlaku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprDigitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprDigitalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params, and the
    // root is added below when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_appr_digital_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path created the root, bind checks every required child, so a layout missing one
    // fails at inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityApprDigitalDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block instead of throwing inside it, so all
    // 38 checks share the single throw below.
    missingId: {
      // Lookups search under rootView and skip rootView itself, so the root's own id never
      // satisfies one of them.
      id = R.id.CVApproval;
      CardView CVApproval = ViewBindings.findChildViewById(rootView, id);
      if (CVApproval == null) {
        break missingId;
      }

      id = R.id.CVLampiran;
      CardView CVLampiran = ViewBindings.findChildViewById(rootView, id);
      if (CVLampiran == null) {
        break missingId;
      }

      id = R.id.Isi;
      TextView Isi = ViewBindings.findChildViewById(rootView, id);
      if (Isi == null) {
        break missingId;
      }

      id = R.id.Judul;
      TextView Judul = ViewBindings.findChildViewById(rootView, id);
      if (Judul == null) {
        break missingId;
      }

      id = R.id.Kategori;
      TextView Kategori = ViewBindings.findChildViewById(rootView, id);
      if (Kategori == null) {
        break missingId;
      }

      id = R.id.Lainnya;
      TextView Lainnya = ViewBindings.findChildViewById(rootView, id);
      if (Lainnya == null) {
        break missingId;
      }

      id = R.id.LatarBelakang;
      TextView LatarBelakang = ViewBindings.findChildViewById(rootView, id);
      if (LatarBelakang == null) {
        break missingId;
      }

      id = R.id.SubKategori;
      TextView SubKategori = ViewBindings.findChildViewById(rootView, id);
      if (SubKategori == null) {
        break missingId;
      }

      // The id here is card_ba while the local and the field are cardBa. The linear_ ids below are
      // mapped to camel-case names the same way.
      id = R.id.card_ba;
      CardView cardBa = ViewBindings.findChildViewById(rootView, id);
      if (cardBa == null) {
        break missingId;
      }

      // If the view under this id is not an AppCompatButton, the implicit cast on this assignment
      // throws ClassCastException instead of reaching the missing-id message.
      id = R.id.cmbDecline;
      AppCompatButton cmbDecline = ViewBindings.findChildViewById(rootView, id);
      if (cmbDecline == null) {
        break missingId;
      }

      id = R.id.cmbRevisi;
      AppCompatButton cmbRevisi = ViewBindings.findChildViewById(rootView, id);
      if (cmbRevisi == null) {
        break missingId;
      }

      id = R.id.cmbVerifikasi;
      AppCompatButton cmbVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (cmbVerifikasi == null) {
        break missingId;
      }

      id = R.id.dari;
      TextView dari = ViewBindings.findChildViewById(rootView, id);
      if (dari == null) {
        break missingId;
      }

      id = R.id.linear_bacpc;
      LinearLayout linearBacpc = ViewBindings.findChildViewById(rootView, id);
      if (linearBacpc == null) {
        break missingId;
      }

      id = R.id.linear_keterangan;
      LinearLayout linearKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (linearKeterangan == null) {
        break missingId;
      }

      id = R.id.linear_nomorBA;
      LinearLayout linearNomorBA = ViewBindings.findChildViewById(rootView, id);
      if (linearNomorBA == null) {
        break missingId;
      }

      id = R.id.linearNormal;
      LinearLayout linearNormal = ViewBindings.findChildViewById(rootView, id);
      if (linearNormal == null) {
        break missingId;
      }

      id = R.id.linear_tanggal;
      LinearLayout linearTanggal = ViewBindings.findChildViewById(rootView, id);
      if (linearTanggal == null) {
        break missingId;
      }

      id = R.id.llDownloadAll;
      LinearLayout llDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAll == null) {
        break missingId;
      }

      id = R.id.sampai;
      TextView sampai = ViewBindings.findChildViewById(rootView, id);
      if (sampai == null) {
        break missingId;
      }

      // tableApproval and tableLampiran must be TableLayouts; each assignment casts the found view
      // to that type.
      id = R.id.tableApproval;
      TableLayout tableApproval = ViewBindings.findChildViewById(rootView, id);
      if (tableApproval == null) {
        break missingId;
      }

      id = R.id.tableLampiran;
      TableLayout tableLampiran = ViewBindings.findChildViewById(rootView, id);
      if (tableLampiran == null) {
        break missingId;
      }

      id = R.id.tblButton;
      LinearLayout tblButton = ViewBindings.findChildViewById(rootView, id);
      if (tblButton == null) {
        break missingId;
      }

      id = R.id.txtJenisSelisih;
      TextView txtJenisSelisih = ViewBindings.findChildViewById(rootView, id);
      if (txtJenisSelisih == null) {
        break missingId;
      }

      id = R.id.txtKeterangan;
      TextView txtKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (txtKeterangan == null) {
        break missingId;
      }

      id = R.id.txtLokasi;
      TextView txtLokasi = ViewBindings.findChildViewById(rootView, id);
      if (txtLokasi == null) {
        break missingId;
      }

      id = R.id.txtNamaKlien;
      TextView txtNamaKlien = ViewBindings.findChildViewById(rootView, id);
      if (txtNamaKlien == null) {
        break missingId;
      }

      id = R.id.txtNoBA;
      TextView txtNoBA = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBA == null) {
        break missingId;
      }

      id = R.id.txtNoBag;
      TextView txtNoBag = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBag == null) {
        break missingId;
      }

      id = R.id.txtNoDA;
      TextView txtNoDA = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDA == null) {
        break missingId;
      }

      id = R.id.txtNoSeal;
      TextView txtNoSeal = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSeal == null) {
        break missingId;
      }

      id = R.id.txtNominalDA;
      TextView txtNominalDA = ViewBindings.findChildViewById(rootView, id);
      if (txtNominalDA == null) {
        break missingId;
      }

      id = R.id.txtNominalPerhitungan;
      TextView txtNominalPerhitungan = ViewBindings.findChildViewById(rootView, id);
      if (txtNominalPerhitungan == null) {
        break missingId;
      }

      id = R.id.txtNomorMeja;
      TextView txtNomorMeja = ViewBindings.findChildViewById(rootView, id);
      if (txtNomorMeja == null) {
        break missingId;
      }

      id = R.id.txtSelisihFisik;
      TextView txtSelisihFisik = ViewBindings.findChildViewById(rootView, id);
      if (txtSelisihFisik == null) {
        break missingId;
      }

      id = R.id.txtTanggaldanJam;
      TextView txtTanggaldanJam = ViewBindings.findChildViewById(rootView, id);
      if (txtTanggaldanJam == null) {
        break missingId;
      }

      id = R.id.txtnominal;
      TextView txtnominal = ViewBindings.findChildViewById(rootView, id);
      if (txtnominal == null) {
        break missingId;
      }

      // This is the last check; the binding is built only when it passes, so a missing view
      // anywhere earlier means no binding at all.
      id = R.id.waktuBerlaku;
      TextView waktuBerlaku = ViewBindings.findChildViewById(rootView, id);
      if (waktuBerlaku == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child check has passed, so a root
      // of another type fails at this point.
      return new ActivityApprDigitalDetailBinding((LinearLayout) rootView, CVApproval, CVLampiran,
          Isi, Judul, Kategori, Lainnya, LatarBelakang, SubKategori, cardBa, cmbDecline, cmbRevisi,
          cmbVerifikasi, dari, linearBacpc, linearKeterangan, linearNomorBA, linearNormal,
          linearTanggal, llDownloadAll, sampai, tableApproval, tableLampiran, tblButton,
          txtJenisSelisih, txtKeterangan, txtLokasi, txtNamaKlien, txtNoBA, txtNoBag, txtNoDA,
          txtNoSeal, txtNominalDA, txtNominalPerhitungan, txtNomorMeja, txtSelisihFisik,
          txtTanggaldanJam, txtnominal, waktuBerlaku);
    }
    // Check order decides the message: with Judul and waktuBerlaku both missing, id still holds
    // R.id.Judul because its check comes first, so the message names Judul.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id in full package:type/name form, which is appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
