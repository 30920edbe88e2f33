/*
 * Base class for LinkAccountActivity that sets up its dependency-injection component and its
 * saved-state handling. The component manager is created once, on first use, and backs
 * generatedComponent. inject casts that component to LinkAccountActivity_GeneratedInjector to fill
 * the activity's fields, and the injected flag makes inject run at most once. onCreate and
 * onDestroy manage the SavedStateHandleHolder, and the ViewModel factory is wrapped so that
 * injected view models can be created.
 */
package com.norledex.linkaccount.ui;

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

public abstract class Hilt_LinkAccountActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  // Created lazily with double-checked locking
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

  public void inject() {
    // The flag is set before the injector runs, so any later call returns at once.
    if (!injected) {
      injected = true;
      ((LinkAccountActivity_GeneratedInjector) this.generatedComponent()).injectLinkAccountActivity(UnsafeCasts.<LinkAccountActivity>unsafeCast(this));
    }
  }

  public Hilt_LinkAccountActivity() {
    super();
    // Added in the constructor so the listener is registered before the activity's context becomes
    // available.
    addOnContextAvailableListener(new ContextAvailableListener(this,12));
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application exposes a component; if that holder is
    // invalid, it receives the default ViewModel creation extras.
    if (getApplication() instanceof GeneratedComponentManager &&
        (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Still null when onCreate skipped the holder, in which case nothing is cleared.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
