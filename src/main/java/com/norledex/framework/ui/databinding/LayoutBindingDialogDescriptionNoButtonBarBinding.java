/*
 * Exposes the views of a description dialog layout with no button bar, a title between a left and
 * a right image button, along with the header model those views show. Callers get an instance
 * through the static inflate or bind methods. Each of those fills in the default data binding
 * component when none is given, then hands this layout resource to the base class. getModel reads
 * the shared model field, while storing it and scheduling a refresh is left to the concrete
 * subclass's setModel.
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

public abstract class LayoutBindingDialogDescriptionNoButtonBarBinding extends ViewDataBinding {
  /**
   * View references are set once by the constructor and declared NonNull, so the subclass must
   * pass a view for every one of them.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageButton rightButton;

  /**
   * Bindable lets observers hear about changes under the model property id; the subclass's
   * setModel writes this field and raises that notification.
   */
  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve; the subclass passes
   * the count it uses for the model and its nested objects.
   */
  public LayoutBindingDialogDescriptionNoButtonBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView descriptionTitle,
      RelativeLayout header, ImageButton leftButton, RelativeLayout mainContainer,
      ImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.descriptionTitle = descriptionTitle;
    this.header = header;
    this.leftButton = leftButton;
    this.mainContainer = mainContainer;
    this.rightButton = rightButton;
  }

  /**
   * Abstract so the concrete class can move its observer and mark its own dirty bits before the
   * views refresh.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBindingDialogDescriptionNoButtonBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingDialogDescriptionNoButtonBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves placing the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogDescriptionNoButtonBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<LayoutBindingDialogDescriptionNoButtonBarBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_description_no_button_bar, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutBindingDialogDescriptionNoButtonBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    // With attachToRoot true the inflated tree is added to root; either way the binding returned
    // holds this layout's views.
    return ViewDataBinding.<LayoutBindingDialogDescriptionNoButtonBarBinding>inflateInternal(inflater, R.layout.layout_binding_dialog_description_no_button_bar, root, attachToRoot, dataBindingComponent);
  }

  public static LayoutBindingDialogDescriptionNoButtonBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingDialogDescriptionNoButtonBarBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The result is cast to this type, so the view must come from the layout resource named here.
    return (LayoutBindingDialogDescriptionNoButtonBarBinding)bind(dataBindingComponent, view, R.layout.layout_binding_dialog_description_no_button_bar);
  }
}
