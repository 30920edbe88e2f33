/*
 * Base activity that brings dependency injection into the verify-me sign-on activity. The
 * constructor registers a context-available listener built from this activity with code 6. inject
 * runs the generated injector only once, tracked by the injected flag. A component manager created
 * on first use under a lock provides the generated component and the saved-state handle holder,
 * which onCreate stores and onDestroy clears. The default view-model factory is wrapped by Hilt's
 * activity factory.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.app.modules.onDemandRedemption.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerifyMeSignOnActivity extends AppBoyActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, so that the manager assigned inside the lock is seen by later unlocked reads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector call, so repeated calls to inject inject the fields only once.
     */
    public boolean injected = false;

    public Hilt_VerifyMeSignOnActivity() {
        addOnContextAvailableListener(new ContextAvailableListener((VerifyMeSignOnActivity) this, 6));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VerifyMeSignOnActivity_GeneratedInjector) generatedComponent()).injectVerifyMeSignOnActivity((VerifyMeSignOnActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models of this activity be built from the injection graph, with the
        // framework's default factory kept as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application does not host generated components, the holder is never set and
        // stays null through onDestroy.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the default creation extras so that saved state is ready
            // for view models.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The null check covers activities whose onCreate skipped setting the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The first null check skips the lock once the manager exists; the second, inside the
        // lock, lets only one thread create it.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs at most once per activity through componentManager and can be overridden to supply
     * another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
