/*
 * Declares the view references and the model slot for the lite data display layout, plus the
 * static entry points that create a binding for it. The inflate overloads without a component pass
 * the default DataBindingComponent on to the deprecated overloads. Those inflate
 * component_data_display_lite through ViewDataBinding.inflateInternal, while bind attaches to a
 * view already inflated from that layout. A subclass supplies setModel, and getModel returns
 * whatever was last stored in mModel.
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

import com.norledex.component.datadisplay.DataDisplayBindingModel;
import com.norledex.framework.ui.R;

@SuppressWarnings("unchecked")
public abstract class ComponentDataDisplayLiteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataDisplayContainer;

  @NonNull
  public final LinearLayout dataDisplayLeftContainer;

  @NonNull
  public final TextView dataDisplayPrimaryData;

  @NonNull
  public final TextView dataDisplayQuaternaryData;

  @NonNull
  public final TextView dataDisplayRightSecondaryData;

  @NonNull
  public final TextView dataDisplayTertiaryData;

  @Bindable
  protected DataDisplayBindingModel mModel;

  public ComponentDataDisplayLiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataDisplayContainer, LinearLayout dataDisplayLeftContainer, TextView dataDisplayPrimaryData,
      TextView dataDisplayQuaternaryData, TextView dataDisplayRightSecondaryData, TextView dataDisplayTertiaryData) {
    // _localFieldCount tells the base class how many observable fields a subclass will register;
    // the six views are stored below exactly as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataDisplayContainer = dataDisplayContainer;
    this.dataDisplayLeftContainer = dataDisplayLeftContainer;
    this.dataDisplayPrimaryData = dataDisplayPrimaryData;
    this.dataDisplayQuaternaryData = dataDisplayQuaternaryData;
    this.dataDisplayRightSecondaryData = dataDisplayRightSecondaryData;
    this.dataDisplayTertiaryData = dataDisplayTertiaryData;
  }

  public abstract void setModel(@Nullable DataDisplayBindingModel model);

  @Nullable
  public DataDisplayBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ComponentDataDisplayLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentDataDisplayLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ComponentDataDisplayLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the base class inflate the layout and return its binding; when
    // attachToRoot is false, root is used only to supply layout parameters.
    return ViewDataBinding.<ComponentDataDisplayLiteBinding>inflateInternal(inflater, R.layout.component_data_display_lite, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ComponentDataDisplayLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ComponentDataDisplayLiteBinding>inflateInternal(inflater, R.layout.component_data_display_lite, null, false, component);
  }

  public static ComponentDataDisplayLiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ComponentDataDisplayLiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class result is cast, so view must come from component_data_display_lite for this
    // to succeed.
    return (ComponentDataDisplayLiteBinding)bind(component, view, R.layout.component_data_display_lite);
  }
}
