/*
 * Gives typed access to the activity_approval_da_detail layout: twenty-five children, mostly
 * TextViews, plus a card, a table with a button row, two AppCompatButtons and a round image view.
 * Callers get an instance from inflate, which creates the layout, or from bind, which wraps a tree
 * that already exists. bind checks every child in a fixed order before creating the object, so a
 * successful instance never holds a null field. The first absent child ends binding with an
 * exception naming its resource.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityApprovalDaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Alamat;

  @NonNull
  public final TextView AlamatTujuan;

  @NonNull
  public final CardView CVLampiran;

  @NonNull
  public final TextView CancelType;

  @NonNull
  public final TextView CountMethod;

  @NonNull
  public final TextView ItemUOM;

  @NonNull
  public final TextView Nama;

  @NonNull
  public final TextView NamaTujuan;

  @NonNull
  public final TextView NoBag;

  @NonNull
  public final TextView NoSeal;

  @NonNull
  public final TextView Nominal;

  @NonNull
  public final TextView TimeCheck;

  @NonNull
  public final TextView TripType;

  @NonNull
  public final TextView UserCheck;

  @NonNull
  public final TextView bank;

  @NonNull
  public final AppCompatButton cmbApprove;

  @NonNull
  public final AppCompatButton cmbDecline;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TableRow tblButton;

  @NonNull
  public final TextView tglEOD;

  @NonNull
  public final CircleImageView urlImage;

  @NonNull
  public final TextView waktuselesai;

  @NonNull
  public final TextView waktuselesaiTujuan;

  @NonNull
  public final TextView waktutiba;

  @NonNull
  public final TextView waktutibaTujuan;

  /**
   * The constructor is private, and bind is the only caller. Every instance therefore comes from a
   * tree where all twenty-five lookups succeeded.
   */
  private ActivityApprovalDaDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView Alamat,
      @NonNull TextView AlamatTujuan, @NonNull CardView CVLampiran, @NonNull TextView CancelType,
      @NonNull TextView CountMethod, @NonNull TextView ItemUOM, @NonNull TextView Nama,
      @NonNull TextView NamaTujuan, @NonNull TextView NoBag, @NonNull TextView NoSeal,
      @NonNull TextView Nominal, @NonNull TextView TimeCheck, @NonNull TextView TripType,
      @NonNull TextView UserCheck, @NonNull TextView bank, @NonNull AppCompatButton cmbApprove,
      @NonNull AppCompatButton cmbDecline, @NonNull TableLayout table,
      @NonNull TableRow tblButton, @NonNull TextView tglEOD, @NonNull CircleImageView urlImage,
      @NonNull TextView waktuselesai, @NonNull TextView waktuselesaiTujuan,
      @NonNull TextView waktutiba, @NonNull TextView waktutibaTujuan) {
    this.rootView = rootView;
    this.Alamat = Alamat;
    this.AlamatTujuan = AlamatTujuan;
    this.CVLampiran = CVLampiran;
    this.CancelType = CancelType;
    this.CountMethod = CountMethod;
    this.ItemUOM = ItemUOM;
    this.Nama = Nama;
    this.NamaTujuan = NamaTujuan;
    this.NoBag = NoBag;
    this.NoSeal = NoSeal;
    this.Nominal = Nominal;
    this.TimeCheck = TimeCheck;
    this.TripType = TripType;
    this.UserCheck = UserCheck;
    this.bank = bank;
    this.cmbApprove = cmbApprove;
    this.cmbDecline = cmbDecline;
    this.table = table;
    this.tblButton = tblButton;
    this.tglEOD = tglEOD;
    this.urlImage = urlImage;
    this.waktuselesai = waktuselesai;
    this.waktuselesaiTujuan = waktuselesaiTujuan;
    this.waktutiba = waktutiba;
    this.waktutibaTujuan = waktutibaTujuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalDaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent. Any layout_ attributes on the root tag therefore have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalDaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root that bind expects.
    // Attaching happens in the next step, only when asked.
    View root = inflater.inflate(R.layout.activity_approval_da_detail, parent, false);
    // Setting attachToParent to true with a null parent throws on addView before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalDaDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, capitals first. For example, if both NoSeal and tglEOD are
    // absent, the break happens at NoSeal and tglEOD is never checked. Reordering these steps
    // changes which id the error names.
    missingId: {
      id = R.id.Alamat;
      // The result type is taken from the variable. A view that has this id but is not a TextView
      // fails with a ClassCastException, not with the missing-view error.
      TextView Alamat = ViewBindings.findChildViewById(rootView, id);
      if (Alamat == null) {
        break missingId;
      }

      id = R.id.AlamatTujuan;
      TextView AlamatTujuan = ViewBindings.findChildViewById(rootView, id);
      if (AlamatTujuan == null) {
        break missingId;
      }

      id = R.id.CVLampiran;
      CardView CVLampiran = ViewBindings.findChildViewById(rootView, id);
      if (CVLampiran == null) {
        break missingId;
      }

      id = R.id.CancelType;
      TextView CancelType = ViewBindings.findChildViewById(rootView, id);
      if (CancelType == null) {
        break missingId;
      }

      id = R.id.CountMethod;
      TextView CountMethod = ViewBindings.findChildViewById(rootView, id);
      if (CountMethod == null) {
        break missingId;
      }

      id = R.id.ItemUOM;
      TextView ItemUOM = ViewBindings.findChildViewById(rootView, id);
      if (ItemUOM == null) {
        break missingId;
      }

      id = R.id.Nama;
      TextView Nama = ViewBindings.findChildViewById(rootView, id);
      if (Nama == null) {
        break missingId;
      }

      id = R.id.NamaTujuan;
      TextView NamaTujuan = ViewBindings.findChildViewById(rootView, id);
      if (NamaTujuan == null) {
        break missingId;
      }

      id = R.id.NoBag;
      TextView NoBag = ViewBindings.findChildViewById(rootView, id);
      if (NoBag == null) {
        break missingId;
      }

      id = R.id.NoSeal;
      TextView NoSeal = ViewBindings.findChildViewById(rootView, id);
      if (NoSeal == null) {
        break missingId;
      }

      id = R.id.Nominal;
      TextView Nominal = ViewBindings.findChildViewById(rootView, id);
      if (Nominal == null) {
        break missingId;
      }

      id = R.id.TimeCheck;
      TextView TimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (TimeCheck == null) {
        break missingId;
      }

      id = R.id.TripType;
      TextView TripType = ViewBindings.findChildViewById(rootView, id);
      if (TripType == null) {
        break missingId;
      }

      id = R.id.UserCheck;
      TextView UserCheck = ViewBindings.findChildViewById(rootView, id);
      if (UserCheck == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      // cmbApprove and cmbDecline are read as AppCompatButton, so the layout must use that class
      // or a subclass for these ids.
      id = R.id.cmbApprove;
      AppCompatButton cmbApprove = ViewBindings.findChildViewById(rootView, id);
      if (cmbApprove == null) {
        break missingId;
      }

      id = R.id.cmbDecline;
      AppCompatButton cmbDecline = ViewBindings.findChildViewById(rootView, id);
      if (cmbDecline == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tblButton;
      TableRow tblButton = ViewBindings.findChildViewById(rootView, id);
      if (tblButton == null) {
        break missingId;
      }

      id = R.id.tglEOD;
      TextView tglEOD = ViewBindings.findChildViewById(rootView, id);
      if (tglEOD == null) {
        break missingId;
      }

      id = R.id.urlImage;
      // urlImage must be a CircleImageView, which is a type from an outside library. A plain image
      // view with this id fails at this assignment.
      CircleImageView urlImage = ViewBindings.findChildViewById(rootView, id);
      if (urlImage == null) {
        break missingId;
      }

      id = R.id.waktuselesai;
      TextView waktuselesai = ViewBindings.findChildViewById(rootView, id);
      if (waktuselesai == null) {
        break missingId;
      }

      id = R.id.waktuselesaiTujuan;
      TextView waktuselesaiTujuan = ViewBindings.findChildViewById(rootView, id);
      if (waktuselesaiTujuan == null) {
        break missingId;
      }

      id = R.id.waktutiba;
      TextView waktutiba = ViewBindings.findChildViewById(rootView, id);
      if (waktutiba == null) {
        break missingId;
      }

      id = R.id.waktutibaTujuan;
      TextView waktutibaTujuan = ViewBindings.findChildViewById(rootView, id);
      if (waktutibaTujuan == null) {
        break missingId;
      }

      // The constructor takes the same twenty-five views in the same order as the fields. Adding a
      // view means changing the field, the parameter list, a lookup step and this call together.
      return new ActivityApprovalDaDetailBinding((LinearLayout) rootView, Alamat, AlamatTujuan,
          CVLampiran, CancelType, CountMethod, ItemUOM, Nama, NamaTujuan, NoBag, NoSeal, Nominal,
          TimeCheck, TripType, UserCheck, bank, cmbApprove, cmbDecline, table, tblButton, tglEOD,
          urlImage, waktuselesai, waktuselesaiTujuan, waktutiba, waktutibaTujuan);
    }
    // getResourceName gives the full package:id/name form. For example, a missing waktutiba
    // reports a name ending in id/waktutiba.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
