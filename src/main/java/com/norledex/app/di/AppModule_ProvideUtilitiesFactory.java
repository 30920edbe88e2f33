/*
 * Dagger factory that builds a BankingUtilitiesIntegration from the application Context. It keeps
 * the Provider<Context> passed at construction, pulls a Context from it on each get, and hands
 * that Context to AppModule.provideUtilities, rejecting a null result.
 */
package com.norledex.app.di;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideUtilitiesFactory implements Factory<BankingUtilitiesIntegration> {
  /**
   * Stored as a raw Provider type, hence the cast to Context inside get.
   */
  public final Provider contextProvider;

  public AppModule_ProvideUtilitiesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BankingUtilitiesIntegration get() {
    return provideUtilities((Context) contextProvider.get());
  }

  /**
   * Allocates a new factory on each call because each factory binds its own Context provider.
   */
  public static AppModule_ProvideUtilitiesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideUtilitiesFactory(contextProvider);
  }

  public static BankingUtilitiesIntegration provideUtilities(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUtilities(context));
  }
}
