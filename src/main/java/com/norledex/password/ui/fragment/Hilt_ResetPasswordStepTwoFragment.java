/*
 * Hooks ResetPasswordStepTwoFragment into Hilt injection. Both onAttach overloads build the
 * context wrapper first and then call inject, which pulls the component from a lazily made,
 * lock-protected component manager and hands it this fragment once, guarded by the injected flag.
 * getContext serves that wrapper, and onGetLayoutInflater clones the inflater into a wrapped
 * context so inflated views share the same component-backed context.
 */
package com.norledex.password.ui.fragment;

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

public abstract class Hilt_ResetPasswordStepTwoFragment extends Fragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected;
    public final Object componentManagerLock;

    public Hilt_ResetPasswordStepTwoFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Once the manager is set, the volatile read returns it without locking; the repeated check
     * under the lock keeps racing threads from building two managers.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity, because
        // contextWrapper keeps the activity from its first attach.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag comes from the same host context the wrapper is built from and is not
            // updated afterwards.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Returns null for a detached fragment unless the fix flag is disabled, in which case the
        // previously built wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Marking injected before the call means the injector runs at most once per instance,
            // even if it throws or calls back in.
            this.injected = true;
            ((ResetPasswordStepTwoFragment_GeneratedInjector)generatedComponent()).injectResetPasswordStepTwoFragment(
                    UnsafeCasts.<ResetPasswordStepTwoFragment>unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning into a wrapper of the inflater makes inflated views use the component manager's
        // context instead of the bare host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
