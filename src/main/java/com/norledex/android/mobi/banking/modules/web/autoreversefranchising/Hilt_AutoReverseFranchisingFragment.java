/*
 * Hilt base for AutoReverseFranchisingFragment. Both onAttach overloads build the Hilt context
 * wrapper once and then inject once. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater into a wrapper, so inflated views see the fragment's component. The
 * component manager is built lazily with double-checked locking and shared by generatedComponent
 * and inject.
 */
package com.norledex.android.mobi.banking.modules.web.autoreversefranchising;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.framework.controllers.multiuse.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AutoReverseFranchisingFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper and never reset. onAttach(Activity) compares its activity
     * with this wrapper's activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper and false until then.
     */
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // If the superclass already routed this call through onAttach(Activity), the wrapper and
        // injection are done and these two calls do nothing.
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids the lock once a manager exists, and the inner check prevents two
        // threads from both creating one.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a fragment that already has a wrapper is attached to a different activity.
        // The wrapper and the injected fields were built for the first activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper, so it keeps the first attached context even
        // across later detaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, and this normally returns null as a plain
        // fragment would. With the fix disabled, the existing wrapper is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before injecting, so the second onAttach path and any later calls are no-ops.
        if (!injected) {
            injected = true;
            ((AutoReverseFranchisingFragment_GeneratedInjector) generatedComponent()).injectAutoReverseFranchisingFragment(UnsafeCasts.<AutoReverseFranchisingFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a Hilt-aware wrapper around the original inflater's context.
        return original
                .cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
