/*
 * Binds the read-only date layout, exposing its date, divider and title views as non-null fields.
 * Both inflate overloads end in bind, which looks up the three children in a fixed order. It
 * throws when any child is absent, so the private constructor only ever receives complete sets of
 * views.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentDateViewReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentDateViewReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentDateViewReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies layout parameters,
    // and it is added to by hand below, so it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.field_component_date_view_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FieldComponentDateViewReadonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public static FieldComponentDateViewReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup finds nothing, the code breaks out of this block with id still set to that
    // view's id. The checks run date, divider, title, so the earliest absent view is the one
    // named.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, matching the type getRoot
      // returns.
      return new FieldComponentDateViewReadonlyBinding((RelativeLayout) rootView, date, divider,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
