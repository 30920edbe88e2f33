/*
 * Base activity that wires Hilt field injection into account screens. The component manager is
 * created lazily and only once. The constructor registers a listener so injection runs as soon as
 * a context is available. onCreate hands view model creation extras to the saved state holder, and
 * onDestroy clears it.
 */
package com.norledex.app.modules.accounts.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableAccountActivity extends ParityDfaHelperActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager activityComponentManager = null;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so repeated context-available callbacks inject only once.
   */
  public boolean injected = false;

  public void inject() {
    if (!injected) {
      // Requires this instance to be an AccountDfaHelperActivity, since both this and the
      // generated component are cast for that class's injector.
      injected = true;
      ((AccountDfaHelperActivity_GeneratedInjector) generatedComponent())
              .injectAccountDfaHelperActivity((AccountDfaHelperActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable factory; componentManager() calls it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check under componentLock stops two threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public InjectableAccountActivity() {
    super();
    // Registered in the constructor so the callback is in place before the activity's context
    // first becomes available.
    addOnContextAvailableListener((Context context) -> inject());
  }

  /**
   * Injects view model instance created via {@link androidx.lifecycle.HiltViewModelFactory}
   */
  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models receive their dependencies, while the
    // wrapped factory still serves the others.
    return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Hand the creation extras to the saved state holder while it is still invalid
    if (getApplication() instanceof GeneratedComponentManager) {
      // Only when the application hosts a generated component; otherwise the holder stays null and
      // onDestroy skips clearing it.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // The null check covers activities whose application had no generated component.
      savedStateHandleHolder.clear();
    }
  }
}
