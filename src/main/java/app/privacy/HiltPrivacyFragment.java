/*
 * Base class that gives the privacy and legal fragment Hilt injection. On attach it builds a
 * context wrapper around the host context once, then injects the fragment through a lazily created
 * component manager. Both onAttach overloads run initContextWrapper before inject, and each step
 * does its work only the first time. getContext and the layout inflater hand out Hilt's wrapped
 * context instead of the raw one, and the ViewModel factory is wrapped the same way.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalFragment;
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalFragment_GeneratedInjector;
import com.norledex.framework.controllers.multiuse.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPrivacyFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call builds it, then reused for the life of the
   * fragment.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is built; it decides whether getContext returns
   * null once the fragment has no context.
   */
  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public HiltPrivacyFragment() {
  }


  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Check if the ContextWrapper is attached to a valid Context, otherwise if the Hilt Context
    // hasn't attached yet throw an exception to prevent multiple Context attach and entry point
    // usages.
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach, when the wrapper is still null, or on a re-attach to the same
    // activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the same-activity check that the Activity overload performs.
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no underlying context (before attach or after detach) and the fix enabled, getContext
    // returns null instead of a wrapper; with the fix disabled, the wrapper is still returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a Hilt wrapper of its own context, so views inflated for this
    // fragment see that wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Uses the same double-checked locking on the volatile field, so one manager is created per
    // fragment even when threads race.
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
   * Creates the component manager. This is used to generate the Hilt Component for this
   * Fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean injected = false;

  public void inject() {
    // The injected guard means the second onAttach overload, or a later attach, does not inject
    // again.
    if (!injected) {
      injected = true;
      PrivacyAndLegalFragment_GeneratedInjector injector = ((PrivacyAndLegalFragment_GeneratedInjector) generatedComponent());
      // unsafeCast relies on this instance being a PrivacyAndLegalFragment, and the injector then
      // fills that fragment's fields.
      PrivacyAndLegalFragment privacyAndLegalFragment = UnsafeCasts.unsafeCast(this);
      injector.injectPrivacyAndLegalFragment(privacyAndLegalFragment);
    }
  }
}
