/*
 * Hilt base class for OtvcActivity. It creates the ActivityComponentManager lazily, only once,
 * under a lock, and exposes that manager's component for injection. inject runs the injection a
 * single time, guarded by the injected flag. onCreate and onDestroy manage the
 * SavedStateHandleHolder taken from the same component manager.
 */
package com.norledex.otvc.activity;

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

public abstract class Hilt_OtvcActivity extends AppBoyActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the unlocked read in componentManager() sees a fully built manager once
   * another thread has set it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_OtvcActivity() {
        super();
        // The listener is registered in the constructor so that it is in place before any context
        // becomes available to the activity.
        addOnContextAvailableListener(new ContextAvailableListener(this, 29));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking means the lock is taken only while the manager is still null. The
    // second check stops two racing threads from each creating a manager.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is assigned only when the application is a GeneratedComponentManager. Otherwise
    // it stays null, and onDestroy skips clear().
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated call returns at once and never
      // injects twice.
      injected = true;
      ((OtvcActivity_GeneratedInjector) generatedComponent()).injectOtvcActivity(UnsafeCasts.<OtvcActivity>unsafeCast(this));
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
