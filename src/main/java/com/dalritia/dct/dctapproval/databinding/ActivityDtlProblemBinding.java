/*
 * Wraps the view tree inflated from R.layout.activity_dtl_problem so callers reach its widgets
 * through typed final fields instead of repeated findViewById calls. Both inflate overloads lead
 * into bind. Bind looks up every required child by resource id and stops at the first one that is
 * absent; if all are found, it passes them to the private constructor in one call. The root must
 * be a LinearLayout and is also stored as layoutProblem, so those two references name the same
 * object. Once bind returns, the instance holds no other state and none of its fields change.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every public field has
 * already passed bind's null check.
 */
public final class ActivityDtlProblemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes this same LinearLayout again as layoutProblem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView CVTicket;

  @NonNull
  public final CircleImageView imgTelpon1;

  @NonNull
  public final CircleImageView imgTelpon2;

  @NonNull
  public final CircleImageView imgUser1;

  @NonNull
  public final CircleImageView imgUser2;

  /**
   * Not found by id: bind assigns it the cast root view, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout layoutProblem;

  @NonNull
  public final TextView lblBranch;

  @NonNull
  public final TextView lblCategory;

  @NonNull
  public final TextView lblContact;

  @NonNull
  public final TextView lblOperational;

  @NonNull
  public final TextView lblProblem;

  @NonNull
  public final TextView lbltkt;

  @NonNull
  public final TableRow tblRowUsr2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText txtBranch;

  @NonNull
  public final TextView txtBranch1;

  @NonNull
  public final TextView txtBranch2;

  @NonNull
  public final EditText txtCodeSektor;

  @NonNull
  public final EditText txtDtlCategory;

  @NonNull
  public final TextView txtDtlTicket;

  @NonNull
  public final TextView txtNIK1;

  @NonNull
  public final TextView txtNIK2;

  @NonNull
  public final TextView txtNama1;

  @NonNull
  public final TextView txtNama2;

  @NonNull
  public final TextView txtNoHP1;

  @NonNull
  public final TextView txtNoHP2;

  @NonNull
  public final EditText txtOperational;

  @NonNull
  public final EditText txtProblem;

  /**
   * Stores each argument unchanged with no checks of its own; it relies on bind having rejected
   * null lookups before calling it.
   */
  private ActivityDtlProblemBinding(@NonNull LinearLayout rootView, @NonNull CardView CVTicket,
      @NonNull CircleImageView imgTelpon1, @NonNull CircleImageView imgTelpon2,
      @NonNull CircleImageView imgUser1, @NonNull CircleImageView imgUser2,
      @NonNull LinearLayout layoutProblem, @NonNull TextView lblBranch,
      @NonNull TextView lblCategory, @NonNull TextView lblContact, @NonNull TextView lblOperational,
      @NonNull TextView lblProblem, @NonNull TextView lbltkt, @NonNull TableRow tblRowUsr2,
      @NonNull TextView textView4, @NonNull EditText txtBranch, @NonNull TextView txtBranch1,
      @NonNull TextView txtBranch2, @NonNull EditText txtCodeSektor,
      @NonNull EditText txtDtlCategory, @NonNull TextView txtDtlTicket, @NonNull TextView txtNIK1,
      @NonNull TextView txtNIK2, @NonNull TextView txtNama1, @NonNull TextView txtNama2,
      @NonNull TextView txtNoHP1, @NonNull TextView txtNoHP2, @NonNull EditText txtOperational,
      @NonNull EditText txtProblem) {
    this.rootView = rootView;
    this.CVTicket = CVTicket;
    this.imgTelpon1 = imgTelpon1;
    this.imgTelpon2 = imgTelpon2;
    this.imgUser1 = imgUser1;
    this.imgUser2 = imgUser2;
    this.layoutProblem = layoutProblem;
    this.lblBranch = lblBranch;
    this.lblCategory = lblCategory;
    this.lblContact = lblContact;
    this.lblOperational = lblOperational;
    this.lblProblem = lblProblem;
    this.lbltkt = lbltkt;
    this.tblRowUsr2 = tblRowUsr2;
    this.textView4 = textView4;
    this.txtBranch = txtBranch;
    this.txtBranch1 = txtBranch1;
    this.txtBranch2 = txtBranch2;
    this.txtCodeSektor = txtCodeSektor;
    this.txtDtlCategory = txtDtlCategory;
    this.txtDtlTicket = txtDtlTicket;
    this.txtNIK1 = txtNIK1;
    this.txtNIK2 = txtNIK2;
    this.txtNama1 = txtNama1;
    this.txtNama2 = txtNama2;
    this.txtNoHP1 = txtNoHP1;
    this.txtNoHP2 = txtNoHP2;
    this.txtOperational = txtOperational;
    this.txtProblem = txtProblem;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root's LinearLayout methods
   * without a cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no parent-derived layout params until the
   * caller adds it to a container.
   */
  @NonNull
  public static ActivityDtlProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtlProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned root is the layout itself rather
    // than parent, and parent only supplies layout params. Attaching is done by the explicit
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dtl_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any addView, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDtlProblemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, and the error path reports that id.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, while success returns from
    // inside. Code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.CVTicket;
      // A null result from ViewBindings.findChildViewById means no view with this id exists
      // beneath rootView, and control goes straight to the error path.
      CardView CVTicket = ViewBindings.findChildViewById(rootView, id);
      if (CVTicket == null) {
        break missingId;
      }

      id = R.id.imgTelpon1;
      CircleImageView imgTelpon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTelpon1 == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first missing view is reported. For example, if
      // imgTelpon2 and txtProblem are both absent, id holds R.id.imgTelpon2 at the break and the
      // message names only that id.
      id = R.id.imgTelpon2;
      CircleImageView imgTelpon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTelpon2 == null) {
        break missingId;
      }

      id = R.id.imgUser1;
      CircleImageView imgUser1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUser1 == null) {
        break missingId;
      }

      id = R.id.imgUser2;
      CircleImageView imgUser2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUser2 == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. If the root is not a LinearLayout, this throws
      // ClassCastException instead of taking the missing-id path.
      LinearLayout layoutProblem = (LinearLayout) rootView;

      id = R.id.lblBranch;
      TextView lblBranch = ViewBindings.findChildViewById(rootView, id);
      if (lblBranch == null) {
        break missingId;
      }

      id = R.id.lblCategory;
      TextView lblCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblCategory == null) {
        break missingId;
      }

      id = R.id.lblContact;
      TextView lblContact = ViewBindings.findChildViewById(rootView, id);
      if (lblContact == null) {
        break missingId;
      }

      id = R.id.lblOperational;
      TextView lblOperational = ViewBindings.findChildViewById(rootView, id);
      if (lblOperational == null) {
        break missingId;
      }

      id = R.id.lblProblem;
      TextView lblProblem = ViewBindings.findChildViewById(rootView, id);
      if (lblProblem == null) {
        break missingId;
      }

      id = R.id.lbltkt;
      TextView lbltkt = ViewBindings.findChildViewById(rootView, id);
      if (lbltkt == null) {
        break missingId;
      }

      id = R.id.tblRowUsr2;
      // A TableRow is looked up like the other children; its id must resolve to a TableRow, or the
      // assignment fails with a ClassCastException rather than returning null.
      TableRow tblRowUsr2 = ViewBindings.findChildViewById(rootView, id);
      if (tblRowUsr2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtBranch;
      EditText txtBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtBranch == null) {
        break missingId;
      }

      id = R.id.txtBranch1;
      TextView txtBranch1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBranch1 == null) {
        break missingId;
      }

      id = R.id.txtBranch2;
      TextView txtBranch2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBranch2 == null) {
        break missingId;
      }

      id = R.id.txtCodeSektor;
      EditText txtCodeSektor = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeSektor == null) {
        break missingId;
      }

      id = R.id.txtDtlCategory;
      EditText txtDtlCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtDtlCategory == null) {
        break missingId;
      }

      id = R.id.txtDtlTicket;
      TextView txtDtlTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtDtlTicket == null) {
        break missingId;
      }

      id = R.id.txtNIK1;
      TextView txtNIK1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNIK1 == null) {
        break missingId;
      }

      id = R.id.txtNIK2;
      TextView txtNIK2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNIK2 == null) {
        break missingId;
      }

      id = R.id.txtNama1;
      TextView txtNama1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNama1 == null) {
        break missingId;
      }

      id = R.id.txtNama2;
      TextView txtNama2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNama2 == null) {
        break missingId;
      }

      id = R.id.txtNoHP1;
      TextView txtNoHP1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHP1 == null) {
        break missingId;
      }

      id = R.id.txtNoHP2;
      TextView txtNoHP2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHP2 == null) {
        break missingId;
      }

      id = R.id.txtOperational;
      EditText txtOperational = ViewBindings.findChildViewById(rootView, id);
      if (txtOperational == null) {
        break missingId;
      }

      id = R.id.txtProblem;
      EditText txtProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtProblem == null) {
        break missingId;
      }

      // Reached only when all 27 id lookups succeed; the root appears twice in the call, once as
      // rootView and once as layoutProblem.
      return new ActivityDtlProblemBinding((LinearLayout) rootView, CVTicket, imgTelpon1,
          imgTelpon2, imgUser1, imgUser2, layoutProblem, lblBranch, lblCategory, lblContact,
          lblOperational, lblProblem, lbltkt, tblRowUsr2, textView4, txtBranch, txtBranch1,
          txtBranch2, txtCodeSektor, txtDtlCategory, txtDtlTicket, txtNIK1, txtNIK2, txtNama1,
          txtNama2, txtNoHP1, txtNoHP2, txtOperational, txtProblem);
    }
    // Converts the numeric id into its full resource name so the message shows which view is
    // missing. Resources.getResourceName throws NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever built with a null view field, so callers can
    // dereference any field without checking it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
