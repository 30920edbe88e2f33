/*
 * Builds LauncherActionNavigation objects for Dagger from a Context bound under the Hilt
 * application-context qualifier. create wraps the context provider once, and each get then
 * resolves the context and passes it to newInstance, the single place that calls the constructor.
 */
package com.norledex.android.mobi.banking.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LauncherActionNavigation_Factory implements Factory<LauncherActionNavigation> {
  public final Provider<Context> contextProvider;

  public LauncherActionNavigation_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LauncherActionNavigation get() {
    // Nothing is cached here, so each call yields a new object.
    return newInstance(contextProvider.get());
  }

  public static LauncherActionNavigation_Factory create(Provider<Context> contextProvider) {
    return new LauncherActionNavigation_Factory(contextProvider);
  }

  public static LauncherActionNavigation newInstance(Context context) {
    return new LauncherActionNavigation(context);
  }
}
