/*
 * Exposes the spend-categories layout's RecyclerView as a typed field on top of ViewDataBinding.
 * Each inflate and bind overload passes the fragment_manage_alert_subscriptions_spend_categories
 * layout id to ViewDataBinding. The shorter forms fill in DataBindingUtil's default component, and
 * where no parent is given they inflate without attaching.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;

public abstract class FragmentManageAlertSubscriptionsSpendCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Takes the RecyclerView already found in the inflated hierarchy, and first hands the component,
   * root and local field count to the superclass.
   */
  public FragmentManageAlertSubscriptionsSpendCategoriesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentManageAlertSubscriptionsSpendCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageAlertSubscriptionsSpendCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageAlertSubscriptionsSpendCategoriesBinding>inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_spend_categories, null, false, component);
  }

  @NonNull
  public static FragmentManageAlertSubscriptionsSpendCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageAlertSubscriptionsSpendCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageAlertSubscriptionsSpendCategoriesBinding>inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_spend_categories, root, attachToRoot, component);
  }

  public static FragmentManageAlertSubscriptionsSpendCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageAlertSubscriptionsSpendCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so that the returned
    // binding is of this type.
    return (FragmentManageAlertSubscriptionsSpendCategoriesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_manage_alert_subscriptions_spend_categories);
  }
}
