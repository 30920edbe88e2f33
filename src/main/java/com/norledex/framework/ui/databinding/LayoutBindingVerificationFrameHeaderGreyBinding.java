/*
 * Abstract data-binding base for the grey verification frame header layout. It holds non-null
 * references to the toolbar, app bar, button bar, content container and header title, plus a
 * bindable header-icon model. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout resource, and every bind overload ends in ViewDataBinding.bind; the overloads
 * without a component argument use DataBindingUtil's default component. A concrete subclass
 * implements setModel and turns model changes into view updates.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutBindingVerificationFrameHeaderGreyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView headerTitle;

  /**
   * Only setModel in the subclass writes this field, so getModel returns null until a model is set
   * and also whenever null was passed.
   */
  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 2, for
   * the model and the model's button bar.
   */
  public LayoutBindingVerificationFrameHeaderGreyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, AppBarLayout appbar, ButtonBar buttonbar,
      FrameLayout container, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.appbar = appbar;
    this.buttonbar = buttonbar;
    this.container = container;
    this.headerTitle = headerTitle;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingVerificationFrameHeaderGreyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This goes through the (inflater, component) overload, so the result is inflated with no
    // parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingVerificationFrameHeaderGreyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingVerificationFrameHeaderGreyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding under the caller's
    // static type.
    return ViewDataBinding.<LayoutBindingVerificationFrameHeaderGreyBinding>inflateInternal(inflater, R.layout.layout_binding_verification_frame_header_grey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBindingVerificationFrameHeaderGreyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingVerificationFrameHeaderGreyBinding>inflateInternal(inflater, R.layout.layout_binding_verification_frame_header_grey, null, false, component);
  }

  public static LayoutBindingVerificationFrameHeaderGreyBinding bind(@NonNull View view) {
    // The cast in the two-argument bind only holds if the view was inflated from this binding's
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingVerificationFrameHeaderGreyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBindingVerificationFrameHeaderGreyBinding)bind(component, view, R.layout.layout_binding_verification_frame_header_grey);
  }
}
