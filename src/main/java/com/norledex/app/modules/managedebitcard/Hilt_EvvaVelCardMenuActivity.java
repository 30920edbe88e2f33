/*
 * Base activity that has Hilt inject the concrete EvvaVelCardMenuActivity once the activity's
 * context becomes available. The component manager is created lazily, at most once, and
 * generatedComponent() casts its component to the generated injector. The injected flag stops
 * later calls to inject() from injecting a second time. ViewModel creation is sent through Hilt's
 * activity factory, wrapped around the superclass default.
 */
package com.norledex.app.modules.managedebitcard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EvvaVelCardMenuActivity extends ParityActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the unlocked first null check in componentManager() sees a manager published by
    * another thread.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_EvvaVelCardMenuActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registered in the constructor so injection happens before the subclass uses its injected
      // fields.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            inject();
         }
      });
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked lazy creation of the component manager
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Public and non-final, so a subclass can supply a different manager; it is called at most
    * once, under the lock.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory as the delegate for the Hilt-aware factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Idempotent: the flag is set before injecting, so only the first call injects.
    */
   public void inject() {
      if(!this.injected) {
         this.injected = true;
         ((EvvaVelCardMenuActivity_GeneratedInjector)this.generatedComponent()).injectEvvaVelCardMenuActivity(UnsafeCasts.<EvvaVelCardMenuActivity>unsafeCast(this));
      }

   }
}
