/*
 * Base activity that adds Hilt injection to an AppBoyActivity. A context-available listener calls
 * inject once, and inject asks the lazily created activity component for the
 * AccountDetailsActivity injector. onCreate links the component's SavedStateHandleHolder to the
 * default view-model creation extras, and onDestroy clears it.
 */
package com.norledex.app.modules.accounts.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountDetailsActivity extends AppBoyActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily with double-checked locking; volatile makes a manager written under
   * componentManagerLock visible to threads that read it without the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AccountDetailsActivity() {
    // The callback fires during onCreate before super.onCreate returns, so injected fields are
    // ready for subclass code that runs after that call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models receive Hilt-provided dependencies, with the
    // superclass factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so members are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((AccountDetailsActivity_GeneratedInjector) this.generatedComponent()).injectAccountDetailsActivity(UnsafeCasts.<AccountDetailsActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application that is a GeneratedComponentManager has a component to read the holder
    // from; otherwise the holder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras, so SavedStateHandle-backed view
      // models can be created.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped the setup above; clearing it drops the holder's
    // state along with the activity.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
