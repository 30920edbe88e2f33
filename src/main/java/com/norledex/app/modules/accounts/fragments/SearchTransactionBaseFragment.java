/*
 * Connects the fragment to Hilt dependency injection. Attaching wraps the host context once and
 * then injects the fragment through a lazily created component manager, cast to
 * SearchTransactionFragment_GeneratedInjector. getContext() and the layout inflater both hand out
 * wrapped contexts, so code and views that use them can reach the fragment component. The injected
 * flag makes the two onAttach overloads inject only once between them.
 */
package com.norledex.app.modules.accounts.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.framework.fragments.BaseDialogHeaderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class that injects SearchTransactionFragment when it is attached.
public abstract class SearchTransactionBaseFragment extends BaseDialogHeaderFragment implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper that gives access to the fragment component.
     */
    public ContextWrapper contextWrapper;
    /**
     * Whether Hilt's fragment getContext() fix is disabled.
     */
    public boolean contextFixDisabled;
    // Guards the lazy creation of the component manager
    public final Object componentManagerLock = new Object();

    /**
     * Written only inside componentManager(). It is volatile so that the unlocked read there never
     * sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    /**
     * AndroidX's onAttach(Context) can call onAttach(Activity), so inject() may run twice per
     * attach. This flag stops the second run.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // The superclass runs first so that a host context is available to wrap.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Reached only through componentManager(), under its lock, on the first request.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if a wrapper kept from an earlier attach resolves to a different activity than the
        // one now attaching.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's fragment factory, which uses it as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the component manager using double-checked locking.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Once the manager exists, callers return without taking the lock.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock means that when two threads both saw null, only
                // the first one creates the manager.
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Creates the context wrapper once and reads the getContext() fix flag.
     */
    public final void ensureContextWrapper() {
        // Only the first call creates the wrapper. Later attaches reuse it, which the
        // onAttach(Activity) check guards against.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once alongside the wrapper, which getContext() relies on.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through the lazily created manager; inject() casts the result to the injector type.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment with the fix enabled gets null here. With the fix disabled, it gets
        // the wrapper from its last attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        // If a host exists but no wrapper has been built yet, one is built here.
        ensureContextWrapper();
        return contextWrapper;
    }

    /** Inject the Fragment when the Fragment is attached to the parent Activity. */
    public void inject() {
        // Checked and set before injecting, so injection happens at most once per instance.
        if (!injected) {
            injected = true;
            ((SearchTransactionFragment_GeneratedInjector) generatedComponent())
                    .injectSearchTransactionFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    // Wraps the inflater's context so inflated views can reach the fragment component.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The inflater clone keeps its settings but uses a wrapper around its own context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
