/*
 * Gives typed access to the child views of the layout
 * R.layout.field_component_simple_choose_pin_header_readonly. Both inflate methods build the view
 * tree and pass its root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind looks up each required child by ID in a fixed order and reuses the root itself
 * as the header container. The first lookup that finds nothing ends the search with a
 * NullPointerException naming that ID. An instance holds nothing but these final view references.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentSimpleChoosePinHeaderReadonlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor from a lookup that bind has already checked, so it is never
   * null on a built instance.
   */
  @NonNull
  public final ImageView action;

  @NonNull
  public final LinearLayout choosePinBarHeaderContainer;

  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView simpleMessage;

  /**
   * Private so that instances come only from bind, which has verified every argument before
   * calling it.
   */
  private FieldComponentSimpleChoosePinHeaderReadonlyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView action, @NonNull LinearLayout choosePinBarHeaderContainer,
      @NonNull ImageView descriptionIcon, @NonNull View divider, @NonNull TextView simpleContent,
      @NonNull TextView simpleMessage) {
    this.rootView = rootView;
    this.action = action;
    this.choosePinBarHeaderContainer = choosePinBarHeaderContainer;
    this.descriptionIcon = descriptionIcon;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
  }

  /**
   * Returns the LinearLayout given to bind, which is also the object held in
   * choosePinBarHeaderContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FieldComponentSimpleChoosePinHeaderReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with attachToParent true
   * makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static FieldComponentSimpleChoosePinHeaderReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from the parent
    // without adding the view. Attaching happens separately below so that bind gets the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.field_component_simple_choose_pin_header_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for a missing child, and a ClassCastException if rootView is not
   * a LinearLayout.
   */
  @NonNull
  public static FieldComponentSimpleChoosePinHeaderReadonlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The checks run in this fixed order, so if both divider and simple_message are absent the
      // message names divider.
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so it needs no lookup and can never
      // be the missing view.
      LinearLayout choosePinBarHeaderContainer = (LinearLayout) rootView;

      id = R.id.description_icon;
      ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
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

      return new FieldComponentSimpleChoosePinHeaderReadonlyBinding((LinearLayout) rootView, action,
          choosePinBarHeaderContainer, descriptionIcon, divider, simpleContent, simpleMessage);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message. It needs
    // the resources that own the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
