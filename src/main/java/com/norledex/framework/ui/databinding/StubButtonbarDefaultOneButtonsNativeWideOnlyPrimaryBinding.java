/*
 * Binds a PrimaryButtonComponent with id positive inside a container passed in by the caller.
 * inflate attaches the layout's views to parent and hands parent to bind, so parent becomes the
 * binding's root. When positive is not found, bind throws a NullPointerException that names the
 * id.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.framework.ui.R;

public final class StubButtonbarDefaultOneButtonsNativeWideOnlyPrimaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrimaryButtonComponent positive;

  private StubButtonbarDefaultOneButtonsNativeWideOnlyPrimaryBinding(@NonNull View rootView,
      @NonNull PrimaryButtonComponent positive) {
    this.rootView = rootView;
    this.positive = positive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubButtonbarDefaultOneButtonsNativeWideOnlyPrimaryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null container is rejected with the message "parent" because the layout has nowhere to
    // attach and nothing would serve as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent; the value returned by inflate is ignored since bind looks up
    // positive under parent.
    inflater.inflate(R.layout.stub_buttonbar_default_one_buttons_native_wide_only_primary, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultOneButtonsNativeWideOnlyPrimaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.positive;
      // Assigning to PrimaryButtonComponent inserts a cast, so a view with id positive of a
      // different type throws ClassCastException here.
      PrimaryButtonComponent positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new StubButtonbarDefaultOneButtonsNativeWideOnlyPrimaryBinding(rootView, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
