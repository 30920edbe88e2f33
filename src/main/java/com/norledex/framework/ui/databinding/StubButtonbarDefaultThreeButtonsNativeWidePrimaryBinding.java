/*
 * Binds three Button views (button_third, negative, positive) that the layout places inside a
 * caller-supplied parent. inflate attaches the views to parent and binds parent, so the binding's
 * root is that container. bind checks the three ids in order and throws a NullPointerException
 * naming the first one missing; a binding exists only when all three are found.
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

public final class StubButtonbarDefaultThreeButtonsNativeWidePrimaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonThird;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  private StubButtonbarDefaultThreeButtonsNativeWidePrimaryBinding(@NonNull View rootView,
      @NonNull Button buttonThird, @NonNull Button negative, @NonNull Button positive) {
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
  public static StubButtonbarDefaultThreeButtonsNativeWidePrimaryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is both where the views go and what the binding wraps, so a null parent fails at once
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag adds the inflated views to parent.
    inflater.inflate(R.layout.stub_buttonbar_default_three_buttons_native_wide_primary, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultThreeButtonsNativeWidePrimaryBinding bind(
      @NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the first missing view; with
    // button_third present but negative absent, the message names negative and positive is never
    // checked.
    missingId: {
      id = R.id.button_third;
      // The found view is cast to Button on assignment, so a non-Button with this id throws
      // ClassCastException here.
      Button buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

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

      return new StubButtonbarDefaultThreeButtonsNativeWidePrimaryBinding(rootView, buttonThird,
          negative, positive);
    }
    // Turns the numeric id of the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
