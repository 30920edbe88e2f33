/*
 * Exposes the Boolean from BillPaymentModule.provideCalvaZaRule. The factory has no state, so
 * create hands back the single instance kept in CalvaZaRuleFactoryHolder.
 */
package com.norledex.billpayment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.billpayment.di.CalvaZaRuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPaymentModule_ProvideCalvaZaRuleFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The module's primitive result is autoboxed here, so no null check is needed.
    return provideCalvaZaRule();
  }

  public static BillPaymentModule_ProvideCalvaZaRuleFactory create() {
    return CalvaZaRuleFactoryHolder.calvaZaRuleFactory;
  }

  public static boolean provideCalvaZaRule() {
    return BillPaymentModule.INSTANCE.provideCalvaZaRule();
  }
}
