/*
 * Gives typed access to the views of the activity_omnichat layout and exposes its toolbar as a
 * final field. Every static inflate and bind overload ends in ViewDataBinding, which either
 * inflates the layout resource or wraps a view that was already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component, and a subclass supplies the located
 * views to the constructor.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;

public abstract class ActivityOmnichatBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass finds this view and passes it in.
   */
  public final Toolbar actionbar;

  public ActivityOmnichatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }

  public static ActivityOmnichatBinding inflate(LayoutInflater inflater) {
    // Chains through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOmnichatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOmnichatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // root and attachToRoot pass through unchanged, with the meaning they have in
    // LayoutInflater.inflate.
    return (ActivityOmnichatBinding) ViewDataBinding.<ActivityOmnichatBinding>inflateInternal(inflater, R.layout.activity_omnichat, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityOmnichatBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false, so the returned tree
    // is detached.
    return (ActivityOmnichatBinding) ViewDataBinding.<ActivityOmnichatBinding>inflateInternal(inflater, R.layout.activity_omnichat, null, false, bindingComponent);
  }

  public static ActivityOmnichatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOmnichatBinding bind(View view, Object bindingComponent) {
    // Wraps a view that was already inflated; the cast presumes it came from activity_omnichat.
    return (ActivityOmnichatBinding)bind(bindingComponent, view, R.layout.activity_omnichat);
  }
}
