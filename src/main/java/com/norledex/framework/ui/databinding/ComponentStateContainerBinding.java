/*
 * Declares the binding for the component_state_container layout. The five views it binds are held
 * in public final fields. The model and presenter variables sit in protected fields whose setters
 * a subclass supplies. The static inflate overloads build the view tree from that layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones that take it.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.BaseComponentBindingModel;
import com.norledex.component.statecontainer.StateContainerComponentPresenter;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.views.state.StateComponent;

public abstract class ComponentStateContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stateContainerComponentInnerContainer;

  @NonNull
  public final LinearLayout stateContainerComponentOuterContainer;

  @NonNull
  public final View stateContainerComponentPrimaryDivider;

  @NonNull
  public final View stateContainerComponentSecondaryDivider;

  @NonNull
  public final StateComponent stateContainerComponentState;

  /**
   * Holds the last model given to setModel; it is null until one is set, and getModel returns it
   * as stored.
   */
  @Bindable
  protected BaseComponentBindingModel mModel;

  @Bindable
  protected StateContainerComponentPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observed slots to keep, and
   * ComponentStateContainerBindingImpl passes 3; each view argument is stored unchanged in its
   * field.
   */
  public ComponentStateContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout stateContainerComponentInnerContainer, LinearLayout stateContainerComponentOuterContainer,
      View stateContainerComponentPrimaryDivider, View stateContainerComponentSecondaryDivider,
      StateComponent stateContainerComponentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateContainerComponentInnerContainer = stateContainerComponentInnerContainer;
    this.stateContainerComponentOuterContainer = stateContainerComponentOuterContainer;
    this.stateContainerComponentPrimaryDivider = stateContainerComponentPrimaryDivider;
    this.stateContainerComponentSecondaryDivider = stateContainerComponentSecondaryDivider;
    this.stateContainerComponentState = stateContainerComponentState;
  }

  /**
   * Implementations store the model, register to observe it and schedule a rebind, as
   * ComponentStateContainerBindingImpl does.
   */
  public abstract void setModel(@Nullable BaseComponentBindingModel model);

  @Nullable
  public BaseComponentBindingModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable StateContainerComponentPresenter presenter);

  @Nullable
  public StateContainerComponentPresenter getPresenter() {
    return mPresenter;
  }

  public static ComponentStateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentStateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentStateContainerBinding>inflateInternal(inflater, R.layout.component_state_container, root, attachToRoot, component);
  }

  public static ComponentStateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentStateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add it to a container.
    return ViewDataBinding.<ComponentStateContainerBinding>inflateInternal(inflater, R.layout.component_state_container, null, false, component);
  }

  public static ComponentStateContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentStateContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of component_state_container; the result of the base
    // bind is cast to this type.
    return (ComponentStateContainerBinding)bind(component, view, R.layout.component_state_container);
  }
}
