/*
 * Binds the two buttons of the horizontal button-component bar, with negative as a
 * SecondaryButtonComponent and positive as a PrimaryButtonComponent. inflate() inflates the layout
 * into the given non-null parent and binds that parent. bind() finds negative, then positive, and
 * either returns a binding holding both or throws with the resource name of the first ID not
 * found.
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
 * A view binding for the stub_buttonbarcomponent_two_buttoncomponents_horizontal.xml layout file
 *
 */
public final class StubButtonbarcomponentTwoButtoncomponentsHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SecondaryButtonComponent negative;

  @NonNull
  public final PrimaryButtonComponent positive;

  private StubButtonbarcomponentTwoButtoncomponentsHorizontalBinding(@NonNull View rootView,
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
  public static StubButtonbarcomponentTwoButtoncomponentsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the layout is always inflated into parent
    // and bound from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stub_buttonbarcomponent_two_buttoncomponents_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarcomponentTwoButtoncomponentsHorizontalBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.negative;
      // The lookup is generic, so an existing view with this ID but of another type throws
      // ClassCastException at this assignment instead of being reported as missing.
      SecondaryButtonComponent negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      PrimaryButtonComponent positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new StubButtonbarcomponentTwoButtoncomponentsHorizontalBinding((View) rootView,
          negative, positive);
    }
    // Reached only by a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
