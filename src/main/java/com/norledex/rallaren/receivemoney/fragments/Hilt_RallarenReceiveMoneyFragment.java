/*
 * Base fragment that adds Hilt injection to RallarenReceiveMoneyFragment. On attach it builds a
 * context wrapper around the host context, then injects once through the fragment component, which
 * is created lazily under double-checked locking. getContext and the layout inflater both hand out
 * wrappers, so views and lookups resolve through this fragment's component. Attaching again to a
 * different activity is rejected, because the wrapper and the injected state belong to the first
 * host.
 */
package com.norledex.rallaren.receivemoney.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RallarenReceiveMoneyFragment extends RecyclerBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach and kept afterwards; getContext returns it in place of the raw host
   * context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Decides whether getContext keeps returning the cached wrapper after the fragment loses its
   * host context.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // With the fix enabled, a null host context, as before attach or after detach, gives null;
    // with it disabled, the cached wrapper is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper and flag are computed only on the first call, and later calls keep them even if
    // the host context changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads can run for one attach; this flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((RallarenReceiveMoneyFragment_GeneratedInjector) generatedComponent()).injectRallarenReceiveMoneyFragment(UnsafeCasts.<RallarenReceiveMoneyFragment>unsafeCast(this));
    }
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cached inflater is cloned into a wrapped context, so views inflated for this fragment
    // can reach its component.
    return cachedLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedLayoutInflater, /*fragment=*/ this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for another activity, for example a retained fragment
    // reattached after its activity was recreated.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
