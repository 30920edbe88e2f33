/*
 * Declares the two-button layout's view fields and two bindable strings, and provides static entry
 * points that inflate R.layout.component_buttons_two or bind an existing view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent to the deprecated overloads, which
 * do the work. The concrete subclass implements the text setters and forwards the strings to the
 * two button components.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.framework.ui.R;

public abstract class ComponentButtonsTwoBinding extends ViewDataBinding {
  /**
   * Both buttons are exposed as final fields, so callers can reach them directly as well as
   * through the text variables.
   */
  @NonNull
  public final SecondaryButtonComponent negative;

  @NonNull
  public final PrimaryButtonComponent positive;

  @Bindable
  protected String mNegativeText;

  @Bindable
  protected String mPositiveText;

  public ComponentButtonsTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SecondaryButtonComponent negative, PrimaryButtonComponent positive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negative = negative;
    this.positive = positive;
  }

  public abstract void setNegativeText(@Nullable String negativeText);

  @Nullable
  public String getNegativeText() {
    return mNegativeText;
  }

  public abstract void setPositiveText(@Nullable String positiveText);

  @Nullable
  public String getPositiveText() {
    return mPositiveText;
  }

  @NonNull
  public static ComponentButtonsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentButtonsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller has to place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentButtonsTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentButtonsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through DataBindingUtil, which creates the binding that matches the
    // layout id.
    return ViewDataBinding.<ComponentButtonsTwoBinding>inflateInternal(inflater, R.layout.component_buttons_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentButtonsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentButtonsTwoBinding>inflateInternal(inflater, R.layout.component_buttons_two, null, false, component);
  }

  @Deprecated
  public static ComponentButtonsTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ComponentButtonsTwoBinding)bind(component, view, R.layout.component_buttons_two);
  }
}
