/*
 * Binds three PrimaryButtonComponent buttons plus a FrameLayout and a LinearLayout toolbar
 * container that the layout places inside a caller-supplied parent. inflate attaches the views to
 * parent and binds parent, so getRoot returns that container. bind looks up the five ids one after
 * another and stops at the first that is missing, throwing a NullPointerException that names it.
 * All five views must be present for a binding to be created.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.framework.ui.R;

public final class StubButtonbarDefaultThreeButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrimaryButtonComponent buttonThird;

  @NonNull
  public final PrimaryButtonComponent negative;

  @NonNull
  public final PrimaryButtonComponent positive;

  @NonNull
  public final FrameLayout toolbarLeftContainer;

  @NonNull
  public final LinearLayout toolbarRightContainer;

  private StubButtonbarDefaultThreeButtonsBinding(@NonNull View rootView,
      @NonNull PrimaryButtonComponent buttonThird, @NonNull PrimaryButtonComponent negative,
      @NonNull PrimaryButtonComponent positive, @NonNull FrameLayout toolbarLeftContainer,
      @NonNull LinearLayout toolbarRightContainer) {
    this.rootView = rootView;
    this.buttonThird = buttonThird;
    this.negative = negative;
    this.positive = positive;
    this.toolbarLeftContainer = toolbarLeftContainer;
    this.toolbarRightContainer = toolbarRightContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubButtonbarDefaultThreeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent receives the inflated views and becomes the root, so null is refused with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater attaches the views to parent; bind then finds them there.
    inflater.inflate(R.layout.stub_buttonbar_default_three_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static StubButtonbarDefaultThreeButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (button_third, negative, positive, toolbar_left_container,
    // toolbar_right_container) and id is set before each, so a break reports the first one
    // missing. For example, if positive and toolbar_right_container are both absent, the lookup
    // stops at positive and only positive is named.
    missingId: {
      id = R.id.button_third;
      // Each typed assignment casts the found view, so a view with the right id but the wrong
      // class throws ClassCastException rather than breaking out.
      PrimaryButtonComponent buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.negative;
      PrimaryButtonComponent negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      PrimaryButtonComponent positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.toolbar_left_container;
      // The containers are typed FrameLayout and LinearLayout; a different layout class with these
      // ids fails the cast here.
      FrameLayout toolbarLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_right_container;
      LinearLayout toolbarRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightContainer == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new StubButtonbarDefaultThreeButtonsBinding(rootView, buttonThird, negative, positive,
          toolbarLeftContainer, toolbarRightContainer);
    }
    // id holds whichever lookup failed, e.g. R.id.toolbar_left_container when the first three
    // succeeded, and getResourceName turns it into a name such as
    // package:id/toolbar_left_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
