/*
 * Holds typed references to the read-only receiver field layout: a RelativeLayout root with text
 * views for title, name, number, balance and date, plus a divider. The root also serves as
 * contentLayout, so that field is taken from the root rather than looked up. inflate hands the new
 * tree to bind, which checks each of the other child IDs in turn and throws on the first one
 * absent. As a result, every field of a built binding is non-null.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class FieldComponentReceiverViewReadonlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  /**
   * Same object as rootView. bind assigns the root to both fields, so getRoot() and contentLayout
   * return one view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private FieldComponentReceiverViewReadonlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balance, @NonNull RelativeLayout contentLayout, @NonNull TextView date,
      @NonNull View divider, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.contentLayout = contentLayout;
    this.date = date;
    this.divider = divider;
    this.name = name;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldComponentReceiverViewReadonlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentReceiverViewReadonlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done through addView, so parent only supplies layout params.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.field_component_receiver_view_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldComponentReceiverViewReadonlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The root itself is used as contentLayout, so it gets no ID lookup and no missing-view
      // check. If rootView is not a RelativeLayout, this cast throws ClassCastException before the
      // date lookup runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // contentLayout and the cast root are the same object, passed twice so that both fields
      // refer to it.
      return new FieldComponentReceiverViewReadonlyBinding((RelativeLayout) rootView, balance,
          contentLayout, date, divider, name, number, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
