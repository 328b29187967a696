/*
 * Binds the dialog_confirm layout to typed fields. Either inflate overload turns the layout
 * resource into a view tree and passes its root to bind. bind looks up the submit button, a text
 * view and an edit text by id. It then returns an immutable holder of the three views, or throws
 * naming the first id it could not find, so a binding exists only once all three are found.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final EditText txtAlasan;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull TextView textView10, @NonNull EditText txtAlasan) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.textView10 = textView10;
    this.txtAlasan = txtAlasan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while bind still
    // gets the layout's own root. The view is added by hand afterwards, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.txtAlasan;
      EditText txtAlasan = ViewBindings.findChildViewById(rootView, id);
      if (txtAlasan == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new DialogConfirmBinding((LinearLayout) rootView, btnSubmit, textView10, txtAlasan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
