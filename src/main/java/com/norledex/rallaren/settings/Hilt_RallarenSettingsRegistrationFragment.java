/*
 * Links RallarenSettingsRegistrationFragment to Hilt. Either onAttach overload builds a context
 * wrapper around the host context once, then injects the fragment through
 * RallarenSettingsRegistrationFragment_GeneratedInjector, taken from a lazily created
 * FragmentComponentManager. getContext() and onGetLayoutInflater() hand out wrapped contexts
 * instead of the raw one, so lookups and inflated views reach the fragment's component. The
 * Activity overload also rejects attaching to a different activity, because the wrapper is kept
 * once made.
 */
package com.norledex.rallaren.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.framework.controllers.multiuse.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RallarenSettingsRegistrationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Created on the first attach and kept for the fragment's life; nothing in this class resets it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, together with the wrapper; it decides whether getContext() returns null while the
   * fragment is detached.
   */
  public boolean getContextFixDisabled;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity = true;
    android.content.ContextWrapper wrappedContext = contextWrapper;
    // A wrapper that already belongs to another activity means the fragment was kept across
    // activities, and the precondition then fails.
    if (wrappedContext != null
        && FragmentComponentManager.findActivity(wrappedContext) != activity) {
      sameActivity = false;
    }
    Preconditions.checkState(sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    // A repeat attach to the same activity reuses the wrapper and skips injection, because both
    // steps are guarded.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Uses super.getContext(), because the overridden getContext() calls back into this method and
   * would recurse.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: when detached, super.getContext() is null; with the fix enabled this returns null,
    // and with it disabled the method falls through to the kept wrapper.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set first, so injection happens once even though both onAttach overloads call
    // this.
    if (!injected) {
      injected = true;
      RallarenSettingsRegistrationFragment_GeneratedInjector injector =
          (RallarenSettingsRegistrationFragment_GeneratedInjector) generatedComponent();
      RallarenSettingsRegistrationFragment rallarenSettingsRegistrationFragment = UnsafeCasts.unsafeCast(this);
      injector.injectRallarenSettingsRegistrationFragment(rallarenSettingsRegistrationFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new context wrapper, so views inflated from it resolve
    // Hilt bindings through this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
