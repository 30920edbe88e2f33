/*
 * Holds typed references to the editable receiver field layout: a RelativeLayout root containing a
 * spinner, a divider, a dropdown image and a title. inflate creates the view tree and hands it to
 * bind, which resolves the four children by ID. bind then either builds the binding or throws an
 * exception naming the first missing ID. This class sets no adapter or listener on the spinner; it
 * only holds the references.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class FieldComponentReceiverViewEditableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Because this field is typed as AppCompatSpinner, the view with this ID must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner contentSelect;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dropdown;

  @NonNull
  public final TextView title;

  private FieldComponentReceiverViewEditableBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSpinner contentSelect, @NonNull View divider, @NonNull ImageView dropdown,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentSelect = contentSelect;
    this.divider = divider;
    this.dropdown = dropdown;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldComponentReceiverViewEditableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentReceiverViewEditableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching happens below, so bind always
    // receives the inflated root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.field_component_receiver_view_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldComponentReceiverViewEditableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order content_select, divider, dropdown, title. id is updated before each
    // one, so the exception below reports the first ID in that order that is absent.
    missingId: {
      id = R.id.content_select;
      AppCompatSpinner contentSelect = ViewBindings.findChildViewById(rootView, id);
      if (contentSelect == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dropdown;
      ImageView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast fails for any other root type.
      return new FieldComponentReceiverViewEditableBinding((RelativeLayout) rootView, contentSelect,
          divider, dropdown, title);
    }
    // getResourceName turns id into its full resource name, so the NullPointerException message
    // can be read. If id is not a known resource, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
