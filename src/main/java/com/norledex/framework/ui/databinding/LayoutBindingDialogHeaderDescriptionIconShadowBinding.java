/*
 * Declares the typed handle for the layout_binding_dialog_header_description_icon_shadow layout:
 * one final field per view, including a shadow ImageView, and a bindable
 * BindingDialogHeaderIconModel. Static inflate and bind overloads pass the layout resource to
 * ViewDataBinding and cast the result to this type. Subclasses must implement setModel; getModel
 * returns whatever they stored in mModel.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBar;

/**
 * Abstract: only the view fields and the model slot are kept here, while the binding logic lives
 * in the subclass.
 */
public abstract class LayoutBindingDialogHeaderDescriptionIconShadowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ImageView shadowView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views are assigned as given, in
   * parameter order.
   */
  public LayoutBindingDialogHeaderDescriptionIconShadowBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout actionbarDescription, ButtonBar buttonbar,
      FrameLayout container, TextView descriptionTitle, RelativeLayout header,
      ImageView headerIcon, ImageButton leftButton, RelativeLayout mainContainer,
      ImageButton rightButton, ImageView shadowView, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarDescription = actionbarDescription;
    this.buttonbar = buttonbar;
    this.container = container;
    this.descriptionTitle = descriptionTitle;
    this.header = header;
    this.headerIcon = headerIcon;
    this.leftButton = leftButton;
    this.mainContainer = mainContainer;
    this.rightButton = rightButton;
    this.shadowView = shadowView;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations decide how the model reaches the views.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingDialogHeaderDescriptionIconShadowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and creates the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingDialogHeaderDescriptionIconShadowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above but with a parent; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderDescriptionIconShadowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the new view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_binding_dialog_header_description_icon_shadow, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderDescriptionIconShadowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here with the same layout resource.
    return ViewDataBinding.<LayoutBindingDialogHeaderDescriptionIconShadowBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_header_description_icon_shadow, root, attachToRoot, component);
  }

  public static LayoutBindingDialogHeaderDescriptionIconShadowBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingDialogHeaderDescriptionIconShadowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding ViewDataBinding returns for this layout resource.
    return (LayoutBindingDialogHeaderDescriptionIconShadowBinding)bind(component, view, R.layout.layout_binding_dialog_header_description_icon_shadow);
  }
}
