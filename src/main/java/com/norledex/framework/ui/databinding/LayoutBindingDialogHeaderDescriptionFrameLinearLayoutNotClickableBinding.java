/*
 * Abstract binding for the not-clickable linear layout variant of the dialog header with a
 * description and a frame. It has the same view fields and header model as the plain variant, but
 * every factory points at its own layout resource. Callers get the concrete instance from the data
 * binding library by inflating or by binding an existing view, and the subclass fills the view
 * fields and implements setModel.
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
 * The instance behind this type is created by the data binding library for this variant's layout
 * id.
 */
public abstract class LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding extends ViewDataBinding {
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
   * Written only by the subclass's setModel and returned unchanged by getModel; it is null until a
   * model is set.
   */
  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * The concrete binding passes in views it has already located; _localFieldCount is the number of
   * observable slots it watches.
   */
  public LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ButtonBar buttonbar,
      TextView descriptionTitle, FrameLayout frame, RelativeLayout header, ImageButton leftButton,
      RelativeLayout mainContainer, ImageButton rightButton) {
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
   * Accepts null, which leaves the bound views at their empty defaults.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the not-clickable layout under root, attaching it only if attachToRoot is true; the
    // cast holds because the library maps that layout id to this type.
    return (LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_binding_dialog_header_description_frame_linear_layout_not_clickable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent or parent
    // layout params.
    return (LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_binding_dialog_header_description_frame_linear_layout_not_clickable, null, false, component);
  }

  public static LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding bind(
      @NonNull View view) {
    // Binds to a view that already holds this variant's hierarchy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The library looks the view up under the not-clickable layout id, so a view from the plain
    // variant's layout cannot be bound through this call.
    return (LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding)bind(component, view, R.layout.layout_binding_dialog_header_description_frame_linear_layout_not_clickable);
  }
}
