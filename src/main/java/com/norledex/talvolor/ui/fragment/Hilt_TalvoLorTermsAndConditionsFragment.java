/*
 * Base dialog fragment that connects TalvoLorTermsAndConditionsFragment to a Hilt fragment
 * component. Attaching wraps the host context once via FragmentComponentManager and checks that a
 * retained instance is not moved to another activity. It then injects members once through the
 * TalvoLorTermsAndConditionsFragment_GeneratedInjector cast of the component. The wrapped context
 * is what getContext() returns and what the layout inflater is cloned with. The component manager
 * is built lazily under a lock.
 */
package com.norledex.talvolor.ui.fragment;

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
 * Base class that sets up Hilt injection for {@link TalvoLorTermsAndConditionsFragment}.
 */
public abstract class Hilt_TalvoLorTermsAndConditionsFragment extends DialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Holds the wrapper built from the first host context for the fragment's lifetime;
   * onAttach(Activity) reads it to detect an earlier attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the host context with the wrapper. If false, getContext() gives null when there is
   * no host context; if true, it still returns the stored wrapper.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TalvoLorTermsAndConditionsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Wraps the default factory so that Hilt view models can be created.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Guarded by the null check, so only the first call builds the wrapper and reads the flag; later
   * attaches reuse both.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Passes on the first attach, when no wrapper is stored yet. Fails if the stored wrapper leads
    // to a different activity than this one, as with a retained instance attached to a recreated
    // activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // androidx's onAttach(Context) calls onAttach(Activity) for an activity host, so both
    // overloads may run in a single attach; the wrapper check and injected flag make the repeat
    // harmless.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the component-wrapped context through this clone rather than the
    // inflater's original context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public Context getContext() {
    // Without a host and with the fix enabled, returns null just as Fragment's own getContext()
    // would.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: no lock once the manager exists, and the recheck under the lock
    // keeps racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Because the flag is set first and never reset here, members are injected at most once per
      // instance.
      injected = true;
      ((TalvoLorTermsAndConditionsFragment_GeneratedInjector) this.generatedComponent()).injectTalvoLorTermsAndConditionsFragment(UnsafeCasts.<TalvoLorTermsAndConditionsFragment>unsafeCast(this));
    }
  }
}
