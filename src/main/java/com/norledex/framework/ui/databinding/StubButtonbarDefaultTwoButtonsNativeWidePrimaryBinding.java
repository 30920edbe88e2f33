/*
 * Binds the negative and positive Button views for the wide primary variant of the native
 * two-button bar layout. Callers either use inflate(), which requires a non-null parent, adds the
 * layout into it and binds it, or call bind() on a view that already contains both buttons.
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
 * A view binding for the stub_buttonbar_default_two_buttons_native_wide_primary.xml layout file
 *
 */
public final class StubButtonbarDefaultTwoButtonsNativeWidePrimaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  private StubButtonbarDefaultTwoButtonsNativeWidePrimaryBinding(@NonNull View rootView,
      @NonNull Button negative, @NonNull Button positive) {
    this.rootView = rootView;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubButtonbarDefaultTwoButtonsNativeWidePrimaryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attach flag is passed, so supplying parent here always attaches the views. That is why
    // the method requires parent to be non-null.
    inflater.inflate(R.layout.stub_buttonbar_default_two_buttons_native_wide_primary, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultTwoButtonsNativeWidePrimaryBinding bind(
      @NonNull View rootView) {
    int id;
    // Both lookups must succeed before the constructor runs, so a returned binding always has
    // non-null negative and positive fields.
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

      return new StubButtonbarDefaultTwoButtonsNativeWidePrimaryBinding((View) rootView, negative,
          positive);
    }
    // Runs only after a break, when id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
