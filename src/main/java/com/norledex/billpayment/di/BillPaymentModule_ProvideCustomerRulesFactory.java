/*
 * Exposes the CustomerRules object from BillPaymentModule.provideCustomerRules. The factory has no
 * dependencies, so create returns the shared instance held in CustomerRulesFactoryHolder.
 */
package com.norledex.billpayment.di;

import com.norledex.android.mobi.banking.integration.rules.CustomerRules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.billpayment.di.CustomerRulesFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPaymentModule_ProvideCustomerRulesFactory implements Factory<CustomerRules> {
  @Override
  public CustomerRules get() {
    return provideCustomerRules();
  }

  public static BillPaymentModule_ProvideCustomerRulesFactory create() {
    return CustomerRulesFactoryHolder.customerRulesFactory;
  }

  public static CustomerRules provideCustomerRules() {
    // Unlike a primitive binding, this object result can be null, so checkNotNullFromProvides
    // rejects a null return with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BillPaymentModule.INSTANCE.provideCustomerRules());
  }
}
