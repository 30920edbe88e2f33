/*
 * Wires dependency injection into an express card sign-on form fragment. Attaching triggers a
 * one-time injection of the concrete subclass through a component from a lazily created
 * FragmentComponentManager. The host context is wrapped once and kept. That wrapper backs
 * getContext, and a similar wrapper backs the cloned layout inflater, while the default view model
 * factory is routed through Hilt. Because the wrapper outlives detach, a second attach to another
 * activity fails a state check.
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

public abstract class Hilt_SignOnExpressCardFormFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * The volatile write lets componentManager publish the manager safely to threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays non-null once built, which is what the same-activity check in onAttach(Activity)
     * relies on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stays false until ensureContextWrapper first runs, which controls the null branch in
     * getContext.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that repeated attach callbacks inject the fields only once.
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
        // Double-checked locking creates exactly one manager even when threads race here.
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
            // Throws ClassCastException if the component does not implement this injector
            // interface.
            SignOnExpressCardFormFragment_GeneratedInjector signOnExpressCardFormFragment_GeneratedInjector = (SignOnExpressCardFormFragment_GeneratedInjector) generatedComponent();
            // Relies on the runtime object being the concrete subclass of this abstract class.
            SignOnExpressCardFormFragment signOnExpressCardFormFragment = (SignOnExpressCardFormFragment) UnsafeCasts.unsafeCast(this);
            signOnExpressCardFormFragment_GeneratedInjector.injectSignOnExpressCardFormFragment(signOnExpressCardFormFragment);
        }
    }

    public Hilt_SignOnExpressCardFormFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach has no wrapper and skips the comparison; on any later attach, the
        // activity found inside the wrapper must equal the new one.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Fails with IllegalStateException when sameActivity is false.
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
        // Views inflated through this clone get a context wrapped for this fragment, not the bare
        // host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: when the fragment is detached, super.getContext() is null. With the flag false
        // this returns null; with it true, it returns the kept wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() directly, because calling this class's override here would
            // recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as a delegate while letting Hilt supply view models from
        // this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
