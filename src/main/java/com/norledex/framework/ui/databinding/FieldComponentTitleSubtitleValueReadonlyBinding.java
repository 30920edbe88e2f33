/*
 * Connects the views of the field_component_title_subtitle_value_readonly layout to typed final
 * fields, so callers do not need their own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by ID and passes them to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere.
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

public final class FieldComponentTitleSubtitleValueReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the same object as rootView under a second name; bind fills it by casting the root, not
   * by an ID lookup.
   */
  @NonNull
  public final RelativeLayout headerCreditCardDetails;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentTitleSubtitleValueReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentTitleSubtitleValueReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater build layout params from parent without
    // attaching; attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.field_component_title_subtitle_value_readonly, parent, false);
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

  private FieldComponentTitleSubtitleValueReadonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull RelativeLayout headerCreditCardDetails,
      @NonNull TextView simpleContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerCreditCardDetails = headerCreditCardDetails;
    this.simpleContent = simpleContent;
    this.title = title;
  }

  @NonNull
  public static FieldComponentTitleSubtitleValueReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view. The checks run in the order divider, simple_content, title.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its last value; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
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

      return new FieldComponentTitleSubtitleValueReadonlyBinding((RelativeLayout) rootView, divider,
          headerCreditCardDetails, simpleContent, title);
    }
    // Converts the numeric ID into its resource name so the error reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
