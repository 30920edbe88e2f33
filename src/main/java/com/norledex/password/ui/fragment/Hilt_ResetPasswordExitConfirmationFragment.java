/*
 * Base class for the ResetPasswordExitConfirmationFragment dialog that injects its dependencies
 * when it is attached. It extends DialogFragment and is otherwise built like the other
 * reset-password bases. Attach wraps the host context once, a FragmentComponentManager is built
 * lazily under a lock, and the fragment's fields are filled once through
 * ResetPasswordExitConfirmationFragment_GeneratedInjector. getContext and inflation reuse the same
 * wrapper, which must exist before inject runs.
 */
package com.norledex.password.ui.fragment;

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

public abstract class Hilt_ResetPasswordExitConfirmationFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * This field is volatile because the double-checked read in componentManager happens outside
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is first built. It decides whether getContext
     * still answers after detach.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    public final Object componentManagerLock;

    /**
     * There is no layout id here, because DialogFragment is created through its no-argument
     * constructor.
     */
    public Hilt_ResetPasswordExitConfirmationFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Both null tests are needed: the outer one avoids locking once the manager is set, and the
     * inner one stops a duplicate manager under a race.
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
        // A repeated attach is accepted only from the activity the existing wrapper belongs to,
        // since ensureContextWrapper never replaces a wrapper.
        Preconditions.checkState(this.contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @CallSuper
    public void onAttach(Context context) {
        // Both overloads may fire for one attach. The wrapper null check and the injected flag
        // make the second pass a no-op.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Returns null whenever the host context is gone, unless the fix is disabled. In that case
        // the cached wrapper is returned.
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
            // The flag is marked first, so a nested or repeated call cannot inject twice.
            this.injected = true;
            ((ResetPasswordExitConfirmationFragment_GeneratedInjector)generatedComponent()).injectResetPasswordExitConfirmationFragment(
                    UnsafeCasts.<ResetPasswordExitConfirmationFragment>unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a context wrapping this dialog, so inflated views do not see
        // only the host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
