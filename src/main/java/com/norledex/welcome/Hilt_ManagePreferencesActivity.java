/*
 * Base activity that injects `ManagePreferencesActivity`. A listener added in the constructor
 * calls `inject` once the context exists, and `inject` reaches the fields through the
 * `ManagePreferencesActivity_GeneratedInjector` view of the activity component. A lazily created,
 * lock-guarded component manager supplies that component and the saved-state holder. `onCreate`
 * sets the holder up and `onDestroy` clears it.
 */
package com.norledex.welcome;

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

public abstract class Hilt_ManagePreferencesActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile for the double-checked read in `componentManager`, where the first check
   * runs without the lock.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_ManagePreferencesActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * The listener fires within `ComponentActivity.onCreate`, before subclass code that may use the
   * injected fields.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Only the first caller inside the lock creates the manager, and later calls return the same
    // instance.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates a new component manager ({@link ActivityComponentManager}).
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set only for an application that is a `GeneratedComponentManager`. An invalid
    // holder gets the default view-model creation extras.
    if (getApplication() instanceof GeneratedComponentManager) {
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
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Because `injected` is set before the injector call, a second call makes no second injection.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ManagePreferencesActivity_GeneratedInjector) generatedComponent()).injectManagePreferencesActivity(UnsafeCasts.<ManagePreferencesActivity>unsafeCast(this));
    }
  }
}
