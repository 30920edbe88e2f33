/*
 * Exposes the seven views of the selection layout, among them a StateComponent, and the bound
 * SelectionComponentBindingModel, plus static factories that inflate R.layout.component_selection
 * or attach to a view already inflated from it. Subclasses implement setModel and store the model
 * in mModel, which getModel returns. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.selection.SelectionComponentBindingModel;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.views.state.StateComponent;

public abstract class ComponentSelectionBinding extends ViewDataBinding {
  /**
   * Found by id rather than through bindings; the binding pass never updates it.
   */
  @NonNull
  public final RelativeLayout bodyContainer;

  /**
   * Shown or hidden opposite to the hint, depending on the model's hintVisible.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  /**
   * Its image comes from model.drawable and its visibility from model.actionIconVisibility.
   */
  @NonNull
  public final ImageView leftDrawable;

  /**
   * Its background follows model.bottomBarColor.
   */
  @NonNull
  public final View selectionComponentDivider;

  /**
   * Receives the model's state list and is gone while that list is empty or missing.
   */
  @NonNull
  public final StateComponent selectionComponentState;

  /**
   * Model last passed to setModel, or null before any call.
   */
  @Bindable
  protected SelectionComponentBindingModel mModel;

  /**
   * _localFieldCount is the number of observed slots; the implementation passes 2, one for the
   * model and one for its state list LiveData.
   */
  public ComponentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bodyContainer, FrameLayout container, TextView hint, TextView label,
      ImageView leftDrawable, View selectionComponentDivider, StateComponent selectionComponentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContainer = bodyContainer;
    this.container = container;
    this.hint = hint;
    this.label = label;
    this.leftDrawable = leftDrawable;
    this.selectionComponentDivider = selectionComponentDivider;
    this.selectionComponentState = selectionComponentState;
  }

  public abstract void setModel(@Nullable SelectionComponentBindingModel model);

  public @Nullable SelectionComponentBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ComponentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.component_selection under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ComponentSelectionBinding>inflateInternal(inflater, R.layout.component_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ComponentSelectionBinding>inflateInternal(inflater, R.layout.component_selection, null, false, component);
  }

  public static ComponentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from R.layout.component_selection.
    return (ComponentSelectionBinding)bind(component, view, R.layout.component_selection);
  }
}
