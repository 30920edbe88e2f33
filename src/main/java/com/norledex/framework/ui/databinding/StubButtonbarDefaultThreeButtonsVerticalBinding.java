/*
 * Binds the three buttons of a vertical button bar to public fields: one PrimaryButtonComponent
 * and two SecondaryButtonComponent views. inflate() adds the layout's views into the caller's
 * parent and then hands that same parent to bind(). bind() looks up each button by ID and either
 * builds the binding or throws an exception naming the first ID it could not find.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.framework.ui.R;

/**
 * A view binding for the stub_buttonbar_default_three_buttons_vertical.xml layout file
 *
 */
public final class StubButtonbarDefaultThreeButtonsVerticalBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate() or the view passed to bind(). This class never creates
   * its own root view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PrimaryButtonComponent buttonThird;

  @NonNull
  public final SecondaryButtonComponent negative;

  @NonNull
  public final SecondaryButtonComponent positive;

  private StubButtonbarDefaultThreeButtonsVerticalBinding(@NonNull View rootView,
      @NonNull PrimaryButtonComponent buttonThird, @NonNull SecondaryButtonComponent negative,
      @NonNull SecondaryButtonComponent positive) {
    this.rootView = rootView;
    this.buttonThird = buttonThird;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubButtonbarDefaultThreeButtonsVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent itself is the root
    // handed to bind().
    inflater.inflate(R.layout.stub_buttonbar_default_three_buttons_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultThreeButtonsVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // naming the first missing view. For example, if only negative is absent, buttonThird is found
    // first and the message names negative.
    missingId: {
      id = R.id.button_third;
      PrimaryButtonComponent buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.negative;
      SecondaryButtonComponent negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      SecondaryButtonComponent positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new StubButtonbarDefaultThreeButtonsVerticalBinding((View) rootView, buttonThird,
          negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
