/*
 * Dagger factory for StopPaymentUseCase, whose only dependency is a SimpliiBrandProviderUseCase.
 * get() resolves it from the stored provider and passes it to newInstance, which calls the use
 * case constructor. create() gives the same result as the constructor. The binding is unscoped.
 */
package com.norledex.data;

import com.norledex.common.SimpliiBrandProviderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopPaymentUseCase_Factory implements Factory<StopPaymentUseCase> {
  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

  public StopPaymentUseCase_Factory(
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider) {
    this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
  }

  @Override
  public StopPaymentUseCase get() {
    // The provider is asked again on every call, so each get() returns a new use case.
    return newInstance(simpliiBrandProviderUseCaseProvider.get());
  }

  public static StopPaymentUseCase_Factory create(
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider) {
    return new StopPaymentUseCase_Factory(simpliiBrandProviderUseCaseProvider);
  }

  /**
   * Builds the use case from a brand provider that is already resolved. This is the only
   * constructor call in the factory.
   */
  public static StopPaymentUseCase newInstance(
      SimpliiBrandProviderUseCase simpliiBrandProviderUseCase) {
    return new StopPaymentUseCase(simpliiBrandProviderUseCase);
  }
}
