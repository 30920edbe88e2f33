/*
 * Supplies BillPaymentRepository instances for dependency injection. get() takes a CustomerRules
 * and a BillPaymentService from the two held providers and hands them to newInstance, which calls
 * the constructor; create() only wraps the providers.
 */
package com.norledex.billpayment.data;

import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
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
public final class BillPaymentRepository_Factory implements Factory<BillPaymentRepository> {
  public final Provider<CustomerRules> rulesProvider;

  public final Provider<BillPaymentService> serviceProvider;

  public BillPaymentRepository_Factory(Provider<CustomerRules> rulesProvider,
      Provider<BillPaymentService> serviceProvider) {
    this.rulesProvider = rulesProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BillPaymentRepository get() {
    // Nothing is cached: every get() asks both providers again and returns a new repository, so
    // any sharing of rules or service depends on how those providers are scoped.
    return newInstance(rulesProvider.get(), serviceProvider.get());
  }

  public static BillPaymentRepository_Factory create(Provider<CustomerRules> rulesProvider,
      Provider<BillPaymentService> serviceProvider) {
    return new BillPaymentRepository_Factory(rulesProvider, serviceProvider);
  }

  public static BillPaymentRepository newInstance(CustomerRules rules,
      BillPaymentService service) {
    return new BillPaymentRepository(rules, service);
  }
}
