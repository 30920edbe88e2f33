/*
 * Wraps the fragment's context, lazily builds its Hilt component manager and injects the
 * subclass's members on attach. Both onAttach overloads run ensureContextWrapper before inject, so
 * the wrapped context exists before the component is used. getContext and the layout inflater then
 * hand that wrapped context to the subclass and its views. The default view model factory is
 * wrapped with Hilt's so view models receive their dependencies.
 */
package com.norledex.googlepushpay.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of GooglePayLandingFragment that wires it into Hilt's fragment component.
 */
public abstract class Hilt_GooglePayLandingFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  /**
   * Created on first attach and kept afterwards, so a fragment reattached to a different activity
   * is rejected in onAttach(Activity).
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with the given message when a wrapper already exists but belongs to a different
    // activity than the new one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // inject() is guarded by the injected flag, so if both onAttach overloads run during one
    // attach, members are still injected only once.
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach super.getContext() is null, and null is returned unless the fix flag
    // is disabled; with it disabled, a wrapper made earlier keeps being returned after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field creates at most one manager even when several
    // threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater result = super.onGetLayoutInflater(bundle);
    // Views inflated through this inflater see the wrapped context, so they can reach the
    // fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((GooglePayLandingFragment_GeneratedInjector) generatedComponent()).injectGooglePayLandingFragment(UnsafeCasts.<GooglePayLandingFragment>unsafeCast(this));
    }
  }
}
