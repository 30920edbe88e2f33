/*
 * Binds two plain Android Button views, negative and positive, for the native two-button bar
 * layout. inflate() attaches the layout to the given parent and passes that parent to bind(),
 * which finds both buttons by ID among the parent's descendants.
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
 * A view binding for the stub_buttonbar_default_two_buttons_native.xml layout file
 *
 */
public final class StubButtonbarDefaultTwoButtonsNativeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  private StubButtonbarDefaultTwoButtonsNativeBinding(@NonNull View rootView,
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
  public static StubButtonbarDefaultTwoButtonsNativeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views immediately, so bind() can search parent
    // for them.
    inflater.inflate(R.layout.stub_buttonbar_default_two_buttons_native, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultTwoButtonsNativeBinding bind(@NonNull View rootView) {
    int id;
    // negative is checked before positive, so when both are absent the exception names negative
    // only.
    missingId: {
      id = R.id.negative;
      // findChildViewById returns a generic type. A view with this ID that is not a Button
      // therefore fails with ClassCastException here rather than being reported as missing.
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new StubButtonbarDefaultTwoButtonsNativeBinding((View) rootView, negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
