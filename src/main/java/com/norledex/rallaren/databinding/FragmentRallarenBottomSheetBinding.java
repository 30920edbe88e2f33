/*
 * Abstract binding type for the fragment_rallaren_bottom_sheet layout, exposing its RecyclerView
 * and static factories. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument supply DataBindingUtil's default component. A subclass provides the
 * mapped RecyclerView and the binding logic.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.rallaren.R;

public abstract class FragmentRallarenBottomSheetBinding extends ViewDataBinding {

  public FragmentRallarenBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomSheetRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view the subclass located; the field is final and non-null.
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  @NonNull
  public static FragmentRallarenBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentRallarenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentRallarenBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_rallaren_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentRallarenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentRallarenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a non-null root with attachToRoot
    // false only supplies layout parameters.
    return ViewDataBinding.<FragmentRallarenBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_rallaren_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentRallarenBottomSheetBinding bind(@NonNull View view) {
    // Both bind paths look the layout up through the single id fragment_rallaren_bottom_sheet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentRallarenBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_rallaren_bottom_sheet;
    // another layout makes the framework bind fail.
    return (FragmentRallarenBottomSheetBinding)bind(component, view, R.layout.fragment_rallaren_bottom_sheet);
  }
}
