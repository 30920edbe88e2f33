/*
 * Abstract binding for the dialog header layout with a description and a frame. It holds
 * references to the layout's header, buttons, description text, button bar and frame views, plus
 * the header model that is bound to them. Every static inflate or bind factory ends in a data
 * binding library call with this layout's resource id, and the library returns the concrete
 * subclass for that layout. The subclass supplies the views through the constructor and implements
 * setModel to push model values into them.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

/**
 * Callers use this abstract type; the instance they get back is created by the data binding
 * library for the layout id.
 */
public abstract class LayoutBindingDialogHeaderDescriptionFrameBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageButton rightButton;

  /**
   * Written only through the subclass's setModel and returned as is by getModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * The concrete binding finds each view and passes it in here; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  public LayoutBindingDialogHeaderDescriptionFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar, TextView descriptionTitle, FrameLayout frame,
      RelativeLayout header, ImageButton leftButton, RelativeLayout mainContainer,
      ImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonbar = buttonbar;
    this.descriptionTitle = descriptionTitle;
    this.frame = frame;
    this.header = header;
    this.leftButton = leftButton;
    this.mainContainer = mainContainer;
    this.rightButton = rightButton;
  }

  /**
   * A null model is allowed; the subclass then binds empty defaults to the views.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingDialogHeaderDescriptionFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderDescriptionFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and the cast holds because the library maps this layout id to this binding type.
    return (LayoutBindingDialogHeaderDescriptionFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_binding_dialog_header_description_frame, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingDialogHeaderDescriptionFrameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderDescriptionFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no parent and no layout
    // params from one.
    return (LayoutBindingDialogHeaderDescriptionFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_binding_dialog_header_description_frame, null, false, component);
  }

  /**
   * Wraps a view that already has this layout's hierarchy instead of inflating a new one.
   */
  public static LayoutBindingDialogHeaderDescriptionFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingDialogHeaderDescriptionFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind call looks the view up under this layout id before the cast.
    return (LayoutBindingDialogHeaderDescriptionFrameBinding)bind(component, view, R.layout.layout_binding_dialog_header_description_frame);
  }
}
