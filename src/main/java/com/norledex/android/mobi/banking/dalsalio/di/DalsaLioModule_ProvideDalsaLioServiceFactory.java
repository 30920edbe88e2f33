/*
 * Supplies DalsaLioService through DalsaLioModule: get() fetches the application Context from
 * contextProvider and hands it to the module's provider method, and that method's result is
 * null-checked before it is returned.
 */
package com.norledex.android.mobi.banking.dalsalio.di;

import android.content.Context;

import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Delegates to the module object rather than a constructor, so the concrete DalsaLioService
 * type is chosen by DalsaLioModule.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DalsaLioModule_ProvideDalsaLioServiceFactory implements Factory<DalsaLioService> {
  public final Provider<Context> contextProvider;

  public DalsaLioModule_ProvideDalsaLioServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DalsaLioService get() {
    // contextProvider is asked again on every call, and this factory keeps no Context of its own.
    return provideDalsaLioService(contextProvider.get());
  }

  public static DalsaLioModule_ProvideDalsaLioServiceFactory create(
      Provider<Context> contextProvider) {
    return new DalsaLioModule_ProvideDalsaLioServiceFactory(contextProvider);
  }

  public static DalsaLioService provideDalsaLioService(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service fails at injection time instead of at its first use.
    return Preconditions.checkNotNullFromProvides(DalsaLioModule.INSTANCE.provideDalsaLioService(context));
  }
}
