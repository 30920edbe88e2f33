/*
 * Supplies a Boolean binding under a javax.inject.Named qualifier by asking the module singleton
 * for its rule flag on each request.
 */
package com.norledex.transferfunds.di;

import app.calvaza.CalvaZaHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} generated from TransferFundsModule.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TransferFundsModule_ProvideCalvaZaRuleFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideCalvaZaRule();
  }

  public static TransferFundsModule_ProvideCalvaZaRuleFactory create() {
    return CalvaZaHolder.calvaZaRule;
  }

  /**
   * Returns a primitive that get boxes, so every get call reads the module again.
   */
  public static boolean provideCalvaZaRule() {
    return TransferFundsModule.INSTANCE.provideCalvaZaRule();
  }
}
