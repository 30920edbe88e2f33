/*
 * Abstract binding for the layout_binding_no_dialog_description layout: it holds public references
 * to its bound views, the model field, and static factories. The inflate overloads inflate that
 * layout and return its binding, and the bind overloads create a binding for a view that is
 * already inflated. All but two factories delegate to overloads that take a component and fall
 * back to DataBindingUtil's default component. setModel is abstract, so the subclass decides how a
 * new model is observed and bound.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutBindingNoDialogDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton rightButton;

  /**
   * Written only by the subclass's setModel; the annotation makes the model itself observable as a
   * property of this binding.
   */
  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for the subclass's
   * registrations.
   */
  public LayoutBindingNoDialogDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar, ScrollView container, TextView descriptionTitle,
      ImageView divider, RelativeLayout header, ImageButton leftButton, ImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonbar = buttonbar;
    this.container = container;
    this.descriptionTitle = descriptionTitle;
    this.divider = divider;
    this.header = header;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  /**
   * Implementations must store the model, register it for change notifications and schedule a
   * rebind.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Deprecated
  @NonNull
  public static LayoutBindingNoDialogDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, or without attaching when attachToRoot is false, and creates
    // the binding through the library's mapper with the given component.
    return ViewDataBinding.<LayoutBindingNoDialogDescriptionBinding>inflateInternal(inflater, R.layout.layout_binding_no_dialog_description, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingNoDialogDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingNoDialogDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingNoDialogDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingNoDialogDescriptionBinding>inflateInternal(inflater, R.layout.layout_binding_no_dialog_description, null, false, component);
  }

  public static LayoutBindingNoDialogDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingNoDialogDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (LayoutBindingNoDialogDescriptionBinding)bind(component, view, R.layout.layout_binding_no_dialog_description);
  }
}
