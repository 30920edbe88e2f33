/*
 * Binds an alert subscription row laid out in a RelativeLayout. inflate builds it, and bind
 * resolves seven required children: an action ImageView, a content LinearLayout, a divider View
 * and four TextViews. Lookups run in declaration order; the first absent id ends the labeled block
 * and is named in a NullPointerException, so a returned binding never holds a null field. getRoot
 * returns the RelativeLayout root.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final LinearLayout contentGroup;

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
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.field_component_subtitle_view_no_title_readonly_alert_subscription_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView action,
      @NonNull LinearLayout contentGroup, @NonNull View divider, @NonNull TextView simpleContent,
      @NonNull TextView simpleMessage, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.simpleMessage = simpleMessage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding bind(
      @NonNull View rootView) {
    int id;
    // Suppose content_group is missing while action is present. id then equals R.id.content_group
    // at the break, and the throw names content_group.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so the divider can be any view class without a cast failure on
      // assignment.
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

      // simpleContent, simpleMessage, subtitle and title share the TextView type, so their order
      // must match the constructor. A swap would compile and bind the wrong views. The root cast
      // requires a RelativeLayout root, else ClassCastException.
      return new FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionRowBinding((RelativeLayout) rootView,
          action, contentGroup, divider, simpleContent, simpleMessage, subtitle, title);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
