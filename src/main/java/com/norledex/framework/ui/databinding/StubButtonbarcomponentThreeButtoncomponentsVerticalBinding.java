/*
 * Binds the three buttons of the vertical button-component bar: buttonThird as a
 * PrimaryButtonComponent, and negative and positive as SecondaryButtonComponent views. inflate()
 * needs a non-null parent, adds the layout into it and binds the parent itself. bind() checks
 * buttonThird, then negative, then positive, and throws on the first one missing, so a returned
 * binding always holds all three.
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
 * A view binding for the stub_buttonbarcomponent_three_buttoncomponents_vertical.xml layout file
 *
 */
public final class StubButtonbarcomponentThreeButtoncomponentsVerticalBinding implements ViewBinding {
  /**
   * Refers to the caller's parent or to the view given to bind(). This class never creates its own
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PrimaryButtonComponent buttonThird;

  @NonNull
  public final SecondaryButtonComponent negative;

  @NonNull
  public final SecondaryButtonComponent positive;

  private StubButtonbarcomponentThreeButtoncomponentsVerticalBinding(@NonNull View rootView,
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
  public static StubButtonbarcomponentThreeButtoncomponentsVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The value returned by inflate is ignored because, with a non-null parent, it is the parent
    // itself.
    inflater.inflate(R.layout.stub_buttonbarcomponent_three_buttoncomponents_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarcomponentThreeButtoncomponentsVerticalBinding bind(
      @NonNull View rootView) {
    int id;
    // A missing view breaks out here with id set to its ID. For example, if only positive is
    // absent, buttonThird and negative are found first and the message names positive.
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

      return new StubButtonbarcomponentThreeButtoncomponentsVerticalBinding((View) rootView,
          buttonThird, negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
