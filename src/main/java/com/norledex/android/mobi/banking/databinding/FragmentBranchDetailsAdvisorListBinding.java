/*
 * Exposes the list view of the branch-details advisor list layout through the data binding library
 * rather than plain view binding. The static inflate and bind methods only pick the binding
 * component and the layout. They then defer to ViewDataBinding, which creates the implementing
 * subclass. The binding holds just the ListView reference.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.banking.R;

public abstract class FragmentBranchDetailsAdvisorListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Passes the binding component, the root and the count of observed local fields straight through
   * to ViewDataBinding. Subclasses pass in the ListView already found in the view tree.
   */
  public FragmentBranchDetailsAdvisorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentBranchDetailsAdvisorListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBranchDetailsAdvisorListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchDetailsAdvisorListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflation and binding both happen inside inflateInternal. It handles parent and
    // attachToParent itself, unlike the view binding classes, which call addView.
    return ViewDataBinding.<FragmentBranchDetailsAdvisorListBinding>inflateInternal(inflater, R.layout.fragment_branch_details_advisor_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBranchDetailsAdvisorListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBranchDetailsAdvisorListBinding>inflateInternal(inflater, R.layout.fragment_branch_details_advisor_list, null, false, component);
  }

  public static FragmentBranchDetailsAdvisorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBranchDetailsAdvisorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the binding for this layout ID. The cast assumes the view was
    // inflated from this layout.
    return (FragmentBranchDetailsAdvisorListBinding)bind(component, view, R.layout.fragment_branch_details_advisor_list);
  }
}
