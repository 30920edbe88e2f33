/*
 * Base activity that adds Hilt injection to a ParityActivity. A context-available listener calls
 * inject once, which member-injects ReplaceLostStolenCardActivity through the lazily created
 * activity component. onCreate hands the component's SavedStateHandleHolder the default view-model
 * creation extras when needed, and onDestroy clears the holder.
 */
package com.norledex.app.modules.accounts.activities;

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

public abstract class Hilt_ReplaceLostStolenCardActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily under double-checked locking; volatile guarantees that other threads see the
   * manager once it has been assigned under componentManagerLock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReplaceLostStolenCardActivity() {
    // Runs during onCreate before super.onCreate returns, so injected fields are available to
    // subclass code that follows that call.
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
    // Returns a Hilt-aware factory that wraps the superclass default one, so view models can be
    // given injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Setting the flag first makes any later call return immediately, so injection happens once
    // per instance.
    if (!injected) {
      injected = true;
      ((ReplaceLostStolenCardActivity_GeneratedInjector) this.generatedComponent()).injectReplaceLostStolenCardActivity(UnsafeCasts.<ReplaceLostStolenCardActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is obtained only from a GeneratedComponentManager application; in any other case
    // it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is filled with default creation extras so SavedStateHandle-backed view
      // models can be created.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skipped when onCreate never set the holder; otherwise the holder's state is cleared when the
    // activity is destroyed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
