package com.norledex.app.modules.solutions;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;

import app.injection.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolutionsActivity
    extends ParityActivity implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_SolutionsActivity() {
    // Injection runs once a context becomes available, before onCreate, so injected fields exist
    // by the time the activity body uses them.
    addOnContextAvailableListener(new ActivityInjector((SolutionsActivity) this, 5));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field makes a manager published by one thread visible
    // to others, and the lock ensures only one is ever created.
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

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application with a generated component can supply a saved-state holder; otherwise
    // the holder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so the default ones are attached before any
      // SavedStateHandle is requested.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
    // Wraps the default factory so view models can receive injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  /**
   * Guarded by the flag so a repeated context callback never injects twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      SolutionsActivity_GeneratedInjector injector = ((SolutionsActivity_GeneratedInjector)generatedComponent());
      // This abstract base is only ever instantiated as SolutionsActivity, which makes the
      // unchecked cast hold.
      SolutionsActivity solutionsActivity = UnsafeCasts.unsafeCast(this);
      injector.injectSolutionsActivity(solutionsActivity);
    }
  }
}
