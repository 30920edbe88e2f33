/*
 * Base class for BillPaymentActivity that wires dependency injection and saved-state support into
 * the activity lifecycle. The component manager is created lazily and shared by
 * generatedComponent, onCreate and inject. inject casts the component to
 * BillPaymentActivity_GeneratedInjector to fill the activity's fields. onCreate attaches a
 * SavedStateHandleHolder and onDestroy clears it. The default ViewModel factory is wrapped so view
 * models can receive injected dependencies.
 */
package com.norledex.billpayment.ui;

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

public abstract class Hilt_BillPaymentActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked locking in componentManager() publish a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_BillPaymentActivity() {
    // Injects the activity as soon as a context is available
    addOnContextAvailableListener(new HiltContextAvailableListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check keeps the common path free of locking. The second check inside the lock
    // stops two threads from each creating a manager.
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
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application hosts Hilt's component manager. Otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing it.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      if (holder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so fields are injected at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      BillPaymentActivity_GeneratedInjector injector = ((BillPaymentActivity_GeneratedInjector) generatedComponent());
      injector.injectBillPaymentActivity(UnsafeCasts.<BillPaymentActivity>unsafeCast(this));
    }
  }
}
