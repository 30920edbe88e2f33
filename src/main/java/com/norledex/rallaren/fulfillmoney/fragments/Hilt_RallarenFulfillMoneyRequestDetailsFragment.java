/*
 * Base fragment that injects RallarenFulfillMoneyRequestDetailsFragment at attach time. Each
 * onAttach overload first builds a context wrapper and then calls inject(). inject() gets the
 * fragment component from a lazily created FragmentComponentManager and passes the concrete
 * fragment to the injector. The wrapper is what getContext() returns, and the layout inflater is
 * cloned with a wrapped context so views see the fragment-scoped context. The default ViewModel
 * factory is wrapped to supply injected ViewModels.
 */
package com.norledex.rallaren.fulfillmoney.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.framework.controllers.multiuse.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RallarenFulfillMoneyRequestDetailsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Made on first attach and then kept. getContext() hands it out, and a later attach compares its
   * activity to the new host.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context at the moment the wrapper is made. When true, getContext() keeps
   * returning the wrapper after the fragment's context becomes null.
   */
  public boolean contextFixDisabled;

  /**
   * Created lazily under componentManagerLock; volatile so the unlocked null check sees the fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set ahead of injection so that the two attach callbacks inject only once.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    // The androidx Fragment calls onAttach(Activity) from here when a host activity exists, so the
    // wrapper and injection are usually done already and the following calls change nothing.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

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

  @MainThread
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A repeated attach must reach the same activity as the stored wrapper. A different activity
    // fails the state check, because the wrapper and injected fields still belong to the previous
    // host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    // Only the first call sets the wrapper and the flag; later calls, including those from
    // getContext(), keep the first values.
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
  @Nullable
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // and with it true it returns the old wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      RallarenFulfillMoneyRequestDetailsFragment_GeneratedInjector generatedInjector = ((RallarenFulfillMoneyRequestDetailsFragment_GeneratedInjector) generatedComponent());
      com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment _unsafeInjectedFragment = UnsafeCasts.unsafeCast(this);
      generatedInjector.injectRallarenFulfillMoneyRequestDetailsFragment(_unsafeInjectedFragment);
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context before cloning makes inflated views resolve against the
    // fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
