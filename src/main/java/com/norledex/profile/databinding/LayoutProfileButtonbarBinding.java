/*
 * Wraps an inflated profile button-bar layout, a LinearLayout with a secondary negative button and
 * a primary positive button, in typed fields. Callers either go through inflate, which always ends
 * in bind, or pass an already inflated view straight to bind. Bind looks up both children by id in
 * a fixed order and builds the instance only if both are found; otherwise it throws with the first
 * missing id.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.profile.R;

public final class LayoutProfileButtonbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButtonComponent negativeAction;

  @NonNull
  public final PrimaryButtonComponent positiveAction;

  @NonNull
  public static LayoutProfileButtonbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileButtonbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately so that the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_profile_buttonbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutProfileButtonbarBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryButtonComponent negativeAction,
      @NonNull PrimaryButtonComponent positiveAction) {
    this.rootView = rootView;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
  }

  @NonNull
  public static LayoutProfileButtonbarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.negativeAction;
      SecondaryButtonComponent negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.positiveAction;
      PrimaryButtonComponent positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      return new LayoutProfileButtonbarBinding((LinearLayout) rootView, negativeAction,
          positiveAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
