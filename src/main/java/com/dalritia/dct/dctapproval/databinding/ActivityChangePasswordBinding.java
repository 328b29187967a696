/*
 * Gives typed access to the activity_change_password layout: a submit button, three EditText
 * fields and a TextView, held under a CoordinatorLayout root. inflate builds the tree without
 * attaching it, adds it to parent only when asked, and passes the root to bind. bind finds each
 * child in order and creates the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText confirm;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView textView5;

  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText confirm, @NonNull EditText oldPassword,
      @NonNull EditText password, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.confirm = confirm;
    this.oldPassword = oldPassword;
    this.password = password;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the CoordinatorLayout root, not parent, which
    // is what bind casts below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is btn_submit while the field is btnSubmit. Any error for this view names
      // btn_submit.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.confirm;
      // The three EditText lookups must resolve to EditText views. A view of another type under
      // one of these ids fails with a ClassCastException at the assignment.
      EditText confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Unlike the other layouts here, it is not a
      // LinearLayout, so a different root type fails at this cast.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, btnSubmit, confirm,
          oldPassword, password, textView5);
    }
    // For example, if confirm is missing, the message ends with id/confirm and the remaining
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
