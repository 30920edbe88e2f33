/*
 * Typed entry points for the student price card registration layout. The layout binds no views by
 * id, so the constructor passes only the component, the root and the local field count to
 * ViewDataBinding. All inflate overloads end in inflateInternal with
 * R.layout.activity_student_price_card_registration, and all bind overloads end in
 * ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/**
 * Data binding base for the student price card registration screen; the layout binds no views by id.
 */
public abstract class ActivityStudentPriceCardRegistrationBinding extends ViewDataBinding {
  public ActivityStudentPriceCardRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStudentPriceCardRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPriceCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToParent false, so the caller receives a root that
    // is not attached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityStudentPriceCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPriceCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The only call that names the layout; the root is attached to parent only when attachToParent
    // is true.
    return ViewDataBinding.<ActivityStudentPriceCardRegistrationBinding>inflateInternal(inflater, R.layout.activity_student_price_card_registration, parent, attachToParent, component);
  }

  public static ActivityStudentPriceCardRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentPriceCardRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_student_price_card_registration.
    return (ActivityStudentPriceCardRegistrationBinding)bind(component, view, R.layout.activity_student_price_card_registration);
  }
}
