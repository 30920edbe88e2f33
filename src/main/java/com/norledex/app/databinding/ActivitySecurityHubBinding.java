/*
 * Abstract data-binding type for the activity_security_hub layout, exposing a
 * FragmentContainerView as navHostFragment. Every inflate overload routes to the four-argument
 * form, which hands the layout id to ViewDataBinding.inflateInternal. Both bind overloads route to
 * the inherited bind with that id, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The binding library supplies the concrete subclass.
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

public abstract class ActivitySecurityHubBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivitySecurityHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivitySecurityHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root in a hierarchy.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivitySecurityHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent may receive the root when attachToParent is true; the inflation itself is
    // delegated to inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityHubBinding>inflateInternal(inflater, R.layout.activity_security_hub, parent, attachToParent, component);
  }

  public static ActivitySecurityHubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityHubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this type.
    return (ActivitySecurityHubBinding)bind(component, view, R.layout.activity_security_hub);
  }
}
