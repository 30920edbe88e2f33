/*
 * Holds typed references to the views of the component_collapsible_text_field layout and the
 * bindable CollapsibleTextFieldBindingModel, and leaves setModel and all rebinding to a subclass.
 * The static inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and
 * bind attaches to a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the
 * actual work.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.ui.R;

public abstract class ComponentCollapsibleTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView collapsibleReadOnlyLabel;

  @NonNull
  public final TextFieldComponent collapsibleTextField;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final LinearLayout readonlyContainer;

  /**
   * Holds the model last stored by the subclass's setModel; getModel returns it, and it stays null
   * until a model is set.
   */
  @Bindable
  protected CollapsibleTextFieldBindingModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the four view arguments are stored as given in the final fields.
   */
  public ComponentCollapsibleTextFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView collapsibleReadOnlyLabel, TextFieldComponent collapsibleTextField,
      LinearLayout editContainer, LinearLayout readonlyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsibleReadOnlyLabel = collapsibleReadOnlyLabel;
    this.collapsibleTextField = collapsibleTextField;
    this.editContainer = editContainer;
    this.readonlyContainer = readonlyContainer;
  }

  public abstract void setModel(@Nullable CollapsibleTextFieldBindingModel model);

  @Nullable
  public CollapsibleTextFieldBindingModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root; with root null nothing is attached,
   * whatever attachToRoot says.
   */
  @NonNull
  public static ComponentCollapsibleTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCollapsibleTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCollapsibleTextFieldBinding>inflateInternal(inflater, R.layout.component_collapsible_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCollapsibleTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCollapsibleTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentCollapsibleTextFieldBinding>inflateInternal(inflater, R.layout.component_collapsible_text_field, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated component_collapsible_text_field layout,
   * and the result is cast to this type.
   */
  public static ComponentCollapsibleTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCollapsibleTextFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentCollapsibleTextFieldBinding)bind(component, view, R.layout.component_collapsible_text_field);
  }
}
