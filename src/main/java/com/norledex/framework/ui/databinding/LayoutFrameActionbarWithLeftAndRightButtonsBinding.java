/*
 * Abstract data-binding base for the frame layout whose action bar has a left and a right image
 * button. It exposes non-null references to the app bar, toolbar, header, both buttons,
 * description title and its container, and the main and content containers. It also holds a
 * bindable BindingDialogHeaderModel. Every inflate overload passes this layout's resource to
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind; the
 * overloads without a component argument use DataBindingUtil's default component. Only a subclass
 * can give setModel its behaviour, since this class declares it without a body.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutFrameActionbarWithLeftAndRightButtonsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final LinearLayout descriptionTitleContainer;

  @NonNull
  public final Toolbar frameActionbar;

  @NonNull
  public final AppBarLayout frameAppbarLayout;

  @NonNull
  public final RelativeLayout frameHeader;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageButton rightButton;

  /**
   * Only a subclass writes this field through setModel, so getModel returns null until a model is
   * set.
   */
  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * The constructor only stores the views; _localFieldCount, the number of observable slots a
   * subclass tracks, is passed on to ViewDataBinding.
   */
  public LayoutFrameActionbarWithLeftAndRightButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView descriptionTitle,
      LinearLayout descriptionTitleContainer, Toolbar frameActionbar, AppBarLayout frameAppbarLayout,
      RelativeLayout frameHeader, ImageButton leftButton, LinearLayout mainContainer,
      ImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.descriptionTitle = descriptionTitle;
    this.descriptionTitleContainer = descriptionTitleContainer;
    this.frameActionbar = frameActionbar;
    this.frameAppbarLayout = frameAppbarLayout;
    this.frameHeader = frameHeader;
    this.leftButton = leftButton;
    this.mainContainer = mainContainer;
    this.rightButton = rightButton;
  }

  /**
   * The subclass that implements this must store the model in mModel, or getModel will not see it.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This goes through the (inflater, component) overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; attachToRoot says whether the inflated layout is added to it.
    return ViewDataBinding.<LayoutFrameActionbarWithLeftAndRightButtonsBinding>inflateInternal(inflater, R.layout.layout_frame_actionbar_with_left_and_right_buttons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFrameActionbarWithLeftAndRightButtonsBinding>inflateInternal(inflater, R.layout.layout_frame_actionbar_with_left_and_right_buttons, null, false, component);
  }

  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding bind(@NonNull View view) {
    // The cast in the two-argument bind only holds if the view was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFrameActionbarWithLeftAndRightButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFrameActionbarWithLeftAndRightButtonsBinding)bind(component, view, R.layout.layout_frame_actionbar_with_left_and_right_buttons);
  }
}
