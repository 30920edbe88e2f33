/*
 * Base activity that connects WebActivity to Hilt. The component manager is created lazily, once,
 * and generatedComponent, inject and onCreate all use it. inject applies the WebActivity injector
 * at most once, guarded by the injected flag. onCreate binds the saved-state holder only when the
 * application exposes a component, and onDestroy clears that holder.
 */
package com.norledex.android.mobi.banking.modules.web;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.app.modules.onDemandRedemption.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebActivity extends AppBoyActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check in componentManager sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Registers a context-available listener at construction time, before onCreate runs.
     */
    public Hilt_WebActivity() {
        super();

        // Implements OnContextAvailableListener
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 25));
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so repeated calls do nothing, and a failed injection
        // is not retried.
        if (!injected) {
            injected = true;
            ((WebActivity_GeneratedInjector) generatedComponent()).injectWebActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no application component, savedStateHandleHolder stays null, and onDestroy then
        // skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is refilled with the activity's default view-model creation
            // extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
