/*
 * Binds a view with id positive that the layout places into a caller-supplied container. inflate
 * attaches the views to parent and binds parent, so the binding's root is the caller's container,
 * not a new view. bind throws a NullPointerException naming the id when positive is absent.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class StubButtonbarDefaultOneButtonsNativeWideRightPrimaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View positive;

  private StubButtonbarDefaultOneButtonsNativeWideRightPrimaryBinding(@NonNull View rootView,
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
  public static StubButtonbarDefaultOneButtonsNativeWideRightPrimaryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Because parent receives the views and becomes the root, a null parent fails at once with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent; bind then searches parent, so the return value of
    // inflate is not needed.
    inflater.inflate(R.layout.stub_buttonbar_default_one_buttons_native_wide_right_primary, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultOneButtonsNativeWideRightPrimaryBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.positive;
      // Typed as View, so any kind of view with id positive satisfies the lookup; only a missing
      // view breaks out.
      View positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new StubButtonbarDefaultOneButtonsNativeWideRightPrimaryBinding(rootView, positive);
    }
    // The message carries the full resource name of R.id.positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
