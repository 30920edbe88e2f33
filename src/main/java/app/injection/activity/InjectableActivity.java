/*
 * Base activity that injects its members through a Hilt activity component. The constructor
 * registers an injector listener for when the context is available. generatedComponent and inject
 * both go through one lazily built, shared component manager. onCreate prepares the saved-state
 * handle holder, and onDestroy clears it.
 */
package app.injection.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.modules.systemaccess.NicknameActivity;
import com.norledex.app.modules.systemaccess.NicknameActivity_GeneratedInjector;

import app.injection.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity extends ParityActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager from any
     * thread.
     */
    public volatile ActivityComponentManager activityComponentManager;

    /**
     * Monitor for building the component manager; final so every thread locks the same object.
     */
    public final Object componentLock;

    /**
     * Set before the injection call so that inject performs the injection at most once per
     * instance.
     */
    public boolean injected;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector((NicknameActivity) this, 6));
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second, under the lock, stops
        // two threads from each creating one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((NicknameActivity_GeneratedInjector) generatedComponent()).injectNicknameActivity((NicknameActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets the default creation extras, so a holder that already
            // has them keeps its state.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder stays null when onCreate skipped it because the application is not a
        // generated component manager, so this check is needed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

}
