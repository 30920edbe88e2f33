/*
 * Supplies RallarenActivity's Hilt plumbing: a lazily built activity component, a Hilt-aware
 * ViewModel factory, one-time member injection and a saved-state holder tied to the activity's
 * lifecycle. The constructor registers a context listener, onCreate fetches the holder from the
 * component manager, and onDestroy clears it.
 */
package com.norledex.rallaren;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.app.modules.onDemandRedemption.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class that gives RallarenActivity its Hilt activity component and ViewModel
 * factory. The component manager is created lazily and shared by every caller.
 */
public abstract class Hilt_RallarenActivity extends RallarenBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null unless onCreate ran with an application that is a GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager activityComponentManager;

    // Guards lazy creation of the component manager
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_RallarenActivity() {
        // Registered at construction, so the listener is already in place before onCreate makes
        // the context available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking. The volatile field makes a manager published by one
        // thread fully visible to other threads, and the second null test inside the lock stops
        // two threads from each building one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate instead of replacing it
        // outright.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so repeated calls do nothing and members are injected
        // at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((RallarenActivity_GeneratedInjector) generatedComponent()).injectRallarenActivity((RallarenActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is not a Hilt component holder, which leaves the holder
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras are attached only when the holder reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose onCreate took the skip branch.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
