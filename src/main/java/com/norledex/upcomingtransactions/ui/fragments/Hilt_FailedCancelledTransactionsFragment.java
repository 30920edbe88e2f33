/*
 * Base fragment that injects FailedCancelledTransactionsFragment through Hilt when it attaches,
 * and gives it a context and layout inflater tied to its own component. Both onAttach overloads
 * make sure a context wrapper exists and then call inject. inject fetches the injector from the
 * lazily created fragment component manager and runs it once. getContext and onGetLayoutInflater
 * return the wrapper instead of the raw host context, and getDefaultViewModelProviderFactory sends
 * view model creation through Hilt.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FailedCancelledTransactionsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the host context on the first attach and reused afterwards. On a later
     * attach, its activity is compared with the new one.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set together with the wrapper. While it is false, getContext returns null whenever the base
     * fragment has no context.
     */
    public boolean fragmentGetContextFixDisabled;

    /**
     * Passes the layout resource id straight to Fragment, which inflates that layout as this
     * fragment's view.
     */
    public Hilt_FailedCancelledTransactionsFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity than the one
        // now attaching. A first attach has no wrapper yet, so it always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // If both onAttach overloads run for one attach, the second finds the wrapper already set
        // and the injected flag true, so it does no further work.
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Returns the component manager, creating it lazily under a lock on first use.
     */
    @Override
    @NonNull
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    @NonNull
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both fields are set under the same null check, so the flag reflects the context seen
            // on the first attach only.
            contextWrapper= FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @Nullable
    public Context getContext() {
        // Return null when super.getContext() is null, unless the fragment get context fix is disabled
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        // For example, once attached, super.getContext() is the host activity, and callers receive
        // the wrapper around it rather than the activity itself.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around this fragment, so views it inflates can
        // reach this fragment's component and not only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Injects this Fragment instance once, after it is attached.
     */
    public void inject() {
        if (!injected) {
            // Set before the injector runs, so any later call from either onAttach has no effect.
            injected = true;
            ((FailedCancelledTransactionsFragment_GeneratedInjector) generatedComponent()).injectFailedCancelledTransactionsFragment(UnsafeCasts.<FailedCancelledTransactionsFragment>unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's fragment factory, which keeps the base factory for
        // view models Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
