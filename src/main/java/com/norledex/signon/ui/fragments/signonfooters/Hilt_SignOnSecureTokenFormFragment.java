/*
 * Adds dependency injection to a secure token sign-on form fragment. On attach, it creates a
 * wrapped context once and then injects the concrete subclass through the component held by a
 * lazily built FragmentComponentManager. That wrapper is what getContext returns, and the layout
 * inflater and default view model factory also pass through Hilt. The wrapper is never reset, so
 * the fragment cannot be reattached to a different activity.
 */
package com.norledex.signon.ui.fragments.signonfooters;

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

public abstract class Hilt_SignOnSecureTokenFormFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so the lock-free read in componentManager sees a completely constructed
     * object.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built on the first attach and kept from then on; later attaches check their activity against
     * it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the flag read when the wrapper was made; it stays false before then.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injection so that a second attach callback skips injecting.
     */
    public boolean hasBeenInjected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking on the common path; the second, under the lock, prevents
        // a duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.hasBeenInjected) {
            this.hasBeenInjected = true;
            // The component has to implement this injector interface, or the cast throws
            // ClassCastException.
            SignOnSecureTokenFormFragment_GeneratedInjector signOnSecureTokenFormFragment_GeneratedInjector = (SignOnSecureTokenFormFragment_GeneratedInjector) generatedComponent();
            // Works only if this object is really the concrete subclass, as this class is
            // abstract.
            SignOnSecureTokenFormFragment signOnSecureTokenFormFragment = (SignOnSecureTokenFormFragment) UnsafeCasts.unsafeCast(this);
            signOnSecureTokenFormFragment_GeneratedInjector.injectSignOnSecureTokenFormFragment(signOnSecureTokenFormFragment);
        }
    }

    public Hilt_SignOnSecureTokenFormFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // With no wrapper yet, any activity is accepted; once a wrapper exists, its activity must
        // be identical to the new host.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Raises IllegalStateException carrying this message if sameActivity is false.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context in a fresh clone so inflated views resolve against this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: before attach, the super context is null and the flag is false, so this returns
        // null. If detached with the fix disabled, the stored wrapper comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads super.getContext() to avoid recursing through this class's getContext.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory as its fallback, so view models can come from this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
