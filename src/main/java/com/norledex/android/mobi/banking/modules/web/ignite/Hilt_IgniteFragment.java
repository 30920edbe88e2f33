/*
 * Base fragment that wires dependency injection into the fragment lifecycle. On attach, it wraps
 * the host context so the Hilt component can be found from it, then injects the IgniteFragment
 * subclass once. The component manager is built lazily under double-checked locking and backs
 * generatedComponent, inject and the context wrapper. getContext and onGetLayoutInflater both hand
 * out wrapped contexts, and the default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package com.norledex.android.mobi.banking.modules.web.ignite;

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

public abstract class Hilt_IgniteFragment extends Fragment implements GeneratedComponentManagerHolder  {

    /**
     * Built on the first ensureContextWrapper call that finds it null. It is kept for later
     * attaches, which the onAttach(Activity) check compares against.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context only when the wrapper is first built, and false until then. When
     * true, getContext returns the wrapper even while detached.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag limits injection to one run per instance.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A second attach is allowed only if the stored wrapper resolves to the same activity.
        // Attaching the same instance to a different activity fails this check.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                    + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    // Returns null while detached unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        // After the first wrap this call does nothing, so every non-null return is the same
        // wrapper object.
        ensureContextWrapper();
        return componentContext;
    }

    // The cloned inflater's context is wrapped so that the Hilt component
    // stays reachable via GeneratedComponentManager.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    /**
     * Wraps only once; a later base context, such as after reattaching, is not rewrapped.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before calling the injector, so a nested inject call during
            // injection does not run it again.
            injected = true;
            ((IgniteFragment_GeneratedInjector) generatedComponent())
                    .injectIgniteFragment(UnsafeCasts.<IgniteFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's own default factory to Hilt's fragment factory as the base.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_IgniteFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
