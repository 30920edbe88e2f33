/*
 * Typed handle on the master-detail layout. It exposes the detail ScrollView and the master
 * FrameLayout as final fields and holds one ViewState variable, which subclasses bind through
 * setViewState. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.movemoney.etransfers.recipients.viewmodels.ModifyRecipientStateModel.ViewState;

public abstract class LayoutContainerMasterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView containerDetail;

  @NonNull
  public final FrameLayout containerMaster;

  @Bindable
  protected ViewState mViewState;

  public LayoutContainerMasterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView containerDetail, FrameLayout containerMaster) {
    // The local field count sets how many observed objects the base class can track. Both
    // subclasses pass 1, for the single ViewState.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDetail = containerDetail;
    this.containerMaster = containerMaster;
  }

  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutContainerMasterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContainerMasterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContainerMasterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new view is not attached to anything and
    // gets no parent layout params.
    return ViewDataBinding.<LayoutContainerMasterDetailBinding>inflateInternal(inflater, R.layout.layout_container_master_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContainerMasterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any parent given here only supplies layout params unless attachToRoot is true, in which case
    // the view is also added to it.
    return ViewDataBinding.<LayoutContainerMasterDetailBinding>inflateInternal(inflater, R.layout.layout_container_master_detail, root, attachToRoot, component);
  }

  public static LayoutContainerMasterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContainerMasterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_container_master_detail.
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (LayoutContainerMasterDetailBinding)bind(component, view, R.layout.layout_container_master_detail);
  }
}
