/*
 * Holds typed references to the eleven views of the component_data_display layout and two bindable
 * variables, a DataDisplayBindingModel and a DataDisplayComponentPresenter. A subclass supplies
 * setModel and setPresenter and does all rebinding. The static inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and bind attaches to a view that is already
 * inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the actual work.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayBindingModel;
import com.norledex.component.datadisplay.DataDisplayComponentPresenter;
import com.norledex.framework.ui.R;

public abstract class ComponentDataDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dataDisplayActionIcon;

  @NonNull
  public final FrameLayout dataDisplayActionIconContainer;

  @NonNull
  public final LinearLayout dataDisplayContainer;

  @NonNull
  public final CheckBox dataDisplayDescriptionIcon;

  @NonNull
  public final FrameLayout dataDisplayDescriptionIconContainer;

  @NonNull
  public final TextView dataDisplayLeftSecondaryData;

  @NonNull
  public final TextView dataDisplayPrimaryData;

  @NonNull
  public final TextView dataDisplayQuaternaryData;

  @NonNull
  public final TextView dataDisplayRightSecondaryData;

  @NonNull
  public final FrameLayout dataDisplayRootLayout;

  @NonNull
  public final TextView dataDisplayTertiaryData;

  /**
   * Holds the model last stored by the subclass's setModel; getModel returns it, and it is null
   * until one is set.
   */
  @Bindable
  protected DataDisplayBindingModel mModel;

  /**
   * Holds the presenter last stored by the subclass's setPresenter; getPresenter returns it, and
   * it is null until one is set.
   */
  @Bindable
  protected DataDisplayComponentPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers with the base class.
   * The eleven views, including the CheckBox used as the description icon, are stored in the final
   * fields in the order given.
   */
  public ComponentDataDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dataDisplayActionIcon, FrameLayout dataDisplayActionIconContainer,
      LinearLayout dataDisplayContainer, CheckBox dataDisplayDescriptionIcon,
      FrameLayout dataDisplayDescriptionIconContainer, TextView dataDisplayLeftSecondaryData,
      TextView dataDisplayPrimaryData, TextView dataDisplayQuaternaryData,
      TextView dataDisplayRightSecondaryData, FrameLayout dataDisplayRootLayout,
      TextView dataDisplayTertiaryData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataDisplayActionIcon = dataDisplayActionIcon;
    this.dataDisplayActionIconContainer = dataDisplayActionIconContainer;
    this.dataDisplayContainer = dataDisplayContainer;
    this.dataDisplayDescriptionIcon = dataDisplayDescriptionIcon;
    this.dataDisplayDescriptionIconContainer = dataDisplayDescriptionIconContainer;
    this.dataDisplayLeftSecondaryData = dataDisplayLeftSecondaryData;
    this.dataDisplayPrimaryData = dataDisplayPrimaryData;
    this.dataDisplayQuaternaryData = dataDisplayQuaternaryData;
    this.dataDisplayRightSecondaryData = dataDisplayRightSecondaryData;
    this.dataDisplayRootLayout = dataDisplayRootLayout;
    this.dataDisplayTertiaryData = dataDisplayTertiaryData;
  }

  public abstract void setModel(@Nullable DataDisplayBindingModel model);

  @Nullable
  public DataDisplayBindingModel getModel() {
    return mModel;
  }

  /**
   * Setting the presenter is separate from setting the model, so the two can be supplied in either
   * order.
   */
  public abstract void setPresenter(@Nullable DataDisplayComponentPresenter presenter);

  @Nullable
  public DataDisplayComponentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot true adds the inflated layout to root; a null root leaves it detached.
   */
  @NonNull
  public static ComponentDataDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDataDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDataDisplayBinding>inflateInternal(inflater, R.layout.component_data_display, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static ComponentDataDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDataDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentDataDisplayBinding>inflateInternal(inflater, R.layout.component_data_display, null, false, component);
  }

  public static ComponentDataDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated component_data_display layout, and the
   * result is cast to this type.
   */
  @Deprecated
  public static ComponentDataDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentDataDisplayBinding)bind(component, view, R.layout.component_data_display);
  }
}
