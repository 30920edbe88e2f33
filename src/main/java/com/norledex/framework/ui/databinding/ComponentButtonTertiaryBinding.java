/*
 * Declares the view fields and bindable model for the tertiary button layout, and provides static
 * entry points that either inflate R.layout.component_button_tertiary or bind an existing view.
 * The overloads without a component fetch DataBindingUtil.getDefaultComponent and forward to the
 * deprecated overloads, which do the actual work. The concrete subclass supplies setModel and the
 * view updates.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.ButtonComponentBindingModel;
import com.norledex.framework.ui.R;

public abstract class ComponentButtonTertiaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonText;

  @Bindable
  protected ButtonComponentBindingModel mModel;

  public ComponentButtonTertiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
  }

  public abstract void setModel(@Nullable ButtonComponentBindingModel model);

  @Nullable
  public ButtonComponentBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ComponentButtonTertiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like LayoutInflater, attachToRoot true adds the new view to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentButtonTertiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentButtonTertiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentButtonTertiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil, which creates the
    // matching binding for it.
    return ViewDataBinding.<ComponentButtonTertiaryBinding>inflateInternal(inflater, R.layout.component_button_tertiary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentButtonTertiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ComponentButtonTertiaryBinding>inflateInternal(inflater, R.layout.component_button_tertiary, null, false, component);
  }

  @Deprecated
  public static ComponentButtonTertiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ComponentButtonTertiaryBinding)bind(component, view, R.layout.component_button_tertiary);
  }
}
