/*
 * Binds the negative and positive CircleAnimatedButton views of a two-button bar. inflate()
 * inflates the layout straight into the caller's parent and binds that parent. bind() can also be
 * called on a view that is already inflated. Both paths end with a binding whose fields are never
 * null.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;
import com.norledex.framework.views.CircleAnimatedButton;

/**
 * A view binding for the stub_buttonbar_default_two_buttons.xml layout file
 *
 */
public final class StubButtonbarDefaultTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleAnimatedButton negative;

  @NonNull
  public final CircleAnimatedButton positive;

  private StubButtonbarDefaultTwoButtonsBinding(@NonNull View rootView,
      @NonNull CircleAnimatedButton negative, @NonNull CircleAnimatedButton positive) {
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
  public static StubButtonbarDefaultTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the views are inflated into it and it is the
    // view that gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent. The returned root is not kept, since bind()
    // works from parent.
    inflater.inflate(R.layout.stub_buttonbar_default_two_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultTwoButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A null result breaks out with id still set, and getResourceName
    // turns that ID into a readable name for the exception.
    missingId: {
      id = R.id.negative;
      CircleAnimatedButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      CircleAnimatedButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new StubButtonbarDefaultTwoButtonsBinding((View) rootView, negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
