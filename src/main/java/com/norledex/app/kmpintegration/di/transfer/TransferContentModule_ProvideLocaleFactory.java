package com.norledex.app.kmpintegration.di.transfer;

import com.norledex.services.utilities.Locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.ChequeDetailsButtonListener;

/**
 * Singleton-scoped Dagger factory for the transfer Locale, delegating to
 * TransferContentModule.INSTANCE.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransferContentModule_ProvideLocaleFactory implements Factory<Locale> {
  @Override
  public Locale get() {
    return provideLocale();
  }

  public static TransferContentModule_ProvideLocaleFactory create() {
    // Returns a shared instance held in a static field.
    return ChequeDetailsButtonListener.variant;
  }

  public static Locale provideLocale() {
    // A null Locale from the module fails at this point.
    return Preconditions.checkNotNullFromProvides(TransferContentModule.INSTANCE.provideLocale());
  }
}
