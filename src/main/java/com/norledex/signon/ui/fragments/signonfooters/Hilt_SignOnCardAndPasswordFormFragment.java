/*
 * Supplies dependency injection for a sign-on card and password form fragment. A lazily built
 * FragmentComponentManager yields the component, which injects the concrete subclass once when it
 * attaches. The first attach also wraps the host context in a ContextWrapper. getContext, the
 * layout inflater and the default view model factory then all resolve against this fragment's
 * component. The wrapper is kept for the fragment's whole life, so attaching it to a different
 * activity later is rejected.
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

public abstract class Hilt_SignOnCardAndPasswordFormFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so that the unlocked read in componentManager only ever sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by ensureContextWrapper and never cleared; onAttach(Activity) compares its
     * activity with each later host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set only when the wrapper is created, so it stays false before the first attach and
     * getContext returns null then.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection runs, so both onAttach overloads can call inject while only the first
     * call does any work.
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
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads from both creating one.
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
            // The component must implement this injector interface, otherwise the cast throws
            // ClassCastException.
            SignOnCardAndPasswordFormFragment_GeneratedInjector signOnCardAndPasswordFormFragment_GeneratedInjector = (SignOnCardAndPasswordFormFragment_GeneratedInjector) generatedComponent();
            // Succeeds only when the running instance is the concrete subclass, since this class
            // is abstract.
            SignOnCardAndPasswordFormFragment signOnCardAndPasswordFormFragment = (SignOnCardAndPasswordFormFragment) UnsafeCasts.unsafeCast(this);
            signOnCardAndPasswordFormFragment_GeneratedInjector.injectSignOnCardAndPasswordFormFragment(signOnCardAndPasswordFormFragment);
        }
    }

    public Hilt_SignOnCardAndPasswordFormFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach, so any activity passes; after that, the
        // wrapper's activity must be the very same instance.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException with this message when sameActivity is false.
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
        // Clones the inflater instead of changing it, wrapping its context so that views inflated
        // for this fragment resolve against the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: before the first attach, super.getContext() is null and the flag is still
        // false, so this returns null. After detach with the fix disabled, it returns the old
        // wrapper instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext() because this class's getContext would call back into this
            // method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory in as the delegate, so view models can be built from this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
