/*
 * Binds a spend-category alert row with a toggle. inflate builds the RelativeLayout-rooted layout,
 * and bind resolves six required children: a content LinearLayout, a divider, three TextViews and
 * a Switch. A missing child ends binding at once with a NullPointerException naming its id;
 * otherwise the views are stored in final fields for callers to use. getRoot returns the root
 * given to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView simpleContent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row's own root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.field_component_subtitle_view_no_title_readonly_alert_subscription_spend_category_row, parent, false);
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

  private FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding(
      @NonNull RelativeLayout rootView, @NonNull LinearLayout contentGroup, @NonNull View divider,
      @NonNull TextView simpleContent, @NonNull TextView subtitle, @NonNull Switch switchView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.simpleContent = simpleContent;
    this.subtitle = subtitle;
    this.switchView = switchView;
    this.title = title;
  }

  @NonNull
  public static FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding bind(
      @NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields and stop at the first null, leaving that view's
    // id in id for the throw.
    missingId: {
      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switch_view;
      // The result is cast to android.widget.Switch on assignment, so a switch_view of another
      // class fails with ClassCastException rather than a null check.
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // simpleContent, subtitle and title are all TextViews, so their positions must follow the
      // constructor. The root cast needs a RelativeLayout root, else ClassCastException.
      return new FieldComponentSubtitleViewNoTitleReadonlyAlertSubscriptionSpendCategoryRowBinding((RelativeLayout) rootView,
          contentGroup, divider, simpleContent, subtitle, switchView, title);
    }
    // Reports the first missing required id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
