/*
 * Base activity that sets up dependency injection for RallarenFulfillMoneyRequestActivity. The
 * constructor registers a context-available listener that calls inject(). inject() gets the
 * activity component from a lazily created ActivityComponentManager and passes the concrete
 * subclass to that component's injector. The same manager gives onCreate the
 * SavedStateHandleHolder, which onDestroy clears. The default ViewModel factory is wrapped so that
 * Hilt can supply injected ViewModels.
 */
package com.norledex.rallaren.fulfillmoney;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.rallaren.RallarenBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RallarenFulfillMoneyRequestActivity extends RallarenBaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Created at most once, by double-checked locking in componentManager(); volatile so the null
   * check outside the lock sees a fully built instance.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so field injection happens once even if the context-available
   * callback fires more than once.
   */
  public boolean injected = false;

  public Hilt_RallarenFulfillMoneyRequestActivity() {
    // ComponentActivity dispatches context availability inside its onCreate, so injected fields
    // are already assigned when the subclass's super.onCreate returns.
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

  public void inject() {
    if (!injected) {
      injected = true;
      // The component for this activity implements the injector interface, which is what makes
      // this cast hold; the concrete subclass is then passed so its own fields can be assigned.
      RallarenFulfillMoneyRequestActivity_GeneratedInjector generatedInjector = ((RallarenFulfillMoneyRequestActivity_GeneratedInjector) generatedComponent());
      com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity _unsafeInjectedActivity = UnsafeCasts.unsafeCast(this);
      generatedInjector.injectRallarenFulfillMoneyRequestActivity(_unsafeInjectedActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is read only when the application is a component manager; otherwise
    // savedStateHandleHolder stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras so that ViewModels
      // backed by SavedStateHandle can still be created.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder setup; clearing it releases the holder when the
    // activity is destroyed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
