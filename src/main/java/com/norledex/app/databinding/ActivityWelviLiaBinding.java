/*
 * Abstract binding for R.layout.activity_micro_mobile_insights that holds one view reference,
 * appBar, and offers static ways to create an instance. Each inflate overload without a component
 * adds DataBindingUtil.getDefaultComponent(), and the chain ends in the four-argument form, which
 * passes the layout id to inflateInternal. The bind overloads end in bind(component, view,
 * layoutId) and cast the result to this type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/**
 * Data binding base for the mobile insights screen, exposing its app bar.
 */
public abstract class ActivityWelviLiaBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so a caller that needs a specific widget class has to cast it.
   */
  @NonNull
  public final View appBar;

  /**
   * The concrete subclass calls this once it has found appBar; the field count goes to
   * ViewDataBinding unchanged.
   */
  public ActivityWelviLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  @NonNull
  public static ActivityWelviLiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which adds a null parent and attachToParent
    // false, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelviLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityWelviLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelviLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityWelviLiaBinding>inflateInternal(inflater, R.layout.activity_micro_mobile_insights, parent, attachToParent, component);
  }

  public static ActivityWelviLiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelviLiaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelviLiaBinding)bind(component, view, R.layout.activity_micro_mobile_insights);
  }
}
