/*
 * Declares the shared shape of the month-and-year date picker data binding: the view fields common
 * to every layout variant, the bindable view model and static factories. Concrete subclasses
 * supply setViewModel and the binding logic. The inflate and bind factories hand the layout
 * resource to the data binding library, which returns the concrete binding for the inflated
 * layout. The overloads without a component fall back to the default binding component.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.R;
import com.norledex.framework.fragments.DatePickerViewModel;

public abstract class FragmentDateMonthYearPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button clear;

  @NonNull
  public final View datePickerHeader;

  @NonNull
  public final TextView datePickerHeaderDate;

  @NonNull
  public final TextView datePickerHeaderYear;

  @NonNull
  public final View divider;

  @NonNull
  public final Button negative;

  @NonNull
  public final ListView picker;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setViewModel and read back by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected DatePickerViewModel mViewModel;

  /**
   * Nullable because not every layout variant has a button bar: the landscape implementation
   * passes the found ButtonBarLayout, while the other implementation passes null.
   */
  @Nullable
  public final ButtonBarLayout buttonBar;

  public FragmentDateMonthYearPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @Nullable ButtonBarLayout buttonBar, Button clear, View datePickerHeader,
      TextView datePickerHeaderDate, TextView datePickerHeaderYear, View divider, Button negative,
      ListView picker, Button positive, TextView title) {
    // _localFieldCount is the number of observable fields the subclass tracks; both
    // implementations pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.clear = clear;
    this.datePickerHeader = datePickerHeader;
    this.datePickerHeaderDate = datePickerHeaderDate;
    this.datePickerHeaderYear = datePickerHeaderYear;
    this.divider = divider;
    this.negative = negative;
    this.picker = picker;
    this.positive = positive;
    this.title = title;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind, so the button texts
   * and the clear button's visibility update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable DatePickerViewModel viewModel);

  @Nullable
  public DatePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDateMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateMonthYearPickerBinding>inflateInternal(inflater, R.layout.fragment_date_month_year_picker, null, false, component);
  }

  @NonNull
  public static FragmentDateMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateMonthYearPickerBinding>inflateInternal(inflater, R.layout.fragment_date_month_year_picker, root, attachToRoot, component);
  }

  public static FragmentDateMonthYearPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateMonthYearPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns its base binding type, so the result is cast to this class.
    return (FragmentDateMonthYearPickerBinding)bind(component, view, R.layout.fragment_date_month_year_picker);
  }
}
