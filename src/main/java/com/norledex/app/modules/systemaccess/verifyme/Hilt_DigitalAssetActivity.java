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

/**
 * Base for the digital asset activity that wires Hilt injection and saved state around
 * AppBoyActivity.
 */
public abstract class Hilt_DigitalAssetActivity extends AppBoyActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The listener registered here calls inject once a context is available, before onCreate; tag
     * 5 selects this activity's case.
     */
    public Hilt_DigitalAssetActivity() {
        addOnContextAvailableListener(new ContextAvailableListener((DigitalAssetActivity) this, 5));
    }

    /**
     * The flag makes injection run at most once even if called again.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DigitalAssetActivity_GeneratedInjector) generatedComponent()).injectDigitalAssetActivity((DigitalAssetActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lets Hilt-built view models be created through the activity's default factory, falling back
     * to the base factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state is only set up when the application hosts a Hilt component; otherwise the
        // holder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras are set only when the holder is not yet valid, so an existing one keeps its
            // state.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null here means onCreate skipped setup, so there is nothing to clear.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Double-checked creation: the volatile field and the lock ensure one manager even if called
     * from several threads.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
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
}
