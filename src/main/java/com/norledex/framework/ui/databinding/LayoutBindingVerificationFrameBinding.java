/*
 * Holds typed references to the views of the layout_binding_verification_frame layout: toolbar,
 * its container, app bar, button bar, content frame and header title. It also holds the
 * BindingDialogHeaderIconModel bound to them. The inflate overloads build the tree from that
 * layout, and the bind overloads attach to a tree already inflated from it. Both return the
 * concrete subclass, which implements setModel and keeps mModel current for getModel.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

@SuppressWarnings("unchecked")
public abstract class LayoutBindingVerificationFrameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final LinearLayout actionbarContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView headerTitle;

  /**
   * Null until setModel runs, and only the subclass assigns it.
   */
  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * Stores the views located by the caller. _localFieldCount tells the base class how many
   * observed objects to track.
   */
  public LayoutBindingVerificationFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, LinearLayout actionbarContainer,
      AppBarLayout appbar, ButtonBar buttonbar, FrameLayout container, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.actionbarContainer = actionbarContainer;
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
  public static LayoutBindingVerificationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingVerificationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingVerificationFrameBinding>inflateInternal(inflater, R.layout.layout_binding_verification_frame, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingVerificationFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingVerificationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingVerificationFrameBinding>inflateInternal(inflater, R.layout.layout_binding_verification_frame, null, false, component);
  }

  public static LayoutBindingVerificationFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingVerificationFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from layout_binding_verification_frame.
    return (LayoutBindingVerificationFrameBinding)bind(component, view, R.layout.layout_binding_verification_frame);
  }
}
