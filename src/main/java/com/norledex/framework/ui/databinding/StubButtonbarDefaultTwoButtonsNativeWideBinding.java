/*
 * Binds the negative and positive Button views of the wide variant of the native two-button bar.
 * The binding has no root of its own: inflate() puts the layout into the parent it is given and
 * binds that parent, so getRoot() returns the caller's view.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

/**
 * A view binding for the stub_buttonbar_default_two_buttons_native_wide.xml layout file
 *
 */
public final class StubButtonbarDefaultTwoButtonsNativeWideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  private StubButtonbarDefaultTwoButtonsNativeWideBinding(@NonNull View rootView,
      @NonNull Button negative, @NonNull Button positive) {
    this.rootView = rootView;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object the caller passed to inflate() or bind(). Removing it from the
    // hierarchy removes the buttons too.
    return rootView;
  }

  @NonNull
  public static StubButtonbarDefaultTwoButtonsNativeWideBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stub_buttonbar_default_two_buttons_native_wide, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultTwoButtonsNativeWideBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block exits early with id holding that view's ID. The name lookup
    // below converts that ID into the resource name placed in the exception message.
    missingId: {
      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new StubButtonbarDefaultTwoButtonsNativeWideBinding((View) rootView, negative,
          positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
