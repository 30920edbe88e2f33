/*
 * Binds a view with id negative inside a container the caller supplies. inflate adds the layout's
 * views straight into parent and then calls bind on parent, so getRoot returns that parent rather
 * than a newly created view. bind throws a NullPointerException naming the id when negative cannot
 * be found below the root.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class StubButtonbarDefaultOneButtonsNativeWideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View negative;

  private StubButtonbarDefaultOneButtonsNativeWideBinding(@NonNull View rootView,
      @NonNull View negative) {
    this.rootView = rootView;
    this.negative = negative;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubButtonbarDefaultOneButtonsNativeWideBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is added into parent and parent becomes the binding's root, so a null parent is
    // rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is not used because bind searches parent itself.
    inflater.inflate(R.layout.stub_buttonbar_default_one_buttons_native_wide, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultOneButtonsNativeWideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.negative;
      View negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      return new StubButtonbarDefaultOneButtonsNativeWideBinding(rootView, negative);
    }
    // Reached only through the break, with id equal to R.id.negative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
