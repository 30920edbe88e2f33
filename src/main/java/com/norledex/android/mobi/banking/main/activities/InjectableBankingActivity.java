/*
 * Gives a banking activity its Hilt activity component and runs member injection for it once per
 * instance. The injection happens before code placed after super.onCreate runs. The component
 * manager is built lazily and shared by componentManager and generatedComponent. inject is fired
 * by a context-available listener registered in the constructor, so it runs when ComponentActivity
 * reports the context at the start of onCreate. The saved-state holder is fetched in onCreate and
 * released in onDestroy.
 */
package com.norledex.android.mobi.banking.main.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableBankingActivity extends BankingActivity implements GeneratedComponentManagerHolder {

	public volatile ActivityComponentManager cachedComponentManager;
	public SavedStateHandleHolder savedStateHolder;
	public final Object lock = new Object();
	public boolean injected = false;

	public InjectableBankingActivity() {
		super();
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(@NonNull Context context) {
				inject();
			}
		});
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked locking: the volatile field lets the unlocked read see a fully built
		// manager, and the second null check under the lock stops two threads from each creating
		// one.
		if (cachedComponentManager == null) {
			synchronized (lock) {
				if (cachedComponentManager == null) {
					cachedComponentManager = createComponentManager();
				}
			}
		}
		return cachedComponentManager;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public void inject() {
		// The flag turns any repeated context-available callback into a no-op.
		if (!injected) {
			injected = true;
			((MainActivity_GeneratedInjector) generatedComponent())
					.injectMainActivity(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	@NonNull
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass factory so view models can also be created from the activity's Hilt
		// component.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHolder = componentManager().getSavedStateHandleHolder();
			// Extras are supplied only while the holder reports itself invalid.
			if (savedStateHolder.isInvalid()) {
				savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Null when the application was not a GeneratedComponentManager during onCreate, so
		// nothing was fetched and nothing needs clearing.
		if (savedStateHolder != null) {
			savedStateHolder.clear();
		}
	}
}
