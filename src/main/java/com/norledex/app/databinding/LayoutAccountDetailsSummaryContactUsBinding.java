/*
 * Binds the contact-us summary layout's three text views, bottom divider and two guidelines to
 * fields, all of them required. Both inflate methods end in bind, which looks up the six ids in
 * order and throws on the first one missing, so a returned instance always has every field set.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountDetailsSummaryContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactUsMessage;

  @NonNull
  public final TextView contactUsPhone;

  @NonNull
  public final TextView contactUsTitle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Guideline endGutter;

  @NonNull
  public final Guideline startGutter;

  private LayoutAccountDetailsSummaryContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactUsMessage, @NonNull TextView contactUsPhone,
      @NonNull TextView contactUsTitle, @NonNull View dividerBottom,
      @NonNull Guideline endGutter, @NonNull Guideline startGutter) {
    this.rootView = rootView;
    this.contactUsMessage = contactUsMessage;
    this.contactUsPhone = contactUsPhone;
    this.contactUsTitle = contactUsTitle;
    this.dividerBottom = dividerBottom;
    this.endGutter = endGutter;
    this.startGutter = startGutter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailsSummaryContactUsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root instead of parent. parent
    // still supplies layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_account_details_summary_contact_us, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryContactUsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id held in {@code id}.
    int id;
    // Every lookup in this block is followed by a null check. So at a break, id names the first
    // missing view in this order: message, phone, title, divider, end gutter, start gutter.
    missingId: {
      id = R.id.contact_us_message;
      TextView contactUsMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMessage == null) {
        break missingId;
      }

      id = R.id.contact_us_phone;
      TextView contactUsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactUsPhone == null) {
        break missingId;
      }

      id = R.id.contact_us_title;
      TextView contactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitle == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.end_gutter;
      Guideline endGutter = ViewBindings.findChildViewById(rootView, id);
      if (endGutter == null) {
        break missingId;
      }

      id = R.id.start_gutter;
      Guideline startGutter = ViewBindings.findChildViewById(rootView, id);
      if (startGutter == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new LayoutAccountDetailsSummaryContactUsBinding((ConstraintLayout) rootView,
          contactUsMessage, contactUsPhone, contactUsTitle, dividerBottom, endGutter, startGutter);
    }
    // getResourceName turns the numeric id into package:id/name, for example
    // com.norledex.app:id/divider_bottom when that divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
