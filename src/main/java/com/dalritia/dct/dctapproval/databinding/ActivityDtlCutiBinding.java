/*
 * Holds typed references to the views of the activity_dtl_cuti layout so callers can reach them
 * without repeated id lookups. A caller gets an instance from inflate, which creates the layout,
 * optionally adds it to a parent and hands the new root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up each child view by id in a fixed order and builds the
 * object only when every one of them is found. If any is absent it throws and names the first
 * missing id. Beyond these references and the root returned by getRoot, the instance holds no
 * state.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityDtlCutiBinding implements ViewBinding {
  /**
   * Top view of the layout, kept as a LinearLayout because bind casts the root to that type before
   * calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and set once by the constructor, which only bind calls after a
   * non-null lookup, so these references are never null for the life of the binding.
   */
  @NonNull
  public final CardView CVAlternate;

  @NonNull
  public final CardView CVStatus;

  @NonNull
  public final CardView CVTables;

  @NonNull
  public final TextView LblApprove;

  /**
   * The three TableRow fields below are separate lookups, so each must exist in the layout even if
   * a caller only uses some of them.
   */
  @NonNull
  public final TableRow TRApp1;

  @NonNull
  public final TableRow TRApp2;

  @NonNull
  public final TableRow TRApp3;

  /**
   * Both buttons are required by bind, so a layout variant that drops either one makes binding
   * fail instead of leaving a null field.
   */
  @NonNull
  public final AppCompatButton cmbApprove;

  @NonNull
  public final AppCompatButton cmbDecline;

  @NonNull
  public final ImageView imgFlag;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must declare these ids with
   * that class, or the assignment in bind fails at runtime with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final CircleImageView imgUserAlt;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblApproval1;

  @NonNull
  public final TextView lblApproval2;

  @NonNull
  public final TextView lblApproval3;

  @NonNull
  public final TextView lblCabang;

  @NonNull
  public final TextView lblCabangAlt;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblEmailAlt;

  @NonNull
  public final TextView lblNama;

  @NonNull
  public final TextView lblNamaAlt;

  @NonNull
  public final TextView lblNextApprove;

  @NonNull
  public final TextView lblNoHP;

  @NonNull
  public final TextView lblNoHPAlt;

  @NonNull
  public final TextView lblPosition;

  @NonNull
  public final TextView lblPositionAlt;

  @NonNull
  public final TextView lblRemarkDecline;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblTables;

  @NonNull
  public final TextView lblTicket;

  @NonNull
  public final TextView lblType;

  @NonNull
  public final TextView lblUserInput;

  @NonNull
  public final TableRow tblNextApp;

  /**
   * The numbered textView fields are bound like every other view: their ids must be present under
   * the root or bind throws.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional and many
   * share the TextView type; swapping two of them in the call inside bind would still compile but
   * would wire each field to the other's view.
   */
  private ActivityDtlCutiBinding(@NonNull LinearLayout rootView, @NonNull CardView CVAlternate,
      @NonNull CardView CVStatus, @NonNull CardView CVTables, @NonNull TextView LblApprove,
      @NonNull TableRow TRApp1, @NonNull TableRow TRApp2, @NonNull TableRow TRApp3,
      @NonNull AppCompatButton cmbApprove, @NonNull AppCompatButton cmbDecline,
      @NonNull ImageView imgFlag, @NonNull CircleImageView imgUser,
      @NonNull CircleImageView imgUserAlt, @NonNull TextView lblAddress,
      @NonNull TextView lblApproval1, @NonNull TextView lblApproval2,
      @NonNull TextView lblApproval3, @NonNull TextView lblCabang, @NonNull TextView lblCabangAlt,
      @NonNull TextView lblDate, @NonNull TextView lblDesc, @NonNull TextView lblEmail,
      @NonNull TextView lblEmailAlt, @NonNull TextView lblNama, @NonNull TextView lblNamaAlt,
      @NonNull TextView lblNextApprove, @NonNull TextView lblNoHP, @NonNull TextView lblNoHPAlt,
      @NonNull TextView lblPosition, @NonNull TextView lblPositionAlt,
      @NonNull TextView lblRemarkDecline, @NonNull TextView lblStatus, @NonNull TextView lblTables,
      @NonNull TextView lblTicket, @NonNull TextView lblType, @NonNull TextView lblUserInput,
      @NonNull TableRow tblNextApp, @NonNull TextView textView11, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView4, @NonNull TextView textView8) {
    // Plain assignments with no checks, because bind has already rejected any null lookup before
    // reaching this constructor.
    this.rootView = rootView;
    this.CVAlternate = CVAlternate;
    this.CVStatus = CVStatus;
    this.CVTables = CVTables;
    this.LblApprove = LblApprove;
    this.TRApp1 = TRApp1;
    this.TRApp2 = TRApp2;
    this.TRApp3 = TRApp3;
    this.cmbApprove = cmbApprove;
    this.cmbDecline = cmbDecline;
    this.imgFlag = imgFlag;
    this.imgUser = imgUser;
    this.imgUserAlt = imgUserAlt;
    this.lblAddress = lblAddress;
    this.lblApproval1 = lblApproval1;
    this.lblApproval2 = lblApproval2;
    this.lblApproval3 = lblApproval3;
    this.lblCabang = lblCabang;
    this.lblCabangAlt = lblCabangAlt;
    this.lblDate = lblDate;
    this.lblDesc = lblDesc;
    this.lblEmail = lblEmail;
    this.lblEmailAlt = lblEmailAlt;
    this.lblNama = lblNama;
    this.lblNamaAlt = lblNamaAlt;
    this.lblNextApprove = lblNextApprove;
    this.lblNoHP = lblNoHP;
    this.lblNoHPAlt = lblNoHPAlt;
    this.lblPosition = lblPosition;
    this.lblPositionAlt = lblPositionAlt;
    this.lblRemarkDecline = lblRemarkDecline;
    this.lblStatus = lblStatus;
    this.lblTables = lblTables;
    this.lblTicket = lblTicket;
    this.lblType = lblType;
    this.lblUserInput = lblUserInput;
    this.tblNextApp = tblNextApp;
    this.textView11 = textView11;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView4 = textView4;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, not a copy, so changes made through it show
    // in the bound children.
    return rootView;
  }

  @NonNull
  public static ActivityDtlCutiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the layout is inflated without a
    // parent's layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtlCutiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout's own root rather than
    // the parent. bind therefore gets the layout root, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_dtl_cuti, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the returned object refers to the same root
    // that now sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDtlCutiBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it still names the view that was not found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, skipping the
    // constructor call; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first in this
      // sequence is reported; for example, if both CVStatus and cmbApprove are absent, the message
      // names CVStatus.
      id = R.id.CVAlternate;
      CardView CVAlternate = ViewBindings.findChildViewById(rootView, id);
      if (CVAlternate == null) {
        break missingId;
      }

      id = R.id.CVStatus;
      CardView CVStatus = ViewBindings.findChildViewById(rootView, id);
      if (CVStatus == null) {
        break missingId;
      }

      id = R.id.CVTables;
      CardView CVTables = ViewBindings.findChildViewById(rootView, id);
      if (CVTables == null) {
        break missingId;
      }

      // The resource id here is _lblApprove while the field is LblApprove; renaming either one
      // means updating this pairing so the lookup still finds the view.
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

      // imgFlag is declared as a plain ImageView, so any ImageView subclass in the layout
      // satisfies this lookup.
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.imgUserAlt;
      CircleImageView imgUserAlt = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAlt == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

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

      id = R.id.lblCabang;
      TextView lblCabang = ViewBindings.findChildViewById(rootView, id);
      if (lblCabang == null) {
        break missingId;
      }

      id = R.id.lblCabangAlt;
      TextView lblCabangAlt = ViewBindings.findChildViewById(rootView, id);
      if (lblCabangAlt == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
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

      id = R.id.lblEmailAlt;
      TextView lblEmailAlt = ViewBindings.findChildViewById(rootView, id);
      if (lblEmailAlt == null) {
        break missingId;
      }

      id = R.id.lblNama;
      TextView lblNama = ViewBindings.findChildViewById(rootView, id);
      if (lblNama == null) {
        break missingId;
      }

      id = R.id.lblNamaAlt;
      TextView lblNamaAlt = ViewBindings.findChildViewById(rootView, id);
      if (lblNamaAlt == null) {
        break missingId;
      }

      id = R.id.lblNextApprove;
      TextView lblNextApprove = ViewBindings.findChildViewById(rootView, id);
      if (lblNextApprove == null) {
        break missingId;
      }

      id = R.id.lblNoHP;
      TextView lblNoHP = ViewBindings.findChildViewById(rootView, id);
      if (lblNoHP == null) {
        break missingId;
      }

      id = R.id.lblNoHPAlt;
      TextView lblNoHPAlt = ViewBindings.findChildViewById(rootView, id);
      if (lblNoHPAlt == null) {
        break missingId;
      }

      id = R.id.lblPosition;
      TextView lblPosition = ViewBindings.findChildViewById(rootView, id);
      if (lblPosition == null) {
        break missingId;
      }

      id = R.id.lblPositionAlt;
      TextView lblPositionAlt = ViewBindings.findChildViewById(rootView, id);
      if (lblPositionAlt == null) {
        break missingId;
      }

      id = R.id.lblRemarkDecline;
      TextView lblRemarkDecline = ViewBindings.findChildViewById(rootView, id);
      if (lblRemarkDecline == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lblTables;
      TextView lblTables = ViewBindings.findChildViewById(rootView, id);
      if (lblTables == null) {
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

      // tblNextApp is looked up as a TableRow, so the layout element with this id must be a
      // TableRow or subclass, or the assignment throws ClassCastException.
      id = R.id.tblNextApp;
      TableRow tblNextApp = ViewBindings.findChildViewById(rootView, id);
      if (tblNextApp == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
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

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type makes
      // this line throw ClassCastException even though all children were found.
      return new ActivityDtlCutiBinding((LinearLayout) rootView, CVAlternate, CVStatus, CVTables,
          LblApprove, TRApp1, TRApp2, TRApp3, cmbApprove, cmbDecline, imgFlag, imgUser, imgUserAlt,
          lblAddress, lblApproval1, lblApproval2, lblApproval3, lblCabang, lblCabangAlt, lblDate,
          lblDesc, lblEmail, lblEmailAlt, lblNama, lblNamaAlt, lblNextApprove, lblNoHP, lblNoHPAlt,
          lblPosition, lblPositionAlt, lblRemarkDecline, lblStatus, lblTables, lblTicket, lblType,
          lblUserInput, tblNextApp, textView11, textView17, textView18, textView19, textView20,
          textView4, textView8);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // such as a package-qualified id name, so the message is readable; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the id name appended, for example
    // "Missing required view with ID: " followed by the name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
