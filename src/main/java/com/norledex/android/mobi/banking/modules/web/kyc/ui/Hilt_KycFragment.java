/*
 * Wires KycFragment into Hilt. On attach it wraps the host context, lazily creates a
 * FragmentComponentManager and injects the fragment once through that component. getContext and
 * onGetLayoutInflater hand out contexts that wrap this fragment, so lookups and inflated views
 * reach its component. getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's
 * factories. The wrapper, the context-fix flag, the manager and the injected flag persist across
 * calls on the same instance.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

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

public abstract class Hilt_KycFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Read once, when the wrapper is first built; getContext uses it to decide whether a fragment
   * with no base context reports null.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a fragment whose base context is gone returns null instead of a stale
    // wrapper. With the fix disabled, the existing wrapper is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // The check fails if a wrapper from an earlier attach belongs to a different Activity, so a
    // reattached fragment cannot keep a component bound to the old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments "
    + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context wrapping both the inflater's context and this fragment,
    // so views inflated here resolve the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Returns the component managing the Dagger component of this {@link Fragment}.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field publishes the finished manager to other threads,
    // and the lock makes sure at most one manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @returns the generated Hilt component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models registered with Hilt's view model map are built
    // through Hilt and all others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the dependencies of this fragment once, through the generated Hilt component.
   */
  public void inject() {
    // The flag is set before injecting, so the second onAttach overload does nothing more. The
    // cast succeeds only if the component implements KycFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((KycFragment_GeneratedInjector) generatedComponent()).injectKycFragment(((KycFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
