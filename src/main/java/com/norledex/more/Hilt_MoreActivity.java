/*
 * Hilt base class for MoreActivity that sets up its dependency-injection component and saved-state
 * support. The component manager is created lazily on first use and then shared;
 * generatedComponent() and inject() both go through it. inject() casts the component to
 * MoreActivity_GeneratedInjector and fills the activity's fields at most once. onCreate() attaches
 * a SavedStateHandleHolder only when the application hosts a Hilt component, and onDestroy()
 * clears it.
 */
package com.norledex.more;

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

public abstract class Hilt_MoreActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  // Set in onCreate() and cleared in onDestroy().
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that a thread reading this field outside the lock sees a fully built manager,
   * which the double-checked locking in componentManager() depends on.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MoreActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 13));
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
    // The first check skips locking once the manager exists. The second check, inside the lock,
    // stops two racing threads from each creating a manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes injection idempotent: a second call returns without touching the component,
    // so fields are never overwritten.
    if (!injected) {
      injected = true;
      ((MoreActivity_GeneratedInjector) generatedComponent()).injectMoreActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a Hilt component manager, the holder stays null and onDestroy()
    // skips clear().
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder; a holder that is already valid is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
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
