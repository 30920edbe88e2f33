/*
 * Gives typed, non-null access to the date, divider, icon and title views of one inflated
 * date-field layout. Both inflate methods create the layout and then call bind, and bind can also
 * wrap a view the caller already has. bind looks up every child by id before the private
 * constructor stores them. A missing child stops binding with an exception, so any instance that
 * is returned holds all four views.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentDateViewEditableTitleNoCapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentDateViewEditableTitleNoCapsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentDateViewEditableTitleNoCapsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it. Attaching happens
    // on the next lines, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.field_component_date_view_editable_title_no_caps, parent, false);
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

  private FieldComponentDateViewEditableTitleNoCapsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull View divider, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static FieldComponentDateViewEditableTitleNoCapsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it tests the lookup, so a break leaves id holding the first missing
    // view in the order date, divider, icon, title. If both icon and title are absent, icon is the
    // one reported.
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and any other root type fails here
      // with a ClassCastException.
      return new FieldComponentDateViewEditableTitleNoCapsBinding((RelativeLayout) rootView, date,
          divider, icon, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
