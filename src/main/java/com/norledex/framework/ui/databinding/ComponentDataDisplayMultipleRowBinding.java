/*
 * Declares the multiple-row data display binding: it keeps final references to the layout's eleven
 * views and a bindable model field. Its static inflate and bind methods all pass through to
 * ViewDataBinding using R.layout.component_data_display_multiple_row. The calls that take no
 * component use the default component from DataBindingUtil. A subclass supplies setModel and the
 * logic that copies model values into the views.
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

public abstract class ComponentDataDisplayMultipleRowBinding extends ViewDataBinding {

        @Bindable
        protected DataDisplayBindingModel mModel;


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
   * _localFieldCount is the number of observable objects the subclass will register; the view
   * arguments are stored unchanged, so each one must already be the matching view from the
   * inflated layout.
   */
  public ComponentDataDisplayMultipleRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView dataDisplayRowActionIcon
      , ImageView dataDisplayRowDescriptionIcon
      , View dataDisplayRowDivider
      , LinearLayout dataDisplayRowInnerContainer
      , FrameLayout dataDisplayRowOuterContainer
      , TextView dataDisplayRowPrimaryData
      , TextView dataDisplayRowQuaternaryData
      , TextView dataDisplayRowSecondaryData
      , TextView dataDisplayRowTertiaryData
      , LinearLayout leftDataRowContainer
      , LinearLayout rightDataRowContainer
  ) {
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

  /**
   * Implementations are expected to store the model in mModel and rebind the views.
   */
  public abstract void setModel(@Nullable DataDisplayBindingModel Model);

    @Nullable
        public DataDisplayBindingModel getModel() {
            return mModel;
        }


  @NonNull
  public static ComponentDataDisplayMultipleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to anything and takes no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDataDisplayMultipleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent together with false means the returned root view must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ComponentDataDisplayMultipleRowBinding>inflateInternal(inflater, R.layout.component_data_display_multiple_row, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentDataDisplayMultipleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves the same as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDataDisplayMultipleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root as part of this call.
    return ViewDataBinding.<ComponentDataDisplayMultipleRowBinding>inflateInternal(inflater, R.layout.component_data_display_multiple_row, root, attachToRoot, bindingComponent);
  }

  public static ComponentDataDisplayMultipleRowBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default binding component, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDataDisplayMultipleRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's id so the library can create the binding class that matches this
    // layout.
    return (ComponentDataDisplayMultipleRowBinding)bind(bindingComponent, view, R.layout.component_data_display_multiple_row);
  }
}
