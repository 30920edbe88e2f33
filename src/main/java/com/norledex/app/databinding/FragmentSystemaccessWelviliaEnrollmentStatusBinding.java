/*
 * Typed holder of the three views in fragment_systemaccess_welvilia_enrollment_status, reached
 * without findViewById. Every inflate overload ends in the four-argument one, which inflates that
 * layout through ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, which the implementing subclass calls with the views it found under the root.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/**
 * Data binding base for the mobile insights enrollment status page: its description, disclaimer and opt-in switch.
 */
public abstract class FragmentSystemaccessWelviliaEnrollmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView welviLiaEnrollmentStatusDescription;

  @NonNull
  public final TextView welviLiaEnrollmentStatusDisclaimer;

  @NonNull
  public final SwitchCompat welviLiaEnrollmentStatusSwitch;

  /**
   * _localFieldCount sizes the observers the base keeps for observable fields; the implementing
   * subclass passes 0.
   */
  public FragmentSystemaccessWelviliaEnrollmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView welviLiaEnrollmentStatusDescription,
      TextView welviLiaEnrollmentStatusDisclaimer,
      SwitchCompat welviLiaEnrollmentStatusSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welviLiaEnrollmentStatusDescription = welviLiaEnrollmentStatusDescription;
    this.welviLiaEnrollmentStatusDisclaimer = welviLiaEnrollmentStatusDisclaimer;
    this.welviLiaEnrollmentStatusSwitch = welviLiaEnrollmentStatusSwitch;
  }

  @NonNull
  public static FragmentSystemaccessWelviliaEnrollmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessWelviliaEnrollmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentSystemaccessWelviliaEnrollmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessWelviliaEnrollmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies the root's layout params, and with attachToParent true the inflated root
    // is also added to it.
    return ViewDataBinding.<FragmentSystemaccessWelviliaEnrollmentStatusBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_welvilia_enrollment_status, parent, attachToParent, component);
  }

  public static FragmentSystemaccessWelviliaEnrollmentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessWelviliaEnrollmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the binding made for this
    // layout id being of this type.
    return (FragmentSystemaccessWelviliaEnrollmentStatusBinding)bind(component, view, R.layout.fragment_systemaccess_welvilia_enrollment_status);
  }
}
