/*
 * Typed handle on the non-scrolling master-detail layout, where both containers are FrameLayouts
 * and a ListView, placeholderList, is also exposed. It holds one ViewState variable that
 * subclasses bind through setViewState. Its inflate and bind overloads pass
 * layout_container_master_detail_no_scroll to ViewDataBinding. When no component is given, they
 * use DataBindingUtil's default component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.movemoney.etransfers.recipients.viewmodels.ModifyRecipientStateModel.ViewState;

public abstract class LayoutContainerMasterDetailNoScrollBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerDetail;

  @NonNull
  public final FrameLayout containerMaster;

  /**
   * Subclasses find this view by id through sViewsWithIds, not through a binding tag, and do not
   * change it after construction.
   */
  @NonNull
  public final ListView placeholderList;

  /**
   * Set by the subclasses' setViewState and null until then. getViewState returns it as stored.
   */
  @Bindable
  protected ViewState mViewState;

  public LayoutContainerMasterDetailNoScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerDetail, FrameLayout containerMaster,
      ListView placeholderList) {
    // The local field count, 1 in both subclasses, sizes the base class's table of observed
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDetail = containerDetail;
    this.containerMaster = containerMaster;
    this.placeholderList = placeholderList;
  }

  public abstract void setViewState(@Nullable ViewState viewState);

  @Nullable
  public ViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutContainerMasterDetailNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component. The view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContainerMasterDetailNoScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContainerMasterDetailNoScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params apply.
    return ViewDataBinding.<LayoutContainerMasterDetailNoScrollBinding>inflateInternal(inflater, R.layout.layout_container_master_detail_no_scroll, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContainerMasterDetailNoScrollBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContainerMasterDetailNoScrollBinding>inflateInternal(inflater, R.layout.layout_container_master_detail_no_scroll, root, attachToRoot, component);
  }

  public static LayoutContainerMasterDetailNoScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContainerMasterDetailNoScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // layout_container_master_detail_no_scroll, the layout id passed to ViewDataBinding.bind.
    return (LayoutContainerMasterDetailNoScrollBinding)bind(component, view, R.layout.layout_container_master_detail_no_scroll);
  }
}
