/*
 * Declares the view fields and the model holder for the header-with-icon dialog layout, plus
 * static factories that either inflate layout_binding_dialog_header_icon or bind an existing view,
 * returning the binding. setModel is abstract, so a subclass decides how the model reaches the
 * views.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutBindingDialogHeaderIconBinding extends ViewDataBinding {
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
  public final ScrollView scrollview;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the model last stored by the subclass's setModel. getModel returns it, and it may be
   * null.
   */
  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * Each view reference is assigned once from the caller, and _localFieldCount is passed to
   * ViewDataBinding as the number of observed fields.
   */
  public LayoutBindingDialogHeaderIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar, FrameLayout container, RelativeLayout header,
      ImageView headerIcon, RelativeLayout mainContainer, ScrollView scrollview, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonbar = buttonbar;
    this.container = container;
    this.header = header;
    this.headerIcon = headerIcon;
    this.mainContainer = mainContainer;
    this.scrollview = scrollview;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingDialogHeaderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<LayoutBindingDialogHeaderIconBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingDialogHeaderIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<LayoutBindingDialogHeaderIconBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header_icon, null, false, component);
  }

  public static LayoutBindingDialogHeaderIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingDialogHeaderIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from layout_binding_dialog_header_icon, cast to this
    // type.
    return (LayoutBindingDialogHeaderIconBinding)bind(component, view, R.layout.layout_binding_dialog_header_icon);
  }
}
