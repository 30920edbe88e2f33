/*
 * Dagger factory that asks the module for the repository on every get call. create wraps a module,
 * and the static provide method lets callers reach the module without a factory object. The
 * Singleton scope metadata leaves caching to the component, since nothing here stores the result.
 */
package com.norledex.openbanking.di;

import com.norledex.openbanking.domain.OpenBankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OpenBankingModule_ProvideOpenBankingRepositoryFactory implements Factory<OpenBankingRepository> {
  public final OpenBankingModule module;

  public OpenBankingModule_ProvideOpenBankingRepositoryFactory(OpenBankingModule module) {
    this.module = module;
  }

  @Override
  public OpenBankingRepository get() {
    return provideOpenBankingRepository(module);
  }

  public static OpenBankingModule_ProvideOpenBankingRepositoryFactory create(
      OpenBankingModule module) {
    return new OpenBankingModule_ProvideOpenBankingRepositoryFactory(module);
  }

  public static OpenBankingRepository provideOpenBankingRepository(OpenBankingModule instance) {
    // A null returned by the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenBankingRepository());
  }
}
