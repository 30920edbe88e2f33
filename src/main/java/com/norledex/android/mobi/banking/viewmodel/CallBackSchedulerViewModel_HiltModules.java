package com.norledex.android.mobi.banking.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to teach Hilt the set of @{@link androidx.lifecycle.ViewModel}s in the
 * component with which this module is installed.
 *
 * <p><b>WARNING:</b> Do not edit this class, it is auto-generated.
 */
@OriginatingElement(
    topLevelClass = CallBackSchedulerViewModel.class
)
public final class CallBackSchedulerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CallBackSchedulerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CallBackSchedulerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CallBackSchedulerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
