/*
 * Base activity that adds Hilt injection to a ParityActivity for the gift-certificate details
 * screen. A context-available listener calls inject once, and inject uses the lazily created
 * activity component to member-inject GiftCertificateDetailsActivity. onCreate gives the
 * component's SavedStateHandleHolder the default view-model creation extras when it is invalid,
 * and onDestroy clears that holder.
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

public abstract class Hilt_GiftCertificateDetailsActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * Lazily created via double-checked locking; volatile publishes the manager written under
   * componentManagerLock to threads that read it without the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_GiftCertificateDetailsActivity() {
    // Fires during onCreate before super.onCreate returns, so code after that call in the subclass
    // already sees injected fields.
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
    // Puts a Hilt-aware factory in front of the superclass default factory, so injected view
    // models such as the one whose state flow the screen collects can be built.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Once the flag is set, later calls return without touching the component again.
    if (!injected) {
      injected = true;
      ((GiftCertificateDetailsActivity_GeneratedInjector) this.generatedComponent()).injectGiftCertificateDetailsActivity(UnsafeCasts.<GiftCertificateDetailsActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is a GeneratedComponentManager; otherwise it
    // is left null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Supplies default creation extras to an invalid holder so SavedStateHandle-backed view
      // models can be created.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped setup; otherwise its state is cleared together with
    // the activity.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
