/*
 * Binds a view with id positive inside a container the caller provides. inflate attaches the
 * layout's views to parent and then binds parent, so getRoot returns that container. bind throws a
 * NullPointerException naming positive when the view is missing.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class StubButtonbarDefaultOneButtonsNativeWidePrimaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View positive;

  private StubButtonbarDefaultOneButtonsNativeWidePrimaryBinding(@NonNull View rootView,
      @NonNull View positive) {
    this.rootView = rootView;
    this.positive = positive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubButtonbarDefaultOneButtonsNativeWidePrimaryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is where the views go and what the binding wraps, so null is rejected right away with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root without an attach flag attaches the inflated views to parent.
    inflater.inflate(R.layout.stub_buttonbar_default_one_buttons_native_wide_primary, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultOneButtonsNativeWidePrimaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.positive;
      // positive is held as a plain View, so any view type with this id is accepted and only
      // absence fails.
      View positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new StubButtonbarDefaultOneButtonsNativeWidePrimaryBinding(rootView, positive);
    }
    // Only the single lookup above can break here, so id is R.id.positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
