/*
 * Binds the field_password_criteria layout, a ConstraintLayout root holding an action icon and a
 * title text view. The inflate overloads inflate the layout and pass the root to bind, which can
 * also take a root inflated elsewhere. bind checks the icon and then the title, and returns an
 * instance only when both exist.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

/**
 * A view binding class for the R.layout.field_password_criteria
 * layout XML file. Provides direct, type-safe access to the views that are within
 * the layout.
 */
public final class FieldPasswordCriteriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView title;

  private FieldPasswordCriteriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView action, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldPasswordCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, leaving attachment and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldPasswordCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.field_password_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldPasswordCriteriaBinding bind(@NonNull View rootView) {
    // Holds the current lookup ID for the error path; if both children are missing, action is
    // checked first and is the one reported.
    int id;
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FieldPasswordCriteriaBinding((ConstraintLayout) rootView, action, title);
    }
    // Reached only after a break out of the labelled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
