/*
 * Hilt base for RewardsHubFragment: on attach it wraps the host context for the fragment component
 * and injects the fragment once. The component manager is built lazily and shared by
 * generatedComponent and inject. getContext returns the stored wrapper, and each layout inflater
 * gets its own wrapper, so views and view models resolve through the same component.
 */
package com.norledex.android.mobi.banking.modules.web.rewards;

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

public abstract class Hilt_RewardsHubFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile lets the unlocked null check see a manager that another thread has published fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_RewardsHubFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // In androidx, super.onAttach(context) also calls onAttach(Activity) when a host activity
        // exists, so injection may already have run; the injected flag makes this call a no-op
        // then.
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The first check skips locking once the manager exists; the second check, inside the
            // lock, stops two threads that both saw null from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContextWrapper;
        // A wrapper kept from an earlier attach must belong to this same activity, so attaching a
        // kept instance to a different activity fails this check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Creates the component context wrapper once, on first use.
    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a fragment whose base context is null reports null rather than the
        // kept wrapper; with the fix disabled, the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RewardsHubFragment_GeneratedInjector) generatedComponent()).injectRewardsHubFragment((RewardsHubFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets its own wrapper around its context, so inflated views reach the
        // fragment component and not just the activity context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
