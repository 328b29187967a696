/*
 * Wraps the style_spinner layout, whose root is itself a TextView. The binding therefore has no
 * child fields, and getRoot returns that TextView. inflate inflates the layout and passes it to
 * bind.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritia.dct.dctapproval.R;

public final class StyleSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private StyleSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.style_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleSpinnerBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, reported with the message
    // rootView. A non-null root that is not a TextView fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StyleSpinnerBinding((TextView) rootView);
  }
}
