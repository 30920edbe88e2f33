/*
 * Hilt_ResetPasswordFaqActivity is the Hilt base for ResetPasswordFaqActivity. It builds one
 * ActivityComponentManager lazily, and generatedComponent() reads through it. inject() casts that
 * component to ResetPasswordFaqActivity_GeneratedInjector and fills fields at most once. It also
 * ties a SavedStateHandleHolder to the activity lifecycle, fetching it in onCreate and clearing it
 * in onDestroy.
 */
package com.norledex.password.ui;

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

public abstract class Hilt_ResetPasswordFaqActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so readers outside the lock never see a half-published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ResetPasswordFaqActivity() {
    super();
    // Registered in the constructor so it is already attached when the context becomes available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 16));
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // First test without the lock for speed once set, second test under the lock so that
    // concurrent first calls create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first makes later calls, and calls made while injection runs, do nothing.
      injected = true;
      ((ResetPasswordFaqActivity_GeneratedInjector) generatedComponent()).injectResetPasswordFaqActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An already valid holder keeps its state; only an invalid one receives the activity's
      // default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder can be null here, because onCreate assigns it only when the application
    // implements GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
