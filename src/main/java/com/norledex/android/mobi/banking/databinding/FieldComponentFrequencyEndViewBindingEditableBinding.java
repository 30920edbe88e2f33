/*
 * Binds a LinearLayout-rooted layout holding a RelativeLayout, a divider, a title TextView and
 * three AccessibleSelectableButton instances, each paired with its own title TextView. inflate
 * builds the tree and calls bind, which looks up all nine children by id in the order they are
 * declared. It returns a binding only when every lookup succeeds. Any miss jumps out of the
 * labeled block, and the error names the id being looked up at that moment. A root that is not a
 * LinearLayout fails at the final cast instead.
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

public final class FieldComponentFrequencyEndViewBindingEditableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies bind; only a missing id
   * fails.
   */
  @NonNull
  public final View divider;

  /**
   * The three buttons share one class, so a layout that swapped two of their ids would still bind
   * without error; only the ids decide which field gets which view.
   */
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

  @NonNull
  public final TextView title;

  private FieldComponentFrequencyEndViewBindingEditableBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View divider,
      @NonNull AccessibleSelectableButton endingDate, @NonNull TextView endingDateTitle,
      @NonNull AccessibleSelectableButton endingNever, @NonNull TextView endingNeverTitle,
      @NonNull AccessibleSelectableButton endingNumber, @NonNull TextView endingNumberTitle,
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
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldComponentFrequencyEndViewBindingEditableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes false, so the null parent is never dereferenced by the attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentFrequencyEndViewBindingEditableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_component_frequency_end_view_binding_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldComponentFrequencyEndViewBindingEditableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The nine lookups run in this order. For example, if ending_never and title are both missing,
    // the break happens at ending_never after four successful lookups, so the message names
    // ending_never.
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

      // Looked up last, so a missing title is reported only when the other eight children are
      // present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FieldComponentFrequencyEndViewBindingEditableBinding((LinearLayout) rootView,
          contentLayout, divider, endingDate, endingDateTitle, endingNever, endingNeverTitle,
          endingNumber, endingNumberTitle, title);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
