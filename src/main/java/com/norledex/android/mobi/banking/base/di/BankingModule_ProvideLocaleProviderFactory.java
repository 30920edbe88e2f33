/*
 * Supplies a Function0<Locale> built by BankingModule.INSTANCE.provideLocaleProvider from a
 * Context and a String. get() resolves both inputs and delegates. The factory hands back the
 * function, not a Locale, so callers obtain a Locale only by invoking it.
 */
package com.norledex.android.mobi.banking.base.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "javax.inject.Named"})
@DaggerGenerated
public final class BankingModule_ProvideLocaleProviderFactory implements Factory<Function0<Locale>> {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringSourceProvider;

  public BankingModule_ProvideLocaleProviderFactory(Provider<Context> contextProvider,
      Provider<String> stringSourceProvider) {
    this.contextProvider = contextProvider;
    this.stringSourceProvider = stringSourceProvider;
  }

  @Override
  public Function0<Locale> get() {
    return provideLocaleProvider(contextProvider.get(), stringSourceProvider.get());
  }

  public static BankingModule_ProvideLocaleProviderFactory create(
      Provider<Context> contextProvider, Provider<String> stringSourceProvider) {
    return new BankingModule_ProvideLocaleProviderFactory(contextProvider, stringSourceProvider);
  }

  // The returned function must not be null; a null from the module raises a NullPointerException.
  public static Function0<Locale> provideLocaleProvider(Context context, String stringSource) {
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideLocaleProvider(context, stringSource));
  }
}
