/*
 * Binds the views of field_component_title_value_readonly to final fields. These are a
 * LinearLayout container, a divider, two text views and an alias of the root. Either inflate
 * overload ends in bind. bind finds each child by ID in a fixed order, then creates the binding
 * through the private constructor, or throws with the resource name of the first ID not found.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentTitleValueReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  /**
   * The root RelativeLayout again, under another name; it is not a separate child view.
   */
  @NonNull
  public final RelativeLayout headerCreditCardDetails;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public static FieldComponentTitleValueReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentTitleValueReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment happens through addView so that
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.field_component_title_value_readonly, parent, false);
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

  private FieldComponentTitleValueReadonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull View divider,
      @NonNull RelativeLayout headerCreditCardDetails, @NonNull TextView simpleContent,
      @NonNull TextView title, @NonNull TextView titleHeader) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.headerCreditCardDetails = headerCreditCardDetails;
    this.simpleContent = simpleContent;
    this.title = title;
    this.titleHeader = titleHeader;
  }

  @NonNull
  public static FieldComponentTitleValueReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: container, divider, simple_content, title, title_header. The first absent
    // ID in that order is the one reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast runs after container and divider are found but before the rest. So a root that is
      // not a RelativeLayout throws ClassCastException here, even if simple_content is also
      // missing.
      RelativeLayout headerCreditCardDetails = (RelativeLayout) rootView;

      id = R.id.simple_content;
      TextView simpleContent = ViewBindings.findChildViewById(rootView, id);
      if (simpleContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title and title_header are distinct IDs, and each must resolve to its own TextView.
      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      return new FieldComponentTitleValueReadonlyBinding((RelativeLayout) rootView, container,
          divider, headerCreditCardDetails, simpleContent, title, titleHeader);
    }
    // If the ID has no resource entry, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
