/*
 * Builds MerchantPayeeRepositoryImpl objects for injection: get() pulls a BillPaymentService from
 * the stored provider and hands it to newInstance, which calls the constructor. Nothing is cached
 * here, so every get() yields a new repository.
 */
package com.norledex.billpayment.data.repository;

import com.norledex.billpayment.data.service.BillPaymentService;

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
public final class MerchantPayeeRepositoryImpl_Factory implements Factory<MerchantPayeeRepositoryImpl> {
  public final Provider<BillPaymentService> serviceProvider;

  public MerchantPayeeRepositoryImpl_Factory(Provider<BillPaymentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MerchantPayeeRepositoryImpl get() {
    // The service is fetched at call time, not when the factory is built, so the new repository
    // receives whatever the provider returns right now.
    return newInstance(serviceProvider.get());
  }

  public static MerchantPayeeRepositoryImpl_Factory create(
      Provider<BillPaymentService> serviceProvider) {
    return new MerchantPayeeRepositoryImpl_Factory(serviceProvider);
  }

  public static MerchantPayeeRepositoryImpl newInstance(BillPaymentService service) {
    return new MerchantPayeeRepositoryImpl(service);
  }
}
