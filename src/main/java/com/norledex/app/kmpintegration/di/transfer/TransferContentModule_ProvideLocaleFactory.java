/*
 * Dagger factory that supplies the transfer module's Locale from the module's INSTANCE. It keeps
 * no state, and get asks the module again on every call.
 */
package com.norledex.app.kmpintegration.di.transfer;

import com.norledex.services.utilities.Locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransferContentModule_ProvideLocaleFactory implements Factory<Locale> {
  @Override
  public Locale get() {
    return provideLocale();
  }

  public static TransferContentModule_ProvideLocaleFactory create() {
    // The factory holds no state, so a new one serves each caller.
    return new TransferContentModule_ProvideLocaleFactory();
  }

  public static Locale provideLocale() {
    // If the module returns null, checkNotNullFromProvides fails here instead of passing null on.
    return Preconditions.checkNotNullFromProvides(TransferContentModule.INSTANCE.provideLocale());
  }
}
