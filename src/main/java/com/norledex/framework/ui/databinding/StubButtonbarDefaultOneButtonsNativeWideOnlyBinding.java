/*
 * Binds a SecondaryButtonComponent with id negative inside a caller-supplied container. inflate
 * adds the layout's views into parent and binds parent itself, so getRoot returns the caller's
 * container. bind throws a NullPointerException naming the id when no view with id negative is
 * found.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.framework.ui.R;

public final class StubButtonbarDefaultOneButtonsNativeWideOnlyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SecondaryButtonComponent negative;

  private StubButtonbarDefaultOneButtonsNativeWideOnlyBinding(@NonNull View rootView,
      @NonNull SecondaryButtonComponent negative) {
    this.rootView = rootView;
    this.negative = negative;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubButtonbarDefaultOneButtonsNativeWideOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent becomes both the inflation target and the binding's root, so a null parent is refused
    // at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root here means the inflated views are attached to parent; bind then searches
    // parent for them.
    inflater.inflate(R.layout.stub_buttonbar_default_one_buttons_native_wide_only, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultOneButtonsNativeWideOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.negative;
      // The generic result is cast to SecondaryButtonComponent on assignment, so a view with this
      // id of another type throws ClassCastException rather than producing null.
      SecondaryButtonComponent negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      return new StubButtonbarDefaultOneButtonsNativeWideOnlyBinding(rootView, negative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
