/*
 * Turns the activity_dtl_moa layout into a typed object that holds one final reference per
 * required child view, so callers reach each view through a field instead of repeated ID lookups.
 * Both inflate overloads build the view tree from that layout resource and then pass its root to
 * bind, which is the single path to an instance. bind looks up 88 IDs in a fixed order and stops
 * at the first one with no matching descendant by throwing, so an object either holds every view
 * or is never created. The root view must be a CoordinatorLayout, because bind casts it before
 * calling the private constructor. The binding shares no state beyond references into the view
 * tree it was given.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holder for the resolved views. The constructor is private, so instances come only from bind,
 * directly or through inflate. Every field is final, so the references never change after
 * construction, although the views they point to stay mutable.
 */
public final class ActivityDtlMoaBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete CoordinatorLayout type, which narrows
   * the View return type declared by ViewBinding so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is marked NonNull because bind refuses to construct the object if any
   * lookup returns null, so a holder of this binding can dereference any field without a check.
   */
  @NonNull
  public final CardView CVAsset;

  @NonNull
  public final CardView CVItemDek;

  @NonNull
  public final CardView CVPICBen;

  @NonNull
  public final CardView CVPICSPD;

  @NonNull
  public final CardView CVStatus;

  /**
   * GrpNoAtc is a TableRow although it lacks the TR or tbl prefix; the view under R.id.GrpNoAtc
   * must be a TableRow or the typed assignment in bind fails.
   */
  @NonNull
  public final TableRow GrpNoAtc;

  /**
   * LLAAsset, LLAItemDek and LLAtc are LinearLayout containers; like every other field they are
   * required, so the layout must keep all three under these exact IDs.
   */
  @NonNull
  public final LinearLayout LLAAsset;

  @NonNull
  public final LinearLayout LLAItemDek;

  @NonNull
  public final LinearLayout LLAtc;

  /**
   * LblApprove starts with an upper-case letter while its resource ID is R.id._lblApprove, so
   * searching the layout for the field name will not find it; go by the ID used in bind.
   */
  @NonNull
  public final TextView LblApprove;

  /**
   * TRApp1 through TRApp4 and TRVal are TableRow containers, each resolved and required in the
   * same way as the labels.
   */
  @NonNull
  public final TableRow TRApp1;

  @NonNull
  public final TableRow TRApp2;

  @NonNull
  public final TableRow TRApp3;

  @NonNull
  public final TableRow TRApp4;

  @NonNull
  public final TableRow TRVal;

  /**
   * cmbApprove and cmbDecline are AppCompatButton from androidx.appcompat rather than plain
   * Button, so the layout must declare that class or a subclass of it under these IDs.
   */
  @NonNull
  public final AppCompatButton cmbApprove;

  @NonNull
  public final AppCompatButton cmbDecline;

  /**
   * imgBen and imgSPD use CircleImageView from the de.hdodenhof library, while imgFlag is a plain
   * ImageView; changing the view class in the layout means changing the field, parameter and local
   * types together.
   */
  @NonNull
  public final CircleImageView imgBen;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final CircleImageView imgSPD;

  @NonNull
  public final TextView lblAccNum;

  @NonNull
  public final TextView lblAccOw;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblApproval1;

  @NonNull
  public final TextView lblApproval2;

  @NonNull
  public final TextView lblApproval3;

  @NonNull
  public final TextView lblApproval4;

  @NonNull
  public final TextView lblCabang;

  @NonNull
  public final TextView lblDataType;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDepartment;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblEmailBen;

  @NonNull
  public final TextView lblEndDate;

  @NonNull
  public final TextView lblItemName;

  @NonNull
  public final TextView lblItemNameDek;

  @NonNull
  public final TextView lblNama;

  @NonNull
  public final TextView lblNamaBen;

  @NonNull
  public final TextView lblNextApprove;

  @NonNull
  public final TextView lblNo;

  @NonNull
  public final TextView lblNoDek;

  @NonNull
  public final TextView lblNoHP;

  @NonNull
  public final TextView lblNoHPBen;

  @NonNull
  public final TextView lblNoMOA;

  @NonNull
  public final TextView lblOngkir;

  @NonNull
  public final TextView lblPerihal;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblPriceDek;

  @NonNull
  public final TextView lblPurpose;

  @NonNull
  public final TextView lblQty;

  @NonNull
  public final TextView lblRemarkDecline;

  @NonNull
  public final TextView lblStartDate;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblTicket;

  @NonNull
  public final TextView lblType;

  @NonNull
  public final TextView lblUserInput;

  @NonNull
  public final TextView lblUserValidate;

  /**
   * tableRow, tableRow2 and tableRowDek are bound from the snake_case IDs table_row, table_row2
   * and table_row_dek; the field names are their camel-case form.
   */
  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRowDek;

  /**
   * tblAsset and tblItemDek are TableLayout containers, whereas tblButton, tblEndDate, tblNextApp
   * and tblStartDate are TableRow. The shared tbl prefix therefore does not mean a shared type.
   */
  @NonNull
  public final TableLayout tblAsset;

  @NonNull
  public final TableRow tblButton;

  @NonNull
  public final TableRow tblEndDate;

  @NonNull
  public final TableLayout tblItemDek;

  @NonNull
  public final TableRow tblNextApp;

  @NonNull
  public final TableRow tblStartDate;

  /**
   * The numbered textView fields match their IDs exactly, and the numbering has gaps: there is no
   * 5, 7 or 8 and nothing below 4. Adding a view with a new ID needs a new field, constructor
   * parameter, lookup and return argument, all kept in step.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  /**
   * Stores the references it receives and performs no checks of its own. The NonNull annotations
   * hold only because bind, its sole caller, has already rejected nulls. The parameter order must
   * match the argument list at the return in bind. Many neighbouring parameters share the type
   * TextView, so a swap would still compile but would wire the wrong view to a field.
   */
  private ActivityDtlMoaBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView CVAsset,
      @NonNull CardView CVItemDek, @NonNull CardView CVPICBen, @NonNull CardView CVPICSPD,
      @NonNull CardView CVStatus, @NonNull TableRow GrpNoAtc, @NonNull LinearLayout LLAAsset,
      @NonNull LinearLayout LLAItemDek, @NonNull LinearLayout LLAtc, @NonNull TextView LblApprove,
      @NonNull TableRow TRApp1, @NonNull TableRow TRApp2, @NonNull TableRow TRApp3,
      @NonNull TableRow TRApp4, @NonNull TableRow TRVal, @NonNull AppCompatButton cmbApprove,
      @NonNull AppCompatButton cmbDecline, @NonNull CircleImageView imgBen, @NonNull ImageView imgFlag,
      @NonNull CircleImageView imgSPD, @NonNull TextView lblAccNum, @NonNull TextView lblAccOw,
      @NonNull TextView lblAmount, @NonNull TextView lblApproval1, @NonNull TextView lblApproval2,
      @NonNull TextView lblApproval3, @NonNull TextView lblApproval4, @NonNull TextView lblCabang,
      @NonNull TextView lblDataType, @NonNull TextView lblDate, @NonNull TextView lblDepartment,
      @NonNull TextView lblDesc, @NonNull TextView lblEmail, @NonNull TextView lblEmailBen,
      @NonNull TextView lblEndDate, @NonNull TextView lblItemName, @NonNull TextView lblItemNameDek,
      @NonNull TextView lblNama, @NonNull TextView lblNamaBen, @NonNull TextView lblNextApprove,
      @NonNull TextView lblNo, @NonNull TextView lblNoDek, @NonNull TextView lblNoHP,
      @NonNull TextView lblNoHPBen, @NonNull TextView lblNoMOA, @NonNull TextView lblOngkir,
      @NonNull TextView lblPerihal, @NonNull TextView lblPrice, @NonNull TextView lblPriceDek,
      @NonNull TextView lblPurpose, @NonNull TextView lblQty, @NonNull TextView lblRemarkDecline,
      @NonNull TextView lblStartDate, @NonNull TextView lblStatus, @NonNull TextView lblTicket,
      @NonNull TextView lblType, @NonNull TextView lblUserInput, @NonNull TextView lblUserValidate,
      @NonNull TableRow tableRow, @NonNull TableRow tableRow2, @NonNull TableRow tableRowDek,
      @NonNull TableLayout tblAsset, @NonNull TableRow tblButton, @NonNull TableRow tblEndDate,
      @NonNull TableLayout tblItemDek, @NonNull TableRow tblNextApp, @NonNull TableRow tblStartDate,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView textView9) {
    // Each field receives the parameter of the same name; the order of these assignments has no
    // effect on the result.
    this.rootView = rootView;
    this.CVAsset = CVAsset;
    this.CVItemDek = CVItemDek;
    this.CVPICBen = CVPICBen;
    this.CVPICSPD = CVPICSPD;
    this.CVStatus = CVStatus;
    this.GrpNoAtc = GrpNoAtc;
    this.LLAAsset = LLAAsset;
    this.LLAItemDek = LLAItemDek;
    this.LLAtc = LLAtc;
    this.LblApprove = LblApprove;
    this.TRApp1 = TRApp1;
    this.TRApp2 = TRApp2;
    this.TRApp3 = TRApp3;
    this.TRApp4 = TRApp4;
    this.TRVal = TRVal;
    this.cmbApprove = cmbApprove;
    this.cmbDecline = cmbDecline;
    this.imgBen = imgBen;
    this.imgFlag = imgFlag;
    this.imgSPD = imgSPD;
    this.lblAccNum = lblAccNum;
    this.lblAccOw = lblAccOw;
    this.lblAmount = lblAmount;
    this.lblApproval1 = lblApproval1;
    this.lblApproval2 = lblApproval2;
    this.lblApproval3 = lblApproval3;
    this.lblApproval4 = lblApproval4;
    this.lblCabang = lblCabang;
    this.lblDataType = lblDataType;
    this.lblDate = lblDate;
    this.lblDepartment = lblDepartment;
    this.lblDesc = lblDesc;
    this.lblEmail = lblEmail;
    this.lblEmailBen = lblEmailBen;
    this.lblEndDate = lblEndDate;
    this.lblItemName = lblItemName;
    this.lblItemNameDek = lblItemNameDek;
    this.lblNama = lblNama;
    this.lblNamaBen = lblNamaBen;
    this.lblNextApprove = lblNextApprove;
    this.lblNo = lblNo;
    this.lblNoDek = lblNoDek;
    this.lblNoHP = lblNoHP;
    this.lblNoHPBen = lblNoHPBen;
    this.lblNoMOA = lblNoMOA;
    this.lblOngkir = lblOngkir;
    this.lblPerihal = lblPerihal;
    this.lblPrice = lblPrice;
    this.lblPriceDek = lblPriceDek;
    this.lblPurpose = lblPurpose;
    this.lblQty = lblQty;
    this.lblRemarkDecline = lblRemarkDecline;
    this.lblStartDate = lblStartDate;
    this.lblStatus = lblStatus;
    this.lblTicket = lblTicket;
    this.lblType = lblType;
    this.lblUserInput = lblUserInput;
    this.lblUserValidate = lblUserValidate;
    this.tableRow = tableRow;
    this.tableRow2 = tableRow2;
    this.tableRowDek = tableRowDek;
    this.tblAsset = tblAsset;
    this.tblButton = tblButton;
    this.tblEndDate = tblEndDate;
    this.tblItemDek = tblItemDek;
    this.tblNextApp = tblNextApp;
    this.tblStartDate = tblStartDate;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView9 = textView9;
  }

  /**
   * Returns the same root that was passed to bind. For a binding made by inflate with
   * attachToParent false, that root has no parent yet, so placing it in a window or container is
   * up to the caller.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored reference directly, so repeated calls yield the same object.
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attachment. With no parent, LayoutInflater
   * cannot build layout params from the root element's layout attributes, so those attributes take
   * effect only once the root is added to a container that supplies params.
   */
  @NonNull
  public static ActivityDtlMoaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. Passing a parent while attachToParent is false
   * still lets LayoutInflater build layout params for the root from that parent. If attachToParent
   * is true and parent is null, addView throws NullPointerException despite the Nullable
   * annotation, so parent is optional only when attachToParent is false.
   */
  @NonNull
  public static ActivityDtlMoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so inflate returns the layout's own root rather
    // than the parent, and bind needs that root. Attachment, when requested, is done separately
    // just below.
    View root = inflater.inflate(R.layout.activity_dtl_moa, parent, false);
    // Adding the root after inflation keeps the returned root the same object in both cases;
    // addView places it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, the exception from bind surfaces here. When attachToParent
    // was true, the root has already been added to the parent by that point.
    return bind(root);
  }

  /**
   * Accepts an already inflated view tree and resolves every field from it. The tree's root must
   * itself be a CoordinatorLayout, and each ID must resolve to a descendant of the declared type.
   * Otherwise bind throws a ClassCastException or the NullPointerException at its end.
   */
  @NonNull
  public static ActivityDtlMoaBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the error path below relies on that.
    int id;
    // This labelled block serves as a structured exit: a missing view breaks out past the return,
    // so the statements after the block run only on failure. For example, if CVAsset is found but
    // CVItemDek is not, id equals R.id.CVItemDek when control leaves the block, and the message
    // names that ID.
    missingId: {
      id = R.id.CVAsset;
      // findChildViewById searches the children of rootView and their subtrees for the ID and
      // returns null when none matches. Its generic result is assigned to a typed local, so a view
      // with the right ID but an unrelated class causes a ClassCastException here rather than the
      // missing-ID error.
      CardView CVAsset = ViewBindings.findChildViewById(rootView, id);
      if (CVAsset == null) {
        break missingId;
      }

      id = R.id.CVItemDek;
      CardView CVItemDek = ViewBindings.findChildViewById(rootView, id);
      if (CVItemDek == null) {
        break missingId;
      }

      id = R.id.CVPICBen;
      CardView CVPICBen = ViewBindings.findChildViewById(rootView, id);
      if (CVPICBen == null) {
        break missingId;
      }

      id = R.id.CVPICSPD;
      CardView CVPICSPD = ViewBindings.findChildViewById(rootView, id);
      if (CVPICSPD == null) {
        break missingId;
      }

      id = R.id.CVStatus;
      CardView CVStatus = ViewBindings.findChildViewById(rootView, id);
      if (CVStatus == null) {
        break missingId;
      }

      id = R.id.GrpNoAtc;
      TableRow GrpNoAtc = ViewBindings.findChildViewById(rootView, id);
      if (GrpNoAtc == null) {
        break missingId;
      }

      id = R.id.LLAAsset;
      LinearLayout LLAAsset = ViewBindings.findChildViewById(rootView, id);
      if (LLAAsset == null) {
        break missingId;
      }

      id = R.id.LLAItemDek;
      LinearLayout LLAItemDek = ViewBindings.findChildViewById(rootView, id);
      if (LLAItemDek == null) {
        break missingId;
      }

      id = R.id.LLAtc;
      LinearLayout LLAtc = ViewBindings.findChildViewById(rootView, id);
      if (LLAtc == null) {
        break missingId;
      }

      // This resource ID has a leading underscore, unlike the field LblApprove that it fills.
      id = R.id._lblApprove;
      TextView LblApprove = ViewBindings.findChildViewById(rootView, id);
      if (LblApprove == null) {
        break missingId;
      }

      id = R.id.TRApp1;
      TableRow TRApp1 = ViewBindings.findChildViewById(rootView, id);
      if (TRApp1 == null) {
        break missingId;
      }

      id = R.id.TRApp2;
      TableRow TRApp2 = ViewBindings.findChildViewById(rootView, id);
      if (TRApp2 == null) {
        break missingId;
      }

      id = R.id.TRApp3;
      TableRow TRApp3 = ViewBindings.findChildViewById(rootView, id);
      if (TRApp3 == null) {
        break missingId;
      }

      id = R.id.TRApp4;
      TableRow TRApp4 = ViewBindings.findChildViewById(rootView, id);
      if (TRApp4 == null) {
        break missingId;
      }

      id = R.id.TRVal;
      TableRow TRVal = ViewBindings.findChildViewById(rootView, id);
      if (TRVal == null) {
        break missingId;
      }

      // The buttons are only looked up here; this class attaches no listeners or behaviour to
      // them.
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

      // This lookup needs a CircleImageView, or a subclass, at this ID in the layout; the imgSPD
      // lookup below follows the same rule.
      id = R.id.imgBen;
      CircleImageView imgBen = ViewBindings.findChildViewById(rootView, id);
      if (imgBen == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgSPD;
      CircleImageView imgSPD = ViewBindings.findChildViewById(rootView, id);
      if (imgSPD == null) {
        break missingId;
      }

      // The lookups run in the character order of the field names: upper-case names first, then
      // cmb, img, lbl, table, tbl and textView. When several views are missing, the one reported
      // is the first in this order.
      id = R.id.lblAccNum;
      TextView lblAccNum = ViewBindings.findChildViewById(rootView, id);
      if (lblAccNum == null) {
        break missingId;
      }

      id = R.id.lblAccOw;
      TextView lblAccOw = ViewBindings.findChildViewById(rootView, id);
      if (lblAccOw == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      // The four approval labels are each required separately. No field in this binding is
      // optional, so removing any of them from the layout makes bind throw.
      id = R.id.lblApproval1;
      TextView lblApproval1 = ViewBindings.findChildViewById(rootView, id);
      if (lblApproval1 == null) {
        break missingId;
      }

      id = R.id.lblApproval2;
      TextView lblApproval2 = ViewBindings.findChildViewById(rootView, id);
      if (lblApproval2 == null) {
        break missingId;
      }

      id = R.id.lblApproval3;
      TextView lblApproval3 = ViewBindings.findChildViewById(rootView, id);
      if (lblApproval3 == null) {
        break missingId;
      }

      id = R.id.lblApproval4;
      TextView lblApproval4 = ViewBindings.findChildViewById(rootView, id);
      if (lblApproval4 == null) {
        break missingId;
      }

      id = R.id.lblCabang;
      TextView lblCabang = ViewBindings.findChildViewById(rootView, id);
      if (lblCabang == null) {
        break missingId;
      }

      id = R.id.lblDataType;
      TextView lblDataType = ViewBindings.findChildViewById(rootView, id);
      if (lblDataType == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblDepartment;
      TextView lblDepartment = ViewBindings.findChildViewById(rootView, id);
      if (lblDepartment == null) {
        break missingId;
      }

      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblEmailBen;
      TextView lblEmailBen = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailBen == null) {
        break missingId;
      }

      id = R.id.lblEndDate;
      TextView lblEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lblEndDate == null) {
        break missingId;
      }

      id = R.id.lblItemName;
      TextView lblItemName = ViewBindings.findChildViewById(rootView, id);
      if (lblItemName == null) {
        break missingId;
      }

      id = R.id.lblItemNameDek;
      TextView lblItemNameDek = ViewBindings.findChildViewById(rootView, id);
      if (lblItemNameDek == null) {
        break missingId;
      }

      id = R.id.lblNama;
      TextView lblNama = ViewBindings.findChildViewById(rootView, id);
      if (lblNama == null) {
        break missingId;
      }

      id = R.id.lblNamaBen;
      TextView lblNamaBen = ViewBindings.findChildViewById(rootView, id);
      if (lblNamaBen == null) {
        break missingId;
      }

      id = R.id.lblNextApprove;
      TextView lblNextApprove = ViewBindings.findChildViewById(rootView, id);
      if (lblNextApprove == null) {
        break missingId;
      }

      id = R.id.lblNo;
      TextView lblNo = ViewBindings.findChildViewById(rootView, id);
      if (lblNo == null) {
        break missingId;
      }

      id = R.id.lblNoDek;
      TextView lblNoDek = ViewBindings.findChildViewById(rootView, id);
      if (lblNoDek == null) {
        break missingId;
      }

      id = R.id.lblNoHP;
      TextView lblNoHP = ViewBindings.findChildViewById(rootView, id);
      if (lblNoHP == null) {
        break missingId;
      }

      id = R.id.lblNoHPBen;
      TextView lblNoHPBen = ViewBindings.findChildViewById(rootView, id);
      if (lblNoHPBen == null) {
        break missingId;
      }

      id = R.id.lblNoMOA;
      TextView lblNoMOA = ViewBindings.findChildViewById(rootView, id);
      if (lblNoMOA == null) {
        break missingId;
      }

      id = R.id.lblOngkir;
      TextView lblOngkir = ViewBindings.findChildViewById(rootView, id);
      if (lblOngkir == null) {
        break missingId;
      }

      id = R.id.lblPerihal;
      TextView lblPerihal = ViewBindings.findChildViewById(rootView, id);
      if (lblPerihal == null) {
        break missingId;
      }

      id = R.id.lblPrice;
      TextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lblPriceDek;
      TextView lblPriceDek = ViewBindings.findChildViewById(rootView, id);
      if (lblPriceDek == null) {
        break missingId;
      }

      id = R.id.lblPurpose;
      TextView lblPurpose = ViewBindings.findChildViewById(rootView, id);
      if (lblPurpose == null) {
        break missingId;
      }

      id = R.id.lblQty;
      TextView lblQty = ViewBindings.findChildViewById(rootView, id);
      if (lblQty == null) {
        break missingId;
      }

      id = R.id.lblRemarkDecline;
      TextView lblRemarkDecline = ViewBindings.findChildViewById(rootView, id);
      if (lblRemarkDecline == null) {
        break missingId;
      }

      id = R.id.lblStartDate;
      TextView lblStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lblStartDate == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lblTicket;
      TextView lblTicket = ViewBindings.findChildViewById(rootView, id);
      if (lblTicket == null) {
        break missingId;
      }

      id = R.id.lblType;
      TextView lblType = ViewBindings.findChildViewById(rootView, id);
      if (lblType == null) {
        break missingId;
      }

      id = R.id.lblUserInput;
      TextView lblUserInput = ViewBindings.findChildViewById(rootView, id);
      if (lblUserInput == null) {
        break missingId;
      }

      id = R.id.lblUserValidate;
      TextView lblUserValidate = ViewBindings.findChildViewById(rootView, id);
      if (lblUserValidate == null) {
        break missingId;
      }

      // The snake_case ID table_row fills the camel-case field tableRow; table_row2 and
      // table_row_dek below follow the same rule.
      id = R.id.table_row;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.table_row2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.table_row_dek;
      TableRow tableRowDek = ViewBindings.findChildViewById(rootView, id);
      if (tableRowDek == null) {
        break missingId;
      }

      // This lookup expects a TableLayout, unlike the neighbouring tbl lookups, which expect
      // TableRow.
      id = R.id.tblAsset;
      TableLayout tblAsset = ViewBindings.findChildViewById(rootView, id);
      if (tblAsset == null) {
        break missingId;
      }

      id = R.id.tblButton;
      TableRow tblButton = ViewBindings.findChildViewById(rootView, id);
      if (tblButton == null) {
        break missingId;
      }

      id = R.id.tblEndDate;
      TableRow tblEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tblEndDate == null) {
        break missingId;
      }

      id = R.id.tblItemDek;
      TableLayout tblItemDek = ViewBindings.findChildViewById(rootView, id);
      if (tblItemDek == null) {
        break missingId;
      }

      id = R.id.tblNextApp;
      TableRow tblNextApp = ViewBindings.findChildViewById(rootView, id);
      if (tblNextApp == null) {
        break missingId;
      }

      id = R.id.tblStartDate;
      TableRow tblStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tblStartDate == null) {
        break missingId;
      }

      // The numbered TextViews are checked in string order of their names, so textView10 through
      // textView27 come before textView4, textView6 and textView9.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // This is the last of the 88 lookups; reaching the return below means every field has a
      // non-null view.
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. A root of the wrong type whose children
      // are all present therefore fails here with ClassCastException, not with the missing-ID
      // message. The arguments mirror the constructor's parameter list one for one.
      return new ActivityDtlMoaBinding((CoordinatorLayout) rootView, CVAsset, CVItemDek, CVPICBen,
          CVPICSPD, CVStatus, GrpNoAtc, LLAAsset, LLAItemDek, LLAtc, LblApprove, TRApp1, TRApp2,
          TRApp3, TRApp4, TRVal, cmbApprove, cmbDecline, imgBen, imgFlag, imgSPD, lblAccNum, lblAccOw,
          lblAmount, lblApproval1, lblApproval2, lblApproval3, lblApproval4, lblCabang, lblDataType,
          lblDate, lblDepartment, lblDesc, lblEmail, lblEmailBen, lblEndDate, lblItemName,
          lblItemNameDek, lblNama, lblNamaBen, lblNextApprove, lblNo, lblNoDek, lblNoHP, lblNoHPBen,
          lblNoMOA, lblOngkir, lblPerihal, lblPrice, lblPriceDek, lblPurpose, lblQty, lblRemarkDecline,
          lblStartDate, lblStatus, lblTicket, lblType, lblUserInput, lblUserValidate, tableRow,
          tableRow2, tableRowDek, tblAsset, tblButton, tblEndDate, tblItemDek, tblNextApp,
          tblStartDate, textView10, textView11, textView12, textView13, textView14, textView15,
          textView16, textView17, textView18, textView19, textView20, textView21, textView22,
          textView23, textView24, textView25, textView26, textView27, textView4, textView6, textView9);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name in package:type/entry form, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The caller gets an exception whose message ends with the
    // resource name of the first view, in lookup order, that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
