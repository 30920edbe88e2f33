/*
 * Dagger factory for PayProRepositoryImp with a single PayProService dependency. get() resolves
 * the service from its provider and passes it to newInstance, which calls the repository
 * constructor. The binding is unscoped.
 */
package com.norledex.data;

import com.norledex.network.retrofit.PayProService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayProRepositoryImp_Factory implements Factory<PayProRepositoryImp> {
  public final Provider<PayProService> payProServiceProvider;

  public PayProRepositoryImp_Factory(Provider<PayProService> payProServiceProvider) {
    this.payProServiceProvider = payProServiceProvider;
  }

  @Override
  public PayProRepositoryImp get() {
    // The provider is asked on each call, so each get() returns a new repository.
    return newInstance(payProServiceProvider.get());
  }

  public static PayProRepositoryImp_Factory create(
      Provider<PayProService> payProServiceProvider) {
    return new PayProRepositoryImp_Factory(payProServiceProvider);
  }

  /**
   * Builds the repository from a service that is already resolved.
   */
  public static PayProRepositoryImp newInstance(PayProService payProService) {
    return new PayProRepositoryImp(payProService);
  }
}
