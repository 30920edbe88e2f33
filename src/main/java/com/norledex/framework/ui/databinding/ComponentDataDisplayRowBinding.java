/*
 * Declares the views and the model slot of the data display row layout, with static helpers that
 * either inflate R.layout.component_data_display_row or bind a view already inflated from it.
 * Subclasses pass the located views through the constructor and implement setModel, while getModel
 * reads back the protected mModel they store. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual work
 * through inflateInternal and ViewDataBinding.bind.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.norledex.framework.ui.R;

public abstract class ComponentDataDisplayRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dataDisplayRowActionIcon;

  @NonNull
  public final ImageView dataDisplayRowDescriptionIcon;

  @NonNull
  public final View dataDisplayRowDivider;

  @NonNull
  public final LinearLayout dataDisplayRowInnerContainer;

  @NonNull
  public final FrameLayout dataDisplayRowOuterContainer;

  @NonNull
  public final TextView dataDisplayRowPrimaryData;

  @NonNull
  public final TextView dataDisplayRowQuaternaryData;

  @NonNull
  public final TextView dataDisplayRowSecondaryData;

  @NonNull
  public final TextView dataDisplayRowTertiaryData;

  @NonNull
  public final LinearLayout leftDataRowContainer;

  @NonNull
  public final LinearLayout rightDataRowContainer;

  /**
   * Null until a subclass's setModel stores a model. The annotation makes model an observable
   * property for the data binding library.
   */
  @Bindable
  protected DataDisplayBindingModel mModel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The views are
   * assigned once here and never replaced.
   */
  public ComponentDataDisplayRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dataDisplayRowActionIcon, ImageView dataDisplayRowDescriptionIcon, View dataDisplayRowDivider,
      LinearLayout dataDisplayRowInnerContainer, FrameLayout dataDisplayRowOuterContainer,
      TextView dataDisplayRowPrimaryData, TextView dataDisplayRowQuaternaryData,
      TextView dataDisplayRowSecondaryData, TextView dataDisplayRowTertiaryData,
      LinearLayout leftDataRowContainer, LinearLayout rightDataRowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataDisplayRowActionIcon = dataDisplayRowActionIcon;
    this.dataDisplayRowDescriptionIcon = dataDisplayRowDescriptionIcon;
    this.dataDisplayRowDivider = dataDisplayRowDivider;
    this.dataDisplayRowInnerContainer = dataDisplayRowInnerContainer;
    this.dataDisplayRowOuterContainer = dataDisplayRowOuterContainer;
    this.dataDisplayRowPrimaryData = dataDisplayRowPrimaryData;
    this.dataDisplayRowQuaternaryData = dataDisplayRowQuaternaryData;
    this.dataDisplayRowSecondaryData = dataDisplayRowSecondaryData;
    this.dataDisplayRowTertiaryData = dataDisplayRowTertiaryData;
    this.leftDataRowContainer = leftDataRowContainer;
    this.rightDataRowContainer = rightDataRowContainer;
  }

  public abstract void setModel(@Nullable DataDisplayBindingModel Model);

  @Nullable
  public DataDisplayBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ComponentDataDisplayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentDataDisplayRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDataDisplayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the fixed layout id, so the binding always matches the
    // component_data_display_row view hierarchy.
    return inflateInternal(inflater, R.layout.component_data_display_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentDataDisplayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy itself.
    return inflateInternal(inflater, R.layout.component_data_display_row, null, false, component);
  }

  public static ComponentDataDisplayRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDataDisplayRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component_data_display_row, which is the layout
    // id passed to bind.
    return (ComponentDataDisplayRowBinding)bind(component, view, R.layout.component_data_display_row);
  }
}
