/*
 * Binds the activity_systemaccess_verifyme_tnc layout, whose LinearLayout root holds one required
 * TextView. Both inflate overloads pass the inflated root to bind, which finds that text view by
 * id and builds the holder, or throws a NullPointerException naming the id when it is absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class ActivitySystemaccessVerifymeTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verifyMeTncText;

  private ActivitySystemaccessVerifymeTncBinding(@NonNull LinearLayout rootView,
      @NonNull TextView verifyMeTncText) {
    this.rootView = rootView;
    this.verifyMeTncText = verifyMeTncText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemaccessVerifymeTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the parent only lends layout params; attaching happens in the
    // addView below.
    View root = inflater.inflate(R.layout.activity_systemaccess_verifyme_tnc, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeTncBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.verify_me_tnc_text;
      TextView verifyMeTncText = ViewBindings.findChildViewById(rootView, id);
      if (verifyMeTncText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivitySystemaccessVerifymeTncBinding((LinearLayout) rootView, verifyMeTncText);
    }
    // Only verify_me_tnc_text can be named here, since it is the only required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
