/*
 * Sets up Dagger Hilt injection for GooglePushPayLandingActivity. It lazily builds one
 * ActivityComponentManager per activity and injects the activity through that manager's component
 * once the context is available. View-model creation is routed through Hilt's activity factory.
 * When the application is a GeneratedComponentManager, onCreate fetches the SavedStateHandleHolder
 * from the same manager, and onDestroy clears it.
 */
package com.norledex.googlepushpay.activities;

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

public abstract class Hilt_GooglePushPayLandingActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(). It is volatile so that a thread reading it without the
   * lock sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so inject() injects at most once however often it is called.
   */
  public boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips synchronizing after the first call, and the
    // locked check stops two threads from each creating a manager.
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
    // Wraps the superclass's default factory so that view models come from Hilt's activity
    // factory, with the original factory passed along.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_GooglePushPayLandingActivity() {
    super();
    // Injection waits for this callback rather than running in the constructor, where the activity
    // has no context yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component is cast to the activity's injector interface; a component without that
      // interface fails here with ClassCastException.
      GooglePushPayLandingActivity_GeneratedInjector injector = ((GooglePushPayLandingActivity_GeneratedInjector) generatedComponent());
      GooglePushPayLandingActivity cardManagementHelper = (GooglePushPayLandingActivity) UnsafeCasts.unsafeCast(this);
      injector.injectGooglePushPayLandingActivity(cardManagementHelper);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With any other application, savedStateHandleHolder stays null, which onDestroy checks before
    // clearing.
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

  public SavedStateHandleHolder savedStateHandleHolder;
}
