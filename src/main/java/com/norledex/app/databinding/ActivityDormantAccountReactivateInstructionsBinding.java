/*
 * Typed entry points for the dormant account reactivation instructions layout. Every inflate
 * overload ends in inflateInternal with R.layout.activity_dormant_account_reactivate_instructions,
 * and every bind overload ends in ViewDataBinding.bind with the same layout id. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the title view through the constructor.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/**
 * Data binding base for the dormant account reactivation screen, exposing its navigation title.
 */
public abstract class ActivityDormantAccountReactivateInstructionsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view that the subclass maps by id.
   */
  @NonNull
  public final TextView navigationTitle;

  public ActivityDormantAccountReactivateInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationTitle = navigationTitle;
  }

  @NonNull
  public static ActivityDormantAccountReactivateInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDormantAccountReactivateInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToParent is false, so the inflated root is returned detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityDormantAccountReactivateInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDormantAccountReactivateInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This is the only place that names the layout. inflateInternal inflates it and attaches it to
    // parent only when attachToParent is true.
    return ViewDataBinding.<ActivityDormantAccountReactivateInstructionsBinding>inflateInternal(inflater, R.layout.activity_dormant_account_reactivate_instructions, parent, attachToParent, component);
  }

  public static ActivityDormantAccountReactivateInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDormantAccountReactivateInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated. The cast relies on that view coming
    // from this layout id.
    return (ActivityDormantAccountReactivateInstructionsBinding)bind(component, view, R.layout.activity_dormant_account_reactivate_instructions);
  }
}
