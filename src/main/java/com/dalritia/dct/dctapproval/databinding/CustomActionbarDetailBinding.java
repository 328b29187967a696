/*
 * Binds the custom_actionbar_detail layout: a LinearLayout root with four text views, KodeDA,
 * TripDate, TripTypeName and textView44, kept as final public fields. Either inflate overload
 * builds the view tree and passes its root to bind, which looks the four ids up in that order and
 * returns a binding only when all are present. The first missing one ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.dalritia.dct.dctapproval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalritia.dct.dctapproval.R;

public final class CustomActionbarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView KodeDA;

  @NonNull
  public final TextView TripDate;

  @NonNull
  public final TextView TripTypeName;

  @NonNull
  public final TextView textView44;

  /**
   * Private, so bind is the only way to obtain an instance, which keeps the non-null annotations
   * on every field true.
   */
  private CustomActionbarDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView KodeDA,
      @NonNull TextView TripDate, @NonNull TextView TripTypeName, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.KodeDA = KodeDA;
    this.TripDate = TripDate;
    this.TripTypeName = TripTypeName;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the addView call below is made
    // on it directly.
    View root = inflater.inflate(R.layout.custom_actionbar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionbarDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.KodeDA;
      TextView KodeDA = ViewBindings.findChildViewById(rootView, id);
      if (KodeDA == null) {
        break missingId;
      }

      id = R.id.TripDate;
      TextView TripDate = ViewBindings.findChildViewById(rootView, id);
      if (TripDate == null) {
        break missingId;
      }

      id = R.id.TripTypeName;
      TextView TripTypeName = ViewBindings.findChildViewById(rootView, id);
      if (TripTypeName == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      return new CustomActionbarDetailBinding((LinearLayout) rootView, KodeDA, TripDate,
          TripTypeName, textView44);
    }
    // The resource name makes the id readable in the message. For example, it ends in id/TripDate
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
