/*
 * Base activity that adds Hilt injection to a ParityActivity. A context-available listener calls
 * inject once, which casts the lazily created activity component to the MerchantInfoActivity
 * injector. onCreate prepares the component's SavedStateHandleHolder with default view-model
 * creation extras when it is invalid, and onDestroy clears the holder.
 */
package com.norledex.app.modules.accounts.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MerchantInfoActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * Initialised on first access with double-checked locking; volatile makes the assignment made
   * under the lock visible to lock-free readers.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MerchantInfoActivity() {
    // The callback is invoked during onCreate before super.onCreate returns, which makes injected
    // fields usable right after that call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Layers Hilt's factory over the superclass default, so view models can receive injected
    // dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Repeated calls are no-ops once the flag is set, which keeps member injection to a single
    // pass.
    if (!injected) {
      injected = true;
      ((MerchantInfoActivity_GeneratedInjector) this.generatedComponent()).injectMerchantInfoActivity(UnsafeCasts.<MerchantInfoActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a GeneratedComponentManager application gives access to the holder; with any other
    // application it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Default creation extras are attached only while the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where onCreate did not fetch a holder; otherwise clearing
    // ends its state with the activity.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
