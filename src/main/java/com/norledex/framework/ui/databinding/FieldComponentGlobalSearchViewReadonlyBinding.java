/*
 * Binds the read-only global-search field layout, giving non-null fields for its action icon,
 * divider, two content texts, subtitle and title. Callers either inflate the layout, optionally
 * adding it to a parent, or pass an existing root to bind. bind finds all six children by id and
 * only constructs the binding once each one is present. Otherwise it reports the first missing id
 * through a NullPointerException.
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

public final class FieldComponentGlobalSearchViewReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView simpleMessage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentGlobalSearchViewReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentGlobalSearchViewReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so that the inflater never adds the view itself. The
    // explicit addView below then relies on a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.field_component_global_search_view_readonly, parent, false);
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

  private FieldComponentGlobalSearchViewReadonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView action, @NonNull View divider, @NonNull TextView simpleContent,
      @NonNull TextView simpleMessage, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FieldComponentGlobalSearchViewReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit. Each failed lookup jumps past the constructor
    // call, and id still names the view that failed. Lookups run action, divider, simple_content,
    // simple_message, subtitle, title, which sets which id is reported when several are absent.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.simple_content;
      TextView simpleContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleContent == null) {
        break missingId;
      }

      id = R.id.simple_message;
      TextView simpleMessage = ViewBindings.findChildViewById(rootView, id);
      if (simpleMessage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This point is reached only after all six lookups succeed. The root itself is cast rather
      // than looked up, so a root of another type fails with a ClassCastException instead.
      return new FieldComponentGlobalSearchViewReadonlyBinding((RelativeLayout) rootView, action,
          divider, simpleContent, simpleMessage, subtitle, title);
    }
    // The message gives the resource name, not the integer id, so the failing layout entry can be
    // found from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
