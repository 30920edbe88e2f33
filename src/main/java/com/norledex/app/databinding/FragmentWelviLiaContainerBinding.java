/*
 * Declares the typed binding for a layout holding a single FragmentContainerView, the view that
 * hosts fragments. It exposes that view as a final field and has no bindable variables. Static
 * factories either inflate R.layout.fragment_micro_mobile_insights_container or bind a view
 * already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call into ViewDataBinding.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norledex.app.R;

public abstract class FragmentWelviLiaContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Keeps only the container view handed in by the subclass, since the layout has no model fields.
   */
  public FragmentWelviLiaContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static FragmentWelviLiaContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelviLiaContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelviLiaContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelviLiaContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every factory resolves to this layout id, so inflate and bind stay tied to the same
    // resource.
    return ViewDataBinding.<FragmentWelviLiaContainerBinding>inflateInternal(inflater, R.layout.fragment_micro_mobile_insights_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWelviLiaContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentWelviLiaContainerBinding>inflateInternal(inflater, R.layout.fragment_micro_mobile_insights_container, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWelviLiaContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result to this binding type.
    return (FragmentWelviLiaContainerBinding)bind(component, view, R.layout.fragment_micro_mobile_insights_container);
  }
}
