/*
 * Binds the profile occupation row layout, a ConstraintLayout with an action image and three
 * labelled values (category, description, detailed description). Each value has a title TextView,
 * a value TextView and a ConstraintLayoutAccessibilityHelper group. Inflate creates the row and
 * hands it to bind, which looks up the ten children by id one after another and builds the binding
 * only if every lookup succeeds. The first missing id ends the lookups and is reported by name in
 * a NullPointerException. The binding exposes the views through final fields and the root through
 * getRoot.
 */
package com.norledex.profile.databinding;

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

import com.norledex.profile.R;
import com.norledex.tools.accessibility.ConstraintLayoutAccessibilityHelper;

public final class LayoutProfileOccupationRowBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView occupationCategory;

  /**
   * Looked up in bind by an id spelled the same as this field; the category, description and
   * detailed-description parts each have one such group.
   */
  @NonNull
  public final ConstraintLayoutAccessibilityHelper occupationCategoryAccesssilityGroup;

  @NonNull
  public final TextView occupationCategoryTitle;

  @NonNull
  public final TextView occupationDescription;

  @NonNull
  public final ConstraintLayoutAccessibilityHelper occupationDescriptionAccesssilityGroup;

  @NonNull
  public final TextView occupationDescriptionTitle;

  @NonNull
  public final TextView occupationDetailedDescription;

  @NonNull
  public final ConstraintLayoutAccessibilityHelper occupationDetailedDescriptionAccesssilityGroup;

  @NonNull
  public final TextView occupationDetailedDescriptionTitle;

  @NonNull
  public static LayoutProfileOccupationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build the root's layout params from, so the
    // row's own layout width and height attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileOccupationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the row itself rather than the parent, which is
    // what bind must receive; the parent still supplies layout params, and any attach happens
    // afterwards.
    View root = inflater.inflate(R.layout.layout_profile_occupation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutProfileOccupationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView action, @NonNull TextView occupationCategory,
      @NonNull ConstraintLayoutAccessibilityHelper occupationCategoryAccesssilityGroup,
      @NonNull TextView occupationCategoryTitle, @NonNull TextView occupationDescription,
      @NonNull ConstraintLayoutAccessibilityHelper occupationDescriptionAccesssilityGroup,
      @NonNull TextView occupationDescriptionTitle,
      @NonNull TextView occupationDetailedDescription,
      @NonNull ConstraintLayoutAccessibilityHelper occupationDetailedDescriptionAccesssilityGroup,
      @NonNull TextView occupationDetailedDescriptionTitle) {
    this.rootView = rootView;
    this.action = action;
    this.occupationCategory = occupationCategory;
    this.occupationCategoryAccesssilityGroup = occupationCategoryAccesssilityGroup;
    this.occupationCategoryTitle = occupationCategoryTitle;
    this.occupationDescription = occupationDescription;
    this.occupationDescriptionAccesssilityGroup = occupationDescriptionAccesssilityGroup;
    this.occupationDescriptionTitle = occupationDescriptionTitle;
    this.occupationDetailedDescription = occupationDetailedDescription;
    this.occupationDetailedDescriptionAccesssilityGroup = occupationDetailedDescriptionAccesssilityGroup;
    this.occupationDetailedDescriptionTitle = occupationDetailedDescriptionTitle;
  }

  @NonNull
  public static LayoutProfileOccupationRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the failing id
    // for the message below.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Ids here mix naming styles: the TextViews use snake_case ids such as occupation_category,
      // while the group views and action use camelCase ones, so each constant must match the
      // layout exactly.
      id = R.id.occupation_category;
      TextView occupationCategory = ViewBindings.findChildViewById(rootView, id);
      if (occupationCategory == null) {
        break missingId;
      }

      id = R.id.occupationCategoryAccesssilityGroup;
      ConstraintLayoutAccessibilityHelper occupationCategoryAccesssilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (occupationCategoryAccesssilityGroup == null) {
        break missingId;
      }

      id = R.id.occupation_category_title;
      TextView occupationCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupationCategoryTitle == null) {
        break missingId;
      }

      id = R.id.occupation_description;
      TextView occupationDescription = ViewBindings.findChildViewById(rootView, id);
      if (occupationDescription == null) {
        break missingId;
      }

      id = R.id.occupationDescriptionAccesssilityGroup;
      ConstraintLayoutAccessibilityHelper occupationDescriptionAccesssilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (occupationDescriptionAccesssilityGroup == null) {
        break missingId;
      }

      id = R.id.occupation_description_title;
      TextView occupationDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupationDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.occupation_detailed_description;
      TextView occupationDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (occupationDetailedDescription == null) {
        break missingId;
      }

      id = R.id.occupationDetailedDescriptionAccesssilityGroup;
      ConstraintLayoutAccessibilityHelper occupationDetailedDescriptionAccesssilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (occupationDetailedDescriptionAccesssilityGroup == null) {
        break missingId;
      }

      id = R.id.occupation_detailed_description_title;
      TextView occupationDetailedDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupationDetailedDescriptionTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; a root that is not a
      // ConstraintLayout fails the cast with ClassCastException.
      return new LayoutProfileOccupationRowBinding((ConstraintLayout) rootView, action,
          occupationCategory, occupationCategoryAccesssilityGroup, occupationCategoryTitle,
          occupationDescription, occupationDescriptionAccesssilityGroup,
          occupationDescriptionTitle, occupationDetailedDescription,
          occupationDetailedDescriptionAccesssilityGroup, occupationDetailedDescriptionTitle);
    }
    // If, say, occupation_description and action were both absent, lookups stop at action, the
    // first in order, and only its full resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
