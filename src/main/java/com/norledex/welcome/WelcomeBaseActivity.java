/*
 * Base class for WelcomeActivity that connects it to Hilt dependency injection. It lazily builds
 * one ActivityComponentManager and hands out that manager's generated component. It injects the
 * activity at most once and routes view model creation through Hilt's factory. It also ties a
 * SavedStateHandleHolder to the activity's onCreate and onDestroy.
 */
package com.norledex.welcome;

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

public abstract class WelcomeBaseActivity extends AppBoyActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile ensures that the unlocked null check in componentManager sees a fully built manager
     * even when another thread created it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the activity's fields are injected at most once, however often inject is
     * called.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public WelcomeBaseActivity() {
        // The cast requires every concrete subclass to be a WelcomeActivity; any other subclass
        // throws ClassCastException while it is being constructed.
        addOnContextAvailableListener(new ContextAvailableListener((WelcomeActivity) this, 21));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking. The first check skips the lock once the manager exists.
        // The second check, inside the lock, stops two threads that both saw null from creating
        // two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder, dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the superclass factory lets Hilt create the view models it provides, while the
        // superclass factory still handles the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a call to inject made during injection does
            // nothing.
            this.injected = true;
            ((WelcomeActivity_GeneratedInjector) generatedComponent()).injectWelcomeActivity((WelcomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is itself a Hilt component manager.
        // Otherwise savedStateHandleHolder stays null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the activity's default view model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // This null check covers the case where onCreate never set the holder because the
        // application was not a component manager.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
