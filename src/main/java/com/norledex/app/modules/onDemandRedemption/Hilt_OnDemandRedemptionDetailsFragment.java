/*
 * Base fragment that injects OnDemandRedemptionDetailsFragment through Hilt when it attaches. Both
 * onAttach overloads build a context wrapper once and then inject. getContext and
 * onGetLayoutInflater hand out wrapped contexts tied to this fragment. The component manager is
 * created lazily under a lock, as in the activity base.
 */
package com.norledex.app.modules.onDemandRedemption;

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

public abstract class Hilt_OnDemandRedemptionDetailsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Read from the Hilt flag when the wrapper is created. When true, getContext keeps returning the
   * wrapper even after the fragment's own context is gone.
   */
  public boolean contextFixDisabled;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // inject is guarded by the injected flag, so when both onAttach overloads run the injector
    // still runs once.
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Passes on first attach, when no wrapper exists yet, or when the existing wrapper's activity
    // is the new one. Reattaching to a different activity fails the state check, because the
    // wrapper was built around the old one.
    boolean hasWrappedActivity =
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(hasWrappedActivity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    // Built only once; later attaches reuse the wrapper around the first base context.
    if (contextWrapper == null) {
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
    // With no base context and the fix enabled, this returns null like a detached fragment. For
    // example, after detach the base is null, so this returns null unless the flag disabled the
    // fix.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OnDemandRedemptionDetailsFragment_GeneratedInjector) generatedComponent()).injectOnDemandRedemptionDetailsFragment(UnsafeCasts.<OnDemandRedemptionDetailsFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapped context too, so views inflated here see this fragment's wrapper
    // rather than the bare activity.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
