/*
 * Base activity that sets up dependency injection and saved-state support for DeepLinkActivity,
 * which its inject call treats it as. The constructor registers a context-available listener that
 * calls inject. inject asks componentManager for the activity component, which componentManager
 * creates lazily and only once. The component is then cast to DeepLinkActivity_GeneratedInjector
 * to fill the fields. onCreate attaches creation extras to the saved-state holder when the
 * application is a GeneratedComponentManager, and onDestroy clears that holder.
 */
package com.norledex.android.mobi.banking;

import android.os.Bundle;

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

public abstract class Hilt_DeepLinkActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * ComponentActivity dispatches context availability inside its onCreate, so injected fields are
   * set by the time super.onCreate returns.
   */
  public Hilt_DeepLinkActivity() {
    // Injection happens once a context is available.
    addOnContextAvailableListener(context -> inject());
  }

  /**
   * Returns the component from the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field means concurrent first callers still share one
    // manager.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag is set before injecting, so a repeated call is a no-op, and a failed injection is
    // not retried.
    if (!injected) {
      injected = true;
      ((DeepLinkActivity_GeneratedInjector) generatedComponent()).injectDeepLinkActivity(UnsafeCasts.<DeepLinkActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      // The application is a GeneratedComponentManager and we will manually manage saved state.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that is already
      // valid keeps its existing extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(
            getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, because
    // onCreate then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory, so ViewModels this activity asks for go through the
    // activity component first.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Cached component manager for this activity.
   */
  public volatile ActivityComponentManager activityComponentManager;

  /**
   * Final so that every thread synchronizes on the same lock object for the lifetime of the
   * activity.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;
}
