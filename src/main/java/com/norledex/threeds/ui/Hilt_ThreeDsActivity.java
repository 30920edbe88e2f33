/*
 * Base activity that sets up dependency injection for ThreeDsActivity. The constructor registers a
 * context listener that calls inject(), and inject() casts the activity's component to
 * ThreeDsActivity_GeneratedInjector to fill its fields. The component manager is created lazily
 * behind a lock. onCreate and onDestroy manage a SavedStateHandleHolder, and the default ViewModel
 * factory is routed through the activity component.
 */
package com.norledex.threeds.ui;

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

public abstract class Hilt_ThreeDsActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager written inside the lock is fully visible to threads that read it in the
   * unsynchronized first check.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if inject() is reached again for the same activity.
   */
  private boolean injected = false;

  public Hilt_ThreeDsActivity() {
    // Injection is tied to the context becoming available, so subclasses get their fields filled
    // without calling inject() themselves.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists. The inner
    // check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager that holds the component for this activity. Override this
   * instead of {@link #componentManager()} if modifications need to be made to the component or if a
   * custom component manager is to be used.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Set only in onCreate when the application is a GeneratedComponentManager, so it may stay null
   * for the activity's whole life.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent factory so ViewModels can be created through the activity's component. The
    // parent factory is passed along, presumably for ViewModels the component does not handle.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector call, so a re-entrant call during injection returns at
    // once instead of injecting a second time.
    if (!injected) {
      injected = true;
      ((ThreeDsActivity_GeneratedInjector) generatedComponent()).injectThreeDsActivity(UnsafeCasts.<ThreeDsActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without an application that holds a component, the holder is never fetched and onDestroy's
    // null check skips the cleanup.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the activity's current default creation extras so saved-state
      // handles can be built from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing releases the extras held for this activity. The null check covers the case where
    // onCreate skipped the setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
