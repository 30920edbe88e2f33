/*
 * Wraps the stub_actionbar_content_spinner layout, whose root is a RelativeLayout holding a
 * Spinner, so callers reach the spinner through a field rather than repeated id lookups. Both
 * inflate overloads inflate the layout and pass the root to bind, which resolves the spinner once
 * and builds the immutable binding.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;

public final class StubActionbarContentSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner navigationSpinner;

  private StubActionbarContentSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner navigationSpinner) {
    this.rootView = rootView;
    this.navigationSpinner = navigationSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubActionbarContentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubActionbarContentSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without adding the view; attaching
    // is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_actionbar_content_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubActionbarContentSpinnerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_spinner;
      // findChildViewById searches the descendants of rootView, so the spinner may sit at any
      // depth inside the layout.
      Spinner navigationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (navigationSpinner == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException.
      return new StubActionbarContentSpinnerBinding((RelativeLayout) rootView, navigationSpinner);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form so the
    // exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
