/*
 * Binds the views of the activity_list_bon_detail_penarikan layout to typed, final fields, so
 * callers reach them without looking each one up. Callers either go through an inflate overload,
 * which always ends in bind, or pass an already inflated root straight to bind. bind looks up all
 * 28 child views by ID in a fixed order and builds an instance only when every one is found. The
 * first ID that is not found aborts the search with a NullPointerException naming that resource.
 * An instance holds no other state, and its fields never change after construction.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

/**
 * The constructor is private, so instances come only from bind, and any instance therefore already
 * has every field set to a found view.
 */
public final class ActivityListBonDetailPenarikanBinding implements ViewBinding {
  /**
   * The inflated layout root. It stays private and is exposed through getRoot with its concrete
   * RelativeLayout type, so call sites need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor. Holding a binding keeps
   * these views, and so the whole view tree, reachable.
   */
  @NonNull
  public final AppCompatButton btnReject;

  @NonNull
  public final AppCompatButton btnTerima;

  @NonNull
  public final ImageView btnback;

  @NonNull
  public final CardView cvlampiran;

  @NonNull
  public final ImageView imgstatusdesc;

  @NonNull
  public final TextView lblremarksbon;

  @NonNull
  public final TextView lbltglupdate;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearlampiran;

  /**
   * Both RecyclerView fields are looked up like any other view. bind attaches no adapter or layout
   * manager, so the caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView recycledetailssaldo;

  @NonNull
  public final RecyclerView recyclelampiran;

  @NonNull
  public final TextView txtTicketProblem;

  @NonNull
  public final TextView txtbusinessunit;

  @NonNull
  public final TextView txtcabang;

  @NonNull
  public final TextView txtcostcenter;

  @NonNull
  public final TextView txtditolakdesc;

  @NonNull
  public final TextView txtfrom;

  @NonNull
  public final TextView txtnamakaryawan;

  @NonNull
  public final TextView txtnikkaryawan;

  @NonNull
  public final TextView txtnominalfrom;

  @NonNull
  public final TextView txtnominalto;

  @NonNull
  public final TextView txtremarksbon;

  @NonNull
  public final TextView txttglinput;

  @NonNull
  public final TextView txttglupdate;

  @NonNull
  public final TextView txtticket;

  @NonNull
  public final TextView txtto;

  @NonNull
  public final TextView txttotal;

  /**
   * Only stores references and does no lookup or checking. bind must pass 28 found views in the
   * parameter order, which is the same as the field order.
   */
  private ActivityListBonDetailPenarikanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnReject, @NonNull AppCompatButton btnTerima,
      @NonNull ImageView btnback, @NonNull CardView cvlampiran, @NonNull ImageView imgstatusdesc,
      @NonNull TextView lblremarksbon, @NonNull TextView lbltglupdate,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearTop,
      @NonNull LinearLayout linearlampiran, @NonNull RecyclerView recycledetailssaldo,
      @NonNull RecyclerView recyclelampiran, @NonNull TextView txtTicketProblem,
      @NonNull TextView txtbusinessunit, @NonNull TextView txtcabang, @NonNull TextView txtcostcenter,
      @NonNull TextView txtditolakdesc, @NonNull TextView txtfrom, @NonNull TextView txtnamakaryawan,
      @NonNull TextView txtnikkaryawan, @NonNull TextView txtnominalfrom,
      @NonNull TextView txtnominalto, @NonNull TextView txtremarksbon, @NonNull TextView txttglinput,
      @NonNull TextView txttglupdate, @NonNull TextView txtticket, @NonNull TextView txtto,
      @NonNull TextView txttotal) {
    this.rootView = rootView;
    this.btnReject = btnReject;
    this.btnTerima = btnTerima;
    this.btnback = btnback;
    this.cvlampiran = cvlampiran;
    this.imgstatusdesc = imgstatusdesc;
    this.lblremarksbon = lblremarksbon;
    this.lbltglupdate = lbltglupdate;
    this.linearButton = linearButton;
    this.linearTop = linearTop;
    this.linearlampiran = linearlampiran;
    this.recycledetailssaldo = recycledetailssaldo;
    this.recyclelampiran = recyclelampiran;
    this.txtTicketProblem = txtTicketProblem;
    this.txtbusinessunit = txtbusinessunit;
    this.txtcabang = txtcabang;
    this.txtcostcenter = txtcostcenter;
    this.txtditolakdesc = txtditolakdesc;
    this.txtfrom = txtfrom;
    this.txtnamakaryawan = txtnamakaryawan;
    this.txtnikkaryawan = txtnikkaryawan;
    this.txtnominalfrom = txtnominalfrom;
    this.txtnominalto = txtnominalto;
    this.txtremarksbon = txtremarksbon;
    this.txttglinput = txttglinput;
    this.txttglupdate = txttglupdate;
    this.txtticket = txtticket;
    this.txtto = txtto;
    this.txttotal = txttotal;
  }

  /**
   * Returns the same RelativeLayout object that bind received, narrowed from View. This is the
   * view the caller places in the window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from and the root is attached nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityListBonDetailPenarikanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBonDetailPenarikanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // rather than the parent. A non-null parent is used only to build the root's layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_list_bon_detail_penarikan, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true; otherwise addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityListBonDetailPenarikanBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is assigned before each lookup, so after any break it names
    // exactly the view that was not found.
    int id;
    // The labeled block works as a forward jump. The success path returns from inside it, and
    // every break lands on the single error path after it, so the error handling is written once
    // rather than once per view.
    missingId: {
      id = R.id.btnReject;
      // findChildViewById searches the children of rootView and their subtrees, never rootView
      // itself. It returns null when no child subtree holds the ID, or when rootView is not a
      // ViewGroup; when several subtrees hold the ID, the first child in order wins. A found view
      // of the wrong type fails with ClassCastException on this assignment.
      AppCompatButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnTerima;
      AppCompatButton btnTerima = ViewBindings.findChildViewById(rootView, id);
      if (btnTerima == null) {
        break missingId;
      }

      id = R.id.btnback;
      ImageView btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.cvlampiran;
      CardView cvlampiran = ViewBindings.findChildViewById(rootView, id);
      if (cvlampiran == null) {
        break missingId;
      }

      id = R.id.imgstatusdesc;
      ImageView imgstatusdesc = ViewBindings.findChildViewById(rootView, id);
      if (imgstatusdesc == null) {
        break missingId;
      }

      id = R.id.lblremarksbon;
      TextView lblremarksbon = ViewBindings.findChildViewById(rootView, id);
      if (lblremarksbon == null) {
        break missingId;
      }

      id = R.id.lbltglupdate;
      TextView lbltglupdate = ViewBindings.findChildViewById(rootView, id);
      if (lbltglupdate == null) {
        break missingId;
      }

      // Layout IDs written with underscores, such as linear_button, become camel-case field names,
      // but the lookup still uses the underscore ID.
      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.linearlampiran;
      LinearLayout linearlampiran = ViewBindings.findChildViewById(rootView, id);
      if (linearlampiran == null) {
        break missingId;
      }

      id = R.id.recycledetailssaldo;
      RecyclerView recycledetailssaldo = ViewBindings.findChildViewById(rootView, id);
      if (recycledetailssaldo == null) {
        break missingId;
      }

      id = R.id.recyclelampiran;
      RecyclerView recyclelampiran = ViewBindings.findChildViewById(rootView, id);
      if (recyclelampiran == null) {
        break missingId;
      }

      id = R.id.txtTicketProblem;
      TextView txtTicketProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketProblem == null) {
        break missingId;
      }

      id = R.id.txtbusinessunit;
      TextView txtbusinessunit = ViewBindings.findChildViewById(rootView, id);
      if (txtbusinessunit == null) {
        break missingId;
      }

      id = R.id.txtcabang;
      TextView txtcabang = ViewBindings.findChildViewById(rootView, id);
      if (txtcabang == null) {
        break missingId;
      }

      id = R.id.txtcostcenter;
      TextView txtcostcenter = ViewBindings.findChildViewById(rootView, id);
      if (txtcostcenter == null) {
        break missingId;
      }

      id = R.id.txtditolakdesc;
      TextView txtditolakdesc = ViewBindings.findChildViewById(rootView, id);
      if (txtditolakdesc == null) {
        break missingId;
      }

      id = R.id.txtfrom;
      TextView txtfrom = ViewBindings.findChildViewById(rootView, id);
      if (txtfrom == null) {
        break missingId;
      }

      id = R.id.txtnamakaryawan;
      TextView txtnamakaryawan = ViewBindings.findChildViewById(rootView, id);
      if (txtnamakaryawan == null) {
        break missingId;
      }

      id = R.id.txtnikkaryawan;
      TextView txtnikkaryawan = ViewBindings.findChildViewById(rootView, id);
      if (txtnikkaryawan == null) {
        break missingId;
      }

      id = R.id.txtnominalfrom;
      TextView txtnominalfrom = ViewBindings.findChildViewById(rootView, id);
      if (txtnominalfrom == null) {
        break missingId;
      }

      id = R.id.txtnominalto;
      TextView txtnominalto = ViewBindings.findChildViewById(rootView, id);
      if (txtnominalto == null) {
        break missingId;
      }

      id = R.id.txtremarksbon;
      TextView txtremarksbon = ViewBindings.findChildViewById(rootView, id);
      if (txtremarksbon == null) {
        break missingId;
      }

      id = R.id.txttglinput;
      TextView txttglinput = ViewBindings.findChildViewById(rootView, id);
      if (txttglinput == null) {
        break missingId;
      }

      id = R.id.txttglupdate;
      TextView txttglupdate = ViewBindings.findChildViewById(rootView, id);
      if (txttglupdate == null) {
        break missingId;
      }

      id = R.id.txtticket;
      TextView txtticket = ViewBindings.findChildViewById(rootView, id);
      if (txtticket == null) {
        break missingId;
      }

      id = R.id.txtto;
      TextView txtto = ViewBindings.findChildViewById(rootView, id);
      if (txtto == null) {
        break missingId;
      }

      id = R.id.txttotal;
      TextView txttotal = ViewBindings.findChildViewById(rootView, id);
      if (txttotal == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a RelativeLayout fails
      // with ClassCastException rather than the missing-view error. The argument order must match
      // the constructor exactly, because most parameters share the TextView type and a swap would
      // still compile.
      return new ActivityListBonDetailPenarikanBinding((RelativeLayout) rootView, btnReject,
          btnTerima, btnback, cvlampiran, imgstatusdesc, lblremarksbon, lbltglupdate, linearButton,
          linearTop, linearlampiran, recycledetailssaldo, recyclelampiran, txtTicketProblem,
          txtbusinessunit, txtcabang, txtcostcenter, txtditolakdesc, txtfrom, txtnamakaryawan,
          txtnikkaryawan, txtnominalfrom, txtnominalto, txtremarksbon, txttglinput, txttglupdate,
          txtticket, txtto, txttotal);
    }
    // Reached only through a break. getResourceName turns the saved ID into its full
    // package:id/name form; for example, if btnReject is found but btnTerima is not, the name ends
    // in id/btnTerima.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so no caller can get a partly bound instance.
    // Only the first missing ID in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
