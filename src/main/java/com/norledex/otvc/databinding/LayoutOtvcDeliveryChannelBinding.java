/*
 * Gives typed access to a delivery-channel row: a ConstraintLayout root with a label TextView, a
 * CheckBox and a text TextView. Both inflate overloads end in bind. bind finds the three children
 * by ID in that order and throws a NullPointerException naming the first one that is absent, so a
 * built instance has all three views.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.otvc.R;

public final class LayoutOtvcDeliveryChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final CheckBox radioSelectionCheckbox;

  @NonNull
  public final TextView text;

  private LayoutOtvcDeliveryChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull CheckBox radioSelectionCheckbox, @NonNull TextView text) {
    this.rootView = rootView;
    this.label = label;
    this.radioSelectionCheckbox = radioSelectionCheckbox;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtvcDeliveryChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtvcDeliveryChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout params; passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_otvc_delivery_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtvcDeliveryChannelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.radio_selection_checkbox;
      CheckBox radioSelectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionCheckbox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new LayoutOtvcDeliveryChannelBinding((ConstraintLayout) rootView, label,
          radioSelectionCheckbox, text);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
