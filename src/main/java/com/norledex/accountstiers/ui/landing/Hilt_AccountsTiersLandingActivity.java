/*
 * Base activity that gives AccountsTiersLandingActivity its Hilt component. It lazily creates one
 * ActivityComponentManager, wires saved state handles into view model creation, and injects the
 * activity once. The constructor registers a context listener. onCreate prepares the
 * SavedStateHandleHolder when the application holds a generated component, and onDestroy clears
 * that holder.
 */
package com.norledex.accountstiers.ui.landing;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.injection.ActivityInjector;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountsTiersLandingActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager sees a fully built manager without
   * taking the lock on later calls.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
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

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so an already valid holder is
      // left untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from the superclass so view models are created through Hilt's
    // activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Can still be null if the application was not a GeneratedComponentManager, because onCreate
    // never set it then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The flag is set before injecting, so a second call, even a re-entrant one, returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((AccountsTiersLandingActivity_GeneratedInjector) generatedComponent()).injectAccountsTiersLandingActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  public Hilt_AccountsTiersLandingActivity() {
    // Registered in the constructor, so the listener is in place before the activity's context
    // becomes available ahead of onCreate.
    addOnContextAvailableListener(new ActivityInjector(this, 10));
  }
}
