/*
 * Holds typed references to the views of the editable frequency-end field layout: a LinearLayout
 * root with a title, a divider, a content layout, three selectable buttons with their title texts,
 * a date component and a simple component. Callers get an instance from either inflate overload,
 * both of which end in bind, or by calling bind on a view that already has this layout. bind looks
 * up each child by ID and stops at the first one that is absent, so a built binding has all eleven
 * public view fields set and none of them null. The fields are final and assigned once in the
 * private constructor.
 */
package com.norledex.android.mobi.banking.databinding;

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

import com.norledex.android.mobi.banking.R;
import com.norledex.framework.views.AccessibleSelectableButton;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;

public final class FieldComponentFrequencyEndViewEditableBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, so callers reach
   * it through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AccessibleSelectableButton endingDate;

  @NonNull
  public final TextView endingDateTitle;

  @NonNull
  public final AccessibleSelectableButton endingNever;

  @NonNull
  public final TextView endingNeverTitle;

  @NonNull
  public final AccessibleSelectableButton endingNumber;

  @NonNull
  public final TextView endingNumberTitle;

  /**
   * endingOnDate and endingOnNumber are component views separate from the three buttons. This
   * class only holds them and sets no state or visibility on them.
   */
  @NonNull
  public final DateComponentView endingOnDate;

  @NonNull
  public final SimpleComponentView endingOnNumber;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private FieldComponentFrequencyEndViewEditableBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View divider,
      @NonNull AccessibleSelectableButton endingDate, @NonNull TextView endingDateTitle,
      @NonNull AccessibleSelectableButton endingNever, @NonNull TextView endingNeverTitle,
      @NonNull AccessibleSelectableButton endingNumber, @NonNull TextView endingNumberTitle,
      @NonNull DateComponentView endingOnDate, @NonNull SimpleComponentView endingOnNumber,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.endingDate = endingDate;
    this.endingDateTitle = endingDateTitle;
    this.endingNever = endingNever;
    this.endingNeverTitle = endingNeverTitle;
    this.endingNumber = endingNumber;
    this.endingNumberTitle = endingNumberTitle;
    this.endingOnDate = endingOnDate;
    this.endingOnNumber = endingOnNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldComponentFrequencyEndViewEditableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentFrequencyEndViewEditableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent without adding the view. Attaching is done below, so bind receives the same root in
    // both cases. If attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.field_component_frequency_end_view_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldComponentFrequencyEndViewEditableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when any lookup breaks out of this
    // block, id names exactly the view that was missing. The lookups run in this fixed order and
    // stop at the first failure. For example, if both divider and title are absent, only divider
    // is reported.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ending_date;
      AccessibleSelectableButton endingDate = ViewBindings.findChildViewById(rootView, id);
      if (endingDate == null) {
        break missingId;
      }

      id = R.id.ending_date_title;
      TextView endingDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (endingDateTitle == null) {
        break missingId;
      }

      id = R.id.ending_never;
      AccessibleSelectableButton endingNever = ViewBindings.findChildViewById(rootView, id);
      if (endingNever == null) {
        break missingId;
      }

      id = R.id.ending_never_title;
      TextView endingNeverTitle = ViewBindings.findChildViewById(rootView, id);
      if (endingNeverTitle == null) {
        break missingId;
      }

      id = R.id.ending_number;
      AccessibleSelectableButton endingNumber = ViewBindings.findChildViewById(rootView, id);
      if (endingNumber == null) {
        break missingId;
      }

      id = R.id.ending_number_title;
      TextView endingNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (endingNumberTitle == null) {
        break missingId;
      }

      id = R.id.ending_on_date;
      DateComponentView endingOnDate = ViewBindings.findChildViewById(rootView, id);
      if (endingOnDate == null) {
        break missingId;
      }

      id = R.id.ending_on_number;
      SimpleComponentView endingOnNumber = ViewBindings.findChildViewById(rootView, id);
      if (endingOnNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given the root of this layout. A root of
      // any other type throws ClassCastException here even when every ID was found.
      return new FieldComponentFrequencyEndViewEditableBinding((LinearLayout) rootView,
          contentLayout, divider, endingDate, endingDateTitle, endingNever, endingNeverTitle,
          endingNumber, endingNumberTitle, endingOnDate, endingOnNumber, title);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name of the form package:id/name, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
