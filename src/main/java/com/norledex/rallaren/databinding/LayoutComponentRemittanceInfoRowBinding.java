/*
 * Declares the row cell binding: three stored strings, a label, a text and a content description,
 * each read through a getter and written through an abstract setter that the concrete subclass
 * implements. The static inflate and bind factories either take a binding component or use the
 * default one, and every one of them ends in the data binding library with this row's layout id.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.R;

/**
 * Binding base for a remittance info label and value row (layout_component_remittance_info_row).
 */
public abstract class LayoutComponentRemittanceInfoRowBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setLabel and stays null until a setter runs; mText below follows
   * the same rule.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected String mText;

  /**
   * Like the other two fields, this is written only by a subclass setter; the row binding applies
   * it to the root view as its spoken description.
   */
  @Bindable
  protected String mContentDescription;

  public LayoutComponentRemittanceInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setContentDescription(@Nullable String contentDescription);

  @Nullable
  public String getContentDescription() {
    return mContentDescription;
  }

  @NonNull
  public static LayoutComponentRemittanceInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentRemittanceInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding; when attachToRoot is true, the new view is
    // also added to root.
    return ViewDataBinding.<LayoutComponentRemittanceInfoRowBinding>inflateInternal(inflater, R.layout.layout_component_remittance_info_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComponentRemittanceInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentRemittanceInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutComponentRemittanceInfoRowBinding>inflateInternal(inflater, R.layout.layout_component_remittance_info_row, null, false, component);
  }

  /**
   * The view must be the root of this layout or the cast fails.
   */
  public static LayoutComponentRemittanceInfoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComponentRemittanceInfoRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for this layout id, which is then cast to the row
    // binding type.
    return (LayoutComponentRemittanceInfoRowBinding)bind(component, view, R.layout.layout_component_remittance_info_row);
  }
}
