/*
 * Builds a Function0<Locale> for injection by passing an application Context and the @Named brand
 * string to SignOnModule.provideLocaleProvider. Each get() resolves both providers before the
 * module call. The static helper then throws if the module returns null.
 */
package com.norledex.signon.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@ScopeMetadata
public final class SignOnModule_ProvideLocaleProviderFactory implements Factory<Function0<Locale>> {
  public final SignOnModule module;

  public final Provider<Context> contextProvider;

  public final Provider<String> brandProvider;

  public SignOnModule_ProvideLocaleProviderFactory(SignOnModule module,
      Provider<Context> contextProvider, Provider<String> brandProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.brandProvider = brandProvider;
  }

  @Override
  public Function0<Locale> get() {
    // Both providers are read on every get() and nothing is cached here, so whether the context or
    // brand instance is reused depends only on how those providers are scoped.
    return provideLocaleProvider(module, contextProvider.get(), brandProvider.get());
  }

  public static SignOnModule_ProvideLocaleProviderFactory create(SignOnModule module,
      Provider<Context> contextProvider, Provider<String> brandProvider) {
    return new SignOnModule_ProvideLocaleProviderFactory(module, contextProvider, brandProvider);
  }

  // Takes already-resolved values instead of providers; how the returned function chooses its
  // Locale is decided inside the module method.
  public static Function0<Locale> provideLocaleProvider(SignOnModule instance, Context context,
      String brand) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider(context, brand));
  }
}
