package com.norledex.app.modules.welvilia.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.injection.ActivityInjector;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base activity. Injection is triggered through a context-available listener, not in
 * onCreate.
 */
public abstract class Hilt_WelviLiaSettingsActivity extends ParityActivity implements GeneratedComponentManagerHolder {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    /** Manages the component and its generated instances. */
    public volatile ActivityComponentManager componentManager;

    /**
     * The lock for the component manager. Note: this is only locked when creating the component and should not be locked
     * for the full duration of generatedComponent().
     */
    public final Object componentManagerLock = new Object();

    /**
     * Flag indicating whether or not this class has been injected yet. {@link #inject()} is not called during this
     * class's {@link #onCreate(Bundle)} method.
     */
    public boolean injected = false;

    public Hilt_WelviLiaSettingsActivity() {
        super();
        // Injection runs when the context becomes available, before onCreate's body. The number
        // identifies this activity to the injector and differs from the other activity's value.
        addOnContextAvailableListener(new ActivityInjector(this,
                                                           29));
    }


    /**
     * Creates the component manager for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    /**
     * Returns a Dagger component to inject the {@link WelviLiaSettingsActivity}.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    /**
     * Provide the implementation of {@link dagger.hilt.internal.GeneratedComponentManager}, creating it lazily.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field makes the unlocked read safe, and the lock
        // ensures the manager is created exactly once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    /** Injection entry-point using the generated {@link dagger.hilt.internal.GeneratedComponent}. */
    public void inject() {
        // The flag makes repeated calls do nothing, so members are injected once.
        if (!injected) {
            injected = true;
            ((WelviLiaSettingsActivity_GeneratedInjector) this.generatedComponent()).injectWelviLiaSettingsActivity(
                (WelviLiaSettingsActivity) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models resolve first.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state holder is only set up when the application hosts Hilt components.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager legacyCm= componentManager();
            savedStateHandleHolder = legacyCm.getSavedStateHandleHolder();

            // Extras are supplied only when the holder has none yet.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The holder is null if onCreate skipped the Hilt branch, hence the null check.
        super.onDestroy();
        /**
         * Clear the SavedStateHandle data.
         */
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
