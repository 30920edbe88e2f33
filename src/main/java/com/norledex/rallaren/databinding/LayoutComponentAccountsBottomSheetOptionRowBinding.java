/*
 * Declares the view references for the accounts bottom sheet option row layout, along with the
 * static ways to get a binding for it. A binding can come from inflating the layout or from
 * wrapping a view that was already inflated from it. The short overloads add DataBindingUtil's
 * default component and call the deprecated forms. Those forms pass the layout id to
 * inflateInternal or bind, which return the binding for that layout. The layout declares no
 * variables, so the binding only exposes its three views.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.rallaren.R;

public abstract class LayoutComponentAccountsBottomSheetOptionRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountsBottomSheetInfo;

  @NonNull
  public final DataDisplayComponent accountsBottomSheetRowComponent;

  @NonNull
  public final LinearLayout rowContainerLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views arrive already resolved
   * from the subclass.
   */
  public LayoutComponentAccountsBottomSheetOptionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountsBottomSheetInfo,
      DataDisplayComponent accountsBottomSheetRowComponent, LinearLayout rowContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsBottomSheetInfo = accountsBottomSheetInfo;
    this.accountsBottomSheetRowComponent = accountsBottomSheetRowComponent;
    this.rowContainerLayout = rowContainerLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static LayoutComponentAccountsBottomSheetOptionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentAccountsBottomSheetOptionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id with the given component and returns the binding created for this
    // layout.
    return ViewDataBinding.<LayoutComponentAccountsBottomSheetOptionRowBinding>inflateInternal(inflater, R.layout.layout_component_accounts_bottom_sheet_option_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the row to a parent
   * itself.
   */
  @NonNull
  public static LayoutComponentAccountsBottomSheetOptionRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentAccountsBottomSheetOptionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutComponentAccountsBottomSheetOptionRowBinding>inflateInternal(inflater, R.layout.layout_component_accounts_bottom_sheet_option_row, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static LayoutComponentAccountsBottomSheetOptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComponentAccountsBottomSheetOptionRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the matching binding is created for the view, then casts it to this
    // type.
    return (LayoutComponentAccountsBottomSheetOptionRowBinding)bind(component, view, R.layout.layout_component_accounts_bottom_sheet_option_row);
  }
}
