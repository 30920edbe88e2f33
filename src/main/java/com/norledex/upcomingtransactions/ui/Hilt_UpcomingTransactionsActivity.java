/*
 * Base activity that injects UpcomingTransactionsActivity through Hilt. The constructor registers
 * a context listener that calls inject, which gets the injector from the lazily built activity
 * component and runs it once. onCreate gives the saved state holder the default view model
 * creation extras. getDefaultViewModelProviderFactory sends view model creation through Hilt's
 * factory, and onDestroy clears the holder.
 */
package com.norledex.upcomingtransactions.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.tools.NavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpcomingTransactionsActivity extends NavigationActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager that
     * another thread stored.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that member injection runs at most once per instance.
     */
    public boolean injected = false;

    public Hilt_UpcomingTransactionsActivity() {
        // Registered in the constructor, so the listener is in place before the activity receives
        // its context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                Hilt_UpcomingTransactionsActivity.this.inject();
            }
        });
    }

    /**
     * Stays null unless onCreate finds that the application is a Hilt component manager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /*
     * Hands the default view model creation extras to the saved state holder when it is not yet valid.
     */
    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentManager, the holder is never fetched and
        // the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports itself invalid, so a holder that
            // is already valid keeps its current extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the component manager, creating it lazily under a lock on first use.
     */
    @Override
    @NonNull
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    @NonNull
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    @Nullable
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, which falls back to the
        // superclass factory for view models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this Activity instance once, when its context becomes available.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a repeated or nested call to inject
            // cannot run the injection again.
            injected = true;
            ((UpcomingTransactionsActivity_GeneratedInjector) generatedComponent()).injectUpcomingTransactionsActivity(UnsafeCasts.<UpcomingTransactionsActivity>unsafeCast(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check is needed because onCreate assigns the holder only when the application
        // is a component manager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
