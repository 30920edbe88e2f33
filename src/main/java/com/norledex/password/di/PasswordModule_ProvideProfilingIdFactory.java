/*
 * Supplies the @Named Function0<String> binding by resolving a DalsaLioService from its provider
 * and passing it to PasswordModule.INSTANCE.provideProfilingId. The factory holds no cached value,
 * so each get() resolves the service again and asks the module for a new function.
 */
package com.norledex.password.di;

import com.norledex.android.mobi.banking.dalsalio.DalsaLioService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

/**
 * Dagger factory for the Named Function0 of String that PasswordModule builds from a
 * DalsaLioService.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PasswordModule_ProvideProfilingIdFactory implements Factory<Function0<String>> {
  public final Provider<DalsaLioService> dalsaLioServiceProvider;

  public PasswordModule_ProvideProfilingIdFactory(
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    this.dalsaLioServiceProvider = dalsaLioServiceProvider;
  }

  @Override
  public Function0<String> get() {
    // The service provider is resolved here on every call, not when the factory is created.
    return provideProfilingId(dalsaLioServiceProvider.get());
  }

  public static PasswordModule_ProvideProfilingIdFactory create(
      Provider<DalsaLioService> dalsaLioServiceProvider) {
    return new PasswordModule_ProvideProfilingIdFactory(dalsaLioServiceProvider);
  }

  public static Function0<String> provideProfilingId(DalsaLioService dalsaLioService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PasswordModule.INSTANCE.provideProfilingId(dalsaLioService));
  }
}
