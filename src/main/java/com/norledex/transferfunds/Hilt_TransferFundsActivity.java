/*
 * Base activity that wires dependency injection into TransferFundsActivity. The component manager
 * is built lazily on first request and then reused. inject() asks the generated component to fill
 * the fields of TransferFundsActivity, and the injected flag limits this to one run. onCreate
 * takes the saved-state handle holder from that manager, and onDestroy clears it.
 */
package com.norledex.transferfunds;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.modules.onDemandRedemption.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransferFundsActivity extends ParityActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_TransferFundsActivity() {
        // The listener is registered in the constructor so that it is in place before the activity
        // receives its context.
        addOnContextAvailableListener(new ContextAvailableListener(this, 18));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking. Because the field is volatile, the unlocked read sees a
        // fully built manager. The second check inside the lock stops two racing threads from each
        // creating a manager.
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

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory so that view models can be supplied through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TransferFundsActivity_GeneratedInjector) generatedComponent()).injectTransferFundsActivity((TransferFundsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a generated component manager.
        // Otherwise savedStateHandleHolder stays null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolderBanner = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolderBanner;
            if (savedStateHandleHolderBanner.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolderBanner = this.savedStateHandleHolder;
        if (savedStateHandleHolderBanner != null) {
            savedStateHandleHolderBanner.clear();
        }
    }
}
