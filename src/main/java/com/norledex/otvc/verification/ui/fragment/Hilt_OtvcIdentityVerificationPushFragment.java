/*
 * Adds Hilt injection to the OtvcIdentityVerificationPushFragment dialog by hooking its lifecycle.
 * On attach it builds a wrapped host context once. It then lazily creates a component manager
 * under a lock and runs the member injector through it. getContext and the layout inflater return
 * the wrapped context, and the default ViewModel factory goes through Hilt. An instance must not
 * be retained and re-attached to a different activity.
 */
package com.norledex.otvc.verification.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be used as the superclass for {@link com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment}.
 * <p>
 * Hilt's fragment injection is triggered when the fragment is attached.
 */
public abstract class Hilt_OtvcIdentityVerificationPushFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapped for Hilt. It stays null until the first attach and is then reused for the
   * life of the instance.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read when the wrapper is first built. When false, getContext returns null after the fragment
   * detaches.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that the double-checked lock in componentManager hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_OtvcIdentityVerificationPushFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.contextWrapper;
    // A retained fragment attached to a new activity would still hold a wrapper for the old one,
    // so that case fails the state check.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // When both onAttach overloads run for one attach, the null check in initContextWrapper and
    // the injected flag turn the second pass into a no-op.
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. The default implementation returns a new
   * {@link dagger.hilt.android.internal.managers.FragmentComponentManager}.
   * <p>
   * <strong>Note:</strong> This is only called once by {@link #componentManager()} and the result is cached.
   *
   * @return The component manager used to access the Dagger components.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Takes the raw host context from super.getContext, because this class's getContext calls
      // back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment see the wrapped context, so lookups from them reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Runs the generated injector only once per instance.
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a failed injection is not retried on a later
      // attach.
      injected = true;
      ((OtvcIdentityVerificationPushFragment_GeneratedInjector) generatedComponent()).injectOtvcIdentityVerificationPushFragment((OtvcIdentityVerificationPushFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // Hilt's factory builds the ViewModels it knows and passes any other request to superFactory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, superFactory);
  }
}
