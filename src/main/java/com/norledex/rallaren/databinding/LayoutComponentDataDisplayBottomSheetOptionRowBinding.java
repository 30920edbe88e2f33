/*
 * Exposes the single data display row of the data display bottom sheet option row layout, along
 * with static entry points to inflate that layout or bind a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component. The deprecated
 * overloads that take a component call inflateInternal or bind with the layout id, which return
 * the binding for this layout.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.rallaren.R;

public abstract class LayoutComponentDataDisplayBottomSheetOptionRowBinding extends ViewDataBinding {
  /**
   * This row is also the layout's root view; the implementation reads it from slot 0.
   */
  @NonNull
  public final DataDisplayRowComponent bottomSheetDataDisplayRow;

  public LayoutComponentDataDisplayBottomSheetOptionRowBinding(Object _bindingComponent,
      View _root, int _localFieldCount, DataDisplayRowComponent bottomSheetDataDisplayRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetDataDisplayRow = bottomSheetDataDisplayRow;
  }

  /**
   * attachToRoot decides whether the row is added to root; with false, root only shapes its layout
   * parameters.
   */
  @NonNull
  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComponentDataDisplayBottomSheetOptionRowBinding>inflateInternal(inflater, R.layout.layout_component_data_display_bottom_sheet_option_row, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the caller must attach the row.
   */
  @NonNull
  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutComponentDataDisplayBottomSheetOptionRowBinding>inflateInternal(inflater, R.layout.layout_component_data_display_bottom_sheet_option_row, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComponentDataDisplayBottomSheetOptionRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for this layout id over the given view and casts it to this type.
    return (LayoutComponentDataDisplayBottomSheetOptionRowBinding)bind(component, view, R.layout.layout_component_data_display_bottom_sheet_option_row);
  }
}
