/*
 * Declares the binding for the component_textbox layout. Its edit text, divider container, label
 * and state component are held in public final fields, and the single bindable model sits in
 * mModel, whose setter a subclass supplies. The inflate overloads build the view tree from that
 * layout through ViewDataBinding.inflateInternal, and bind wraps an existing one. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.textbox.TextBoxBindingModel;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.views.state.StateComponent;

public abstract class ComponentTextboxBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout horizontalDivider;

  @NonNull
  public final TextView label;

  @NonNull
  public final StateComponent textboxComponentState;

  @Bindable
  protected TextBoxBindingModel mModel;

  /**
   * _localFieldCount sizes the base class's observed slots; ComponentTextboxBindingImpl passes 2,
   * one for the model and one for its stateList.
   */
  public ComponentTextboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout horizontalDivider, TextView label,
      StateComponent textboxComponentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.horizontalDivider = horizontalDivider;
    this.label = label;
    this.textboxComponentState = textboxComponentState;
  }

  /**
   * Implementations register the model for change callbacks and request a rebind.
   */
  public abstract void setModel(@Nullable TextBoxBindingModel model);

  @Nullable
  public TextBoxBindingModel getModel() {
    return mModel;
  }

  public static ComponentTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTextboxBinding>inflateInternal(inflater, R.layout.component_textbox, root, attachToRoot, component);
  }

  public static ComponentTextboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new root view without a parent, for the
    // caller to attach.
    return ViewDataBinding.<ComponentTextboxBinding>inflateInternal(inflater, R.layout.component_textbox, null, false, component);
  }

  public static ComponentTextboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTextboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of component_textbox; the base result is cast to this
    // type.
    return (ComponentTextboxBinding)bind(component, view, R.layout.component_textbox);
  }
}
