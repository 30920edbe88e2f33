/*
 * Declares the data binding for the date picker layout built on a DatePicker widget: public
 * references to its buttons, picker, divider and title, a bindable view model field and static
 * factories. setViewModel is left to a concrete implementation. inflate and bind pass
 * fragment_date_picker to the data binding library, and the overloads without a component use the
 * default one.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.R;
import com.norledex.framework.fragments.DatePickerViewModel;

public abstract class FragmentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button clear;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final View divider;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  /**
   * Stays null until a concrete setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected DatePickerViewModel mViewModel;

  public FragmentDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clear, DatePicker datePicker, View divider, Button negative, Button positive,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.datePicker = datePicker;
    this.divider = divider;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  /**
   * Implementations must write mViewModel and schedule a rebind for the new model to reach the
   * views.
   */
  public abstract void setViewModel(@Nullable DatePickerViewModel viewModel);

  @Nullable
  public DatePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, null, false, component);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, root, attachToRoot, component);
  }

  public static FragmentDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns its base binding type, so the result is cast to this class.
    return (FragmentDatePickerBinding)bind(component, view, R.layout.fragment_date_picker);
  }
}
