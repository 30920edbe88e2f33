/*
 * Gives typed access to an editable switch row: a Switch, the RelativeLayout that contains it, a
 * divider, and content, message, subtitle and title texts under a RelativeLayout root. inflate
 * creates the tree and forwards it to bind. bind resolves the seven children in order and hands
 * them to the private constructor; any absent id ends in an exception naming it.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentSwitchViewEditableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView simpleMessage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout switchContainer;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentSwitchViewEditableBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root whose layout params come from the inflater alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSwitchViewEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; it only matters for layout params and for the addView below,
    // which requires it when attachToParent is true.
    View root = inflater.inflate(R.layout.field_component_switch_view_editable, parent, false);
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

  private FieldComponentSwitchViewEditableBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull TextView simpleContent, @NonNull TextView simpleMessage,
      @NonNull TextView subtitle, @NonNull RelativeLayout switchContainer,
      @NonNull Switch switchView, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
    this.subtitle = subtitle;
    this.switchContainer = switchContainer;
    this.switchView = switchView;
    this.title = title;
  }

  @NonNull
  public static FieldComponentSwitchViewEditableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go divider, simple_content, simple_message, subtitle, switch_container, switch_view,
    // title. The first null one stops the search, e.g. a layout without switch_view reports
    // switch_view even if title is also absent.
    missingId: {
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

      id = R.id.switch_container;
      RelativeLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.switch_view;
      // A view with this id that is not an android.widget.Switch or a subclass of it throws
      // ClassCastException at this assignment.
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all seven children are non-null; the root cast fails with
      // ClassCastException if the view is not a RelativeLayout.
      return new FieldComponentSwitchViewEditableBinding((RelativeLayout) rootView, divider,
          simpleContent, simpleMessage, subtitle, switchContainer, switchView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
