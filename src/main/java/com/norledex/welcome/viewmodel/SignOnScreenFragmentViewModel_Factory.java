/*
 * Each get() resolves the DalsaLioService provider again and passes the result through
 * newInstance, so every call yields a new view model, while create only wraps the provider.
 */
package com.norledex.welcome.viewmodel;

import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that builds SignOnScreenFragmentViewModel from its single DalsaLioService
 * provider.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SignOnScreenFragmentViewModel_Factory implements Factory<SignOnScreenFragmentViewModel> {
  /**
   * Supplies the one constructor dependency, and its binding decides whether the same service
   * instance is shared.
   */
  public final Provider<DalsaLioService> dalsaLioProvider;

  public SignOnScreenFragmentViewModel_Factory(Provider<DalsaLioService> dalsaLioProvider) {
    this.dalsaLioProvider = dalsaLioProvider;
  }

  public static SignOnScreenFragmentViewModel_Factory create(
      Provider<DalsaLioService> dalsaLioProvider) {
    return new SignOnScreenFragmentViewModel_Factory(dalsaLioProvider);
  }

  /**
   * Builds the view model directly from a service that is already resolved, without going through
   * the provider.
   */
  public static SignOnScreenFragmentViewModel newInstance(DalsaLioService dalsaLioService) {
    return new SignOnScreenFragmentViewModel(dalsaLioService);
  }

  @Override
  public SignOnScreenFragmentViewModel get() {
    return newInstance(dalsaLioProvider.get());
  }
}
