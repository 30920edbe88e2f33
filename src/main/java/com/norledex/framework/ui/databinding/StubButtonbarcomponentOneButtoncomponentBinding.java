/*
 * Binds the single positive PrimaryButtonComponent of a one-button bar. inflate() adds the layout
 * into the non-null parent it is given and binds that parent. bind() looks up the one button and
 * throws an exception naming its ID if it is absent.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.framework.ui.R;

/**
 * A view binding for the stub_buttonbarcomponent_one_buttoncomponent.xml layout file
 *
 */
public final class StubButtonbarcomponentOneButtoncomponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrimaryButtonComponent positive;

  private StubButtonbarcomponentOneButtoncomponentBinding(@NonNull View rootView,
      @NonNull PrimaryButtonComponent positive) {
    this.rootView = rootView;
    this.positive = positive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubButtonbarcomponentOneButtoncomponentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the binding's root is the caller's parent rather
    // than a new view.
    inflater.inflate(R.layout.stub_buttonbarcomponent_one_buttoncomponent, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarcomponentOneButtoncomponentBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed: the check and the exception sit
    // inline.
    int id = R.id.positive;
    PrimaryButtonComponent positive = ViewBindings.findChildViewById(rootView, id);
    if (positive == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StubButtonbarcomponentOneButtoncomponentBinding(rootView, positive);
  }
}
