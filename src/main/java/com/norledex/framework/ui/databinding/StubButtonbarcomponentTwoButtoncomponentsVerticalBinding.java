/*
 * Binds the negative SecondaryButtonComponent and the positive PrimaryButtonComponent of the
 * vertical two-button bar. inflate() places the layout's views into the caller's parent and binds
 * that parent, so getRoot() returns the same view the caller passed in. bind() can also be used on
 * a view that already holds both buttons.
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
 * A view binding for the stub_buttonbarcomponent_two_buttoncomponents_vertical.xml layout file
 *
 */
public final class StubButtonbarcomponentTwoButtoncomponentsVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SecondaryButtonComponent negative;

  @NonNull
  public final PrimaryButtonComponent positive;

  private StubButtonbarcomponentTwoButtoncomponentsVerticalBinding(@NonNull View rootView,
      @NonNull SecondaryButtonComponent negative, @NonNull PrimaryButtonComponent positive) {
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
  public static StubButtonbarcomponentTwoButtoncomponentsVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent at once, which is what lets
    // bind(parent) find them.
    inflater.inflate(R.layout.stub_buttonbarcomponent_two_buttoncomponents_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarcomponentTwoButtoncomponentsVerticalBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id naming the
    // missing view, so no further lookups run.
    missingId: {
      id = R.id.negative;
      SecondaryButtonComponent negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      PrimaryButtonComponent positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new StubButtonbarcomponentTwoButtoncomponentsVerticalBinding((View) rootView,
          negative, positive);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
