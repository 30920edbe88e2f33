/*
 * Gives typed access to a button bar layout: a LinearLayout root that holds a secondary negative
 * button and a primary positive button. inflate creates the layout and passes it to bind, and bind
 * can also be called on a view inflated elsewhere. bind looks up each child by ID and throws if
 * one is absent, so every instance holds non-null buttons.
 */
package com.norledex.otvc.databinding;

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
import com.norledex.otvc.R;

public final class LayoutOtvcButtonbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButtonComponent negativeAction;

  @NonNull
  public final PrimaryButtonComponent positiveAction;

  private LayoutOtvcButtonbarBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryButtonComponent negativeAction,
      @NonNull PrimaryButtonComponent positiveAction) {
    this.rootView = rootView;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtvcButtonbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtvcButtonbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets root take layout params from the parent without
    // being attached. The view is added only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_otvc_buttonbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtvcButtonbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still names the missing view,
    // and the exception below reports that view.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutOtvcButtonbarBinding((LinearLayout) rootView, negativeAction, positiveAction
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
