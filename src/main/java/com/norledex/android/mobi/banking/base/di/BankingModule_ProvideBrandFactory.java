/*
 * Supplies a Boolean under a named qualifier by boxing BankingModule.INSTANCE.provideBrand();
 * create() returns the shared instance held in BrandHolder.brandFactory rather than a new factory.
 */
package com.norledex.android.mobi.banking.base.di;

import app.brand.BrandHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BankingModule_ProvideBrandFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideBrand();
  }

  public static BankingModule_ProvideBrandFactory create() {
    return BrandHolder.brandFactory;
  }

  /**
   * Returns a primitive, so unlike the other provide methods no null check applies.
   */
  public static boolean provideBrand() {
    return BankingModule.INSTANCE.provideBrand();
  }
}
