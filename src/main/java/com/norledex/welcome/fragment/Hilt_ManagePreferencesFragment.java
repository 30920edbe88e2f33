/*
 * Attaches a fragment to a dependency-injection component: on attach it wraps the host context,
 * then fills the ManagePreferencesFragment subclass once through a component from a lazily built
 * FragmentComponentManager. The same wrapper is returned by getContext, and a new one wraps the
 * cloned layout inflater. View models come from a factory wrapped around the default one.
 */
package com.norledex.welcome.fragment;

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

public abstract class Hilt_ManagePreferencesFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean fragmentGetContextFixDisabled;
    /**
     * Shared by both onAttach overloads so that whichever runs second skips injection.
     */
    public boolean injected = false;

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Comes after super.onAttach because initContextWrapper reads super.getContext(), which
        // holds the host context only once attached.
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later attaches reuse both as
        // they are.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, the inner
        // one stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A wrapper kept from an earlier attach must resolve to this same activity; a fragment
        // reattached to a recreated activity finds a different one and fails the check below.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Detached with the fix enabled, this returns null like a plain Fragment; with the fix
        // disabled it falls through and returns the wrapper built at an earlier attach.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, and the cast assumes this object is a
            // ManagePreferencesFragment.
            this.injected = true;
            ((ManagePreferencesFragment_GeneratedInjector) generatedComponent()).injectManagePreferencesFragment((ManagePreferencesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context that can reach this fragment's component,
        // not only the activity's.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
