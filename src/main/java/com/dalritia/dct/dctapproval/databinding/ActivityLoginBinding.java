/*
 * Binds the activity_login layout, whose root is a CoordinatorLayout, to typed fields for a
 * Switch, a Button, TextViews, a Toolbar and two EditTexts. The root itself is also exposed as
 * activityMain. Both inflate overloads end in bind, which looks up each child ID in order and
 * casts the root part-way through. Any missing child ID ends the search with a
 * NullPointerException naming that resource, so a returned binding never has a null field.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

/**
 * Instances come only from bind, because the constructor is private, and they carry no state
 * beyond the view references.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the platform android.widget.Switch, so the view under this ID must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch IDSwitch;

  /**
   * The same object that getRoot returns. bind takes it from rootView by casting instead of
   * looking it up, since child lookups never match the root view itself.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView lblIMEI;

  @NonNull
  public final TextView lblVersion;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUserID;

  /**
   * rootView and activityMain receive the same CoordinatorLayout, so the two references are always
   * identical.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull Switch IDSwitch,
      @NonNull CoordinatorLayout activityMain, @NonNull Button btnLogin,
      @NonNull TextView forgotPassword, @NonNull TextView lblIMEI, @NonNull TextView lblVersion,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull EditText txtPassword, @NonNull EditText txtUserID) {
    this.rootView = rootView;
    this.IDSwitch = IDSwitch;
    this.activityMain = activityMain;
    this.btnLogin = btnLogin;
    this.forgotPassword = forgotPassword;
    this.lblIMEI = lblIMEI;
    this.lblVersion = lblVersion;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtPassword = txtPassword;
    this.txtUserID = txtUserID;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned. Parent is used only
    // for layout params when non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches, so after a break id identifies the view that could not
    // be found.
    missingId: {
      id = R.id.IDSwitch;
      Switch IDSwitch = ViewBindings.findChildViewById(rootView, id);
      if (IDSwitch == null) {
        break missingId;
      }

      // The cast happens after only IDSwitch is found. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException here, before the remaining lookups run, while a
      // missing IDSwitch is still reported first as a NullPointerException.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.lblIMEI;
      TextView lblIMEI = ViewBindings.findChildViewById(rootView, id);
      if (lblIMEI == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      TextView lblVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Typed as the androidx Toolbar. A view with this ID of a different Toolbar class would fail
      // with ClassCastException even though the ID is present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtUserID;
      EditText txtUserID = ViewBindings.findChildViewById(rootView, id);
      if (txtUserID == null) {
        break missingId;
      }

      // rootView is cast a second time. It is the same object as activityMain, so both fields end
      // up referring to it.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, IDSwitch, activityMain, btnLogin,
          forgotPassword, lblIMEI, lblVersion, title, toolbar, toolbarTitle, txtPassword, txtUserID);
    }
    // Only the first missing ID in lookup order appears in the message; for example, if both
    // txtPassword and txtUserID are absent, txtPassword is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
