/*
 * Base fragment that injects TransactionDetailsFragment through Hilt as it attaches. Both onAttach
 * overloads ensure a context wrapper and then call inject, which gets the injector from the lazily
 * built fragment component manager and runs it once. getContext and onGetLayoutInflater expose
 * contexts wrapped around this fragment, and getDefaultViewModelProviderFactory uses Hilt's
 * fragment factory over the base one.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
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

public abstract class Hilt_TransactionDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the host context on the first attach and kept afterwards. It supplies the
     * activity compared on any later attach.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read from the host context with the first wrapper. While false, getContext yields null
     * whenever the base fragment has no context.
     */
    public boolean fragmentGetContextFixDisabled;

    @Override
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Allows a first attach and a reattach to the same activity. A reattach to another
        // activity fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // inject comes after the wrapper is ensured. When both overloads run, the second pass
        // changes nothing because of the null check and the injected flag.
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
        // Double-checked: the unlocked read is correct only because the field is volatile, and the
        // second check stops two threads from each creating a manager.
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
            contextWrapper= FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Shares the null check with the wrapper, so the flag is fixed from the context of the
            // first attach.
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
        ensureContextWrapper();
        // Once attached, callers receive the wrapper around the host activity rather than the
        // activity itself.
        return contextWrapper;
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone are given a context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Injects this Fragment instance once, after it is attached.
     */
    public void inject() {
        if (!injected) {
            // Set before the injector call, so repeated calls from onAttach do nothing.
            injected = true;
            ((TransactionDetailsFragment_GeneratedInjector) generatedComponent()).injectTransactionDetailsFragment(UnsafeCasts.<TransactionDetailsFragment>unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models Hilt does not provide fall through to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
