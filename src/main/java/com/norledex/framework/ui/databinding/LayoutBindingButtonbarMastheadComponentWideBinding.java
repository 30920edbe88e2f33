/*
 * Declares the typed handle for the wide button-bar masthead layout. It exposes the masthead, its
 * app-bar container, the button bar and the content frame as final fields, and holds the current
 * header-icon model, which a concrete subclass sets through setModel. Every static inflate and
 * bind method routes to ViewDataBinding with this layout's resource id. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.masthead.TitleMastheadComponent;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutBindingButtonbarMastheadComponentWideBinding extends ViewDataBinding {
  @NonNull
  public final TitleMastheadComponent actionBar;

  @NonNull
  public final AppBarLayout actionBarContainer;

  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final FrameLayout container;

  /**
   * Set by the subclass's setModel and returned unchanged by getModel; stays null until a model is
   * given.
   */
  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount tells the base
   * class how many observable objects the subclass may watch.
   */
  public LayoutBindingButtonbarMastheadComponentWideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleMastheadComponent actionBar, AppBarLayout actionBarContainer,
      ButtonBar buttonbar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarContainer = actionBarContainer;
    this.buttonbar = buttonbar;
    this.container = container;
  }

  /**
   * The concrete binding implements this by moving its change listener to the new model and
   * scheduling a rebind, so the views follow the model rather than being written here.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingButtonbarMastheadComponentWideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and any layout parameters declared on
    // it are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingButtonbarMastheadComponentWideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingButtonbarMastheadComponentWideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingButtonbarMastheadComponentWideBinding>inflateInternal(inflater, R.layout.layout_binding_buttonbar_masthead_component_wide, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBindingButtonbarMastheadComponentWideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingButtonbarMastheadComponentWideBinding>inflateInternal(inflater, R.layout.layout_binding_buttonbar_masthead_component_wide, root, attachToRoot, component);
  }

  public static LayoutBindingButtonbarMastheadComponentWideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingButtonbarMastheadComponentWideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the wide button-bar masthead layout.
    return (LayoutBindingButtonbarMastheadComponentWideBinding)bind(component, view, R.layout.layout_binding_buttonbar_masthead_component_wide);
  }
}
