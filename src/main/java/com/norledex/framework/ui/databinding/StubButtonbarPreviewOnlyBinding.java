/*
 * Binds the preview-only button bar, whose root is a RelativeLayout holding a button container, a
 * divider, negative and positive CircleAnimatedButton views, and left, center and right
 * FrameLayout toolbar slots. Unlike the other button bar bindings, inflate() creates a separate
 * root view, optionally adds it to a parent, and binds that root. As a result, getRoot() returns
 * the newly inflated RelativeLayout. bind() resolves every required child in a fixed order and
 * throws an exception naming the first one that is missing.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;
import com.norledex.framework.views.CircleAnimatedButton;

/**
 * A view binding for the stub_buttonbar_preview_only.xml layout file
 *
 */
public final class StubButtonbarPreviewOnlyBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind() casts the root to that type. The same object is also
   * stored in toolbar.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final CircleAnimatedButton negative;

  @NonNull
  public final CircleAnimatedButton positive;

  /**
   * Not looked up by ID: this field refers to the root view, so toolbar is the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final FrameLayout toolbarCenterContainer;

  @NonNull
  public final FrameLayout toolbarLeftContainer;

  @NonNull
  public final FrameLayout toolbarRightContainer;

  private StubButtonbarPreviewOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull View buttonDivider,
      @NonNull CircleAnimatedButton negative, @NonNull CircleAnimatedButton positive,
      @NonNull RelativeLayout toolbar, @NonNull FrameLayout toolbarCenterContainer,
      @NonNull FrameLayout toolbarLeftContainer, @NonNull FrameLayout toolbarRightContainer) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.negative = negative;
    this.positive = positive;
    this.toolbar = toolbar;
    this.toolbarCenterContainer = toolbarCenterContainer;
    this.toolbarLeftContainer = toolbarLeftContainer;
    this.toolbarRightContainer = toolbarRightContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubButtonbarPreviewOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubButtonbarPreviewOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // params for the root from it, and attachment is done explicitly below. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.stub_buttonbar_preview_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubButtonbarPreviewOnlyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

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

      // The root view itself is the toolbar
      RelativeLayout toolbar = (RelativeLayout) rootView;

      // The root cast above throws ClassCastException if the root is not a RelativeLayout, before
      // any of the toolbar containers are looked up.
      id = R.id.toolbar_center_container;
      FrameLayout toolbarCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_left_container;
      FrameLayout toolbarLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_right_container;
      FrameLayout toolbarRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightContainer == null) {
        break missingId;
      }

      return new StubButtonbarPreviewOnlyBinding((RelativeLayout) rootView, buttonContainer,
          buttonDivider, negative, positive, toolbar, toolbarCenterContainer, toolbarLeftContainer,
          toolbarRightContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
