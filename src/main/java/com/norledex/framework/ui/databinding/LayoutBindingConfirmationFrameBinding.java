/*
 * Declares the typed handle for the confirmation frame layout: a masthead, a header with icon,
 * title, subtitle and reference number, a button bar and a content frame, all exposed as final
 * view fields. It holds two bindable variables, a Context and a header-icon model, which concrete
 * subclasses set through setContext and setModel. The static inflate and bind methods route to
 * ViewDataBinding with this layout's resource id. When no component is given, they pass
 * DataBindingUtil's default component.
 */
package com.norledex.framework.ui.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.masthead.TitleMastheadComponent;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutBindingConfirmationFrameBinding extends ViewDataBinding {
  @NonNull
  public final TitleMastheadComponent actionBar;

  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Set by setContext and returned by getContext; it is a bindable variable of its own, separate
   * from the views' contexts, and stays null until given.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the number
   * of observable objects the concrete binding may watch.
   */
  public LayoutBindingConfirmationFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleMastheadComponent actionBar, ButtonBar buttonbar,
      FrameLayout container, RelativeLayout header, ImageView headerIcon,
      RelativeLayout mainContainer, TextView referenceNumber, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.buttonbar = buttonbar;
    this.container = container;
    this.header = header;
    this.headerIcon = headerIcon;
    this.mainContainer = mainContainer;
    this.referenceNumber = referenceNumber;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The concrete binding stores the context and schedules a rebind that refreshes only what
   * depends on it.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * The concrete binding moves its change listener to the new model and schedules a rebind.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout parameters are not
    // resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingConfirmationFrameBinding>inflateInternal(inflater, R.layout.layout_binding_confirmation_frame, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBindingConfirmationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingConfirmationFrameBinding>inflateInternal(inflater, R.layout.layout_binding_confirmation_frame, root, attachToRoot, component);
  }

  public static LayoutBindingConfirmationFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingConfirmationFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the confirmation frame layout.
    return (LayoutBindingConfirmationFrameBinding)bind(component, view, R.layout.layout_binding_confirmation_frame);
  }
}
