/*
 * Builds MerchantPayeeUseCaseImpl objects around a MerchantPayeeRepository: get() pulls the
 * repository from the stored provider, and newInstance calls the constructor. Each get()
 * constructs a new use case. Whether use cases share a repository depends on the provider passed
 * to create.
 */
package com.norledex.billpayment.domain.usecase;

import com.norledex.billpayment.domain.repository.MerchantPayeeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantPayeeUseCaseImpl_Factory implements Factory<MerchantPayeeUseCaseImpl> {
  public final Provider<MerchantPayeeRepository> repositoryProvider;

  public MerchantPayeeUseCaseImpl_Factory(Provider<MerchantPayeeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantPayeeUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static MerchantPayeeUseCaseImpl_Factory create(
      Provider<MerchantPayeeRepository> repositoryProvider) {
    return new MerchantPayeeUseCaseImpl_Factory(repositoryProvider);
  }

  // Static entry point that bypasses the provider, for callers that already hold a repository.
  public static MerchantPayeeUseCaseImpl newInstance(MerchantPayeeRepository repository) {
    return new MerchantPayeeUseCaseImpl(repository);
  }
}
