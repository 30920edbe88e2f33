/*
 * Creates OtvcInterceptor objects for Dagger from a ValidationSessionStore, a
 * LauncherActionNavigation and an Integer. LauncherActionNavigation is the type
 * LauncherActionNavigation_Factory builds from the application Context. create stores the three
 * providers, and each get resolves them in constructor order and passes them to newInstance, which
 * calls the constructor.
 */
package com.norledex.android.mobi.banking.service.interceptors;

import com.norledex.android.mobi.banking.modules.verification.ValidationSessionStore;
import com.norledex.android.mobi.banking.navigation.LauncherActionNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OtvcInterceptor_Factory implements Factory<OtvcInterceptor> {
  public final Provider<ValidationSessionStore> validationSessionStoreProvider;

  public final Provider<LauncherActionNavigation> launcherActionNavigationProvider;

  /**
   * Unboxed into the int parameter newInstance names numberOfAttemptsAllowed, so a null Integer
   * would make get throw NullPointerException.
   */
  public final Provider<Integer> integerProvider;

  public OtvcInterceptor_Factory(Provider<ValidationSessionStore> validationSessionStoreProvider,
      Provider<LauncherActionNavigation> launcherActionNavigationProvider,
      Provider<Integer> integerProvider) {
    this.validationSessionStoreProvider = validationSessionStoreProvider;
    this.launcherActionNavigationProvider = launcherActionNavigationProvider;
    this.integerProvider = integerProvider;
  }

  @Override
  public OtvcInterceptor get() {
    // All three providers are read again on each call, so the factory keeps no interceptor between
    // calls.
    return newInstance(validationSessionStoreProvider.get(), launcherActionNavigationProvider.get(), integerProvider.get());
  }

  public static OtvcInterceptor_Factory create(
      Provider<ValidationSessionStore> validationSessionStoreProvider,
      Provider<LauncherActionNavigation> launcherActionNavigationProvider,
      Provider<Integer> integerProvider) {
    return new OtvcInterceptor_Factory(validationSessionStoreProvider, launcherActionNavigationProvider, integerProvider);
  }

  /**
   * Takes already resolved values, so direct callers pass the attempt count as a plain int.
   */
  public static OtvcInterceptor newInstance(ValidationSessionStore validationSessionStore,
      LauncherActionNavigation launcherActionNavigation, int numberOfAttemptsAllowed) {
    return new OtvcInterceptor(validationSessionStore, launcherActionNavigation, numberOfAttemptsAllowed);
  }
}
