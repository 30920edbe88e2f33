/*
 * Base activity that ties TalvoLorActivity to its Hilt activity component. The component manager
 * is created lazily on first use, and generatedComponent() resolves through it. inject() casts
 * that component to TalvoLorActivity_GeneratedInjector to fill the subclass's members at most
 * once. In onCreate, when the Application is itself a component holder, the activity takes a
 * saved-state handle holder from its manager and clears it again in onDestroy. The view-model
 * factory is wrapped so Hilt view models resolve against this activity.
 */
package com.norledex.talvolor.ui;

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

/**
 * Base class that sets up Hilt injection for {@link TalvoLorActivity}.
 */
public abstract class Hilt_TalvoLorActivity extends ParityActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Created by componentManager(); volatile so a thread reading it outside the lock sees a fully
   * built instance.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call and never reset in this class, so an activity instance is
   * injected at most once.
   */
  public boolean injected = false;

  public Hilt_TalvoLorActivity() {
    // Registered in the constructor so it is in place before androidx delivers the
    // context-available callback, which comes ahead of onCreate.
    addOnContextAvailableListener(new ContextAvailableListener(this, 23));
  }

  /**
   * Wraps the default factory so that Hilt view models can be created.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check keeps two threads that both saw null from building two managers.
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((TalvoLorActivity_GeneratedInjector) this.generatedComponent()).injectTalvoLorActivity(UnsafeCasts.<TalvoLorActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public  void onCreate(@Nullable Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Only when the Application is a Hilt component holder is the holder fetched; otherwise
  // savedStateHandleHolder stays null.
  if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid is given this activity's default view-model creation
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
  }
}

  @Override
  public  void onDestroy() {
  super.onDestroy();
  // Null when onCreate skipped the holder, so there is nothing to clear.
  if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
  }
}
}
