/*
 * Binds the custom tooltip layout: inflate builds it, and bind resolves four required children in
 * a fixed order, a LinearLayout background and three TextViews for title, description and button.
 * Each lookup either yields a view or jumps to one shared throw, so a returned binding has every
 * field non-null. getRoot gives back the LinearLayout root.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class CustomTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgMain;

  @NonNull
  public final TextView tooltipButton;

  @NonNull
  public final TextView tooltipDescription;

  @NonNull
  public final TextView tooltipTitle;

  @NonNull
  public static CustomTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CustomTooltipLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgMain,
      @NonNull TextView tooltipButton, @NonNull TextView tooltipDescription,
      @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.bgMain = bgMain;
    this.tooltipButton = tooltipButton;
    this.tooltipDescription = tooltipDescription;
    this.tooltipTitle = tooltipTitle;
  }

  @NonNull
  public static CustomTooltipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and stop at the first miss. If both tooltip_button and
    // tooltip_title were absent, only tooltip_button would be named, because id held that value at
    // the break.
    missingId: {
      id = R.id.bg_main;
      // findChildViewById searches the views below the root, not the root itself, so bg_main must
      // be a child even though the root is also a LinearLayout.
      LinearLayout bgMain = ViewBindings.findChildViewById(rootView, id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.tooltip_button;
      TextView tooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tooltip_description;
      TextView tooltipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDescription == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // Three arguments share the TextView type, so swapping any two here would still compile and
      // bind the wrong views.
      return new CustomTooltipLayoutBinding((LinearLayout) rootView, bgMain, tooltipButton,
          tooltipDescription, tooltipTitle);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
