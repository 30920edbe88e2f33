/*
 * Builds a GrantorRepository from a GrantorService and a SessionBacking by resolving both
 * providers and passing them to DataModule.provideGrantorsRepository. Unlike the Singleton
 * repository bindings beside it, this binding has empty scope metadata. The component therefore
 * keeps no single instance, and each request that reaches get() calls the module method again.
 */
package com.norledex.data.di;

import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.data.GrantorRepository;
import com.norledex.network.GrantorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideGrantorsRepositoryFactory implements Factory<GrantorRepository> {
  public final DataModule module;

  public final Provider<GrantorService> grantorServiceProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  public DataModule_ProvideGrantorsRepositoryFactory(DataModule module,
      Provider<GrantorService> grantorServiceProvider,
      Provider<SessionBacking> sessionBackingProvider) {
    this.module = module;
    this.grantorServiceProvider = grantorServiceProvider;
    this.sessionBackingProvider = sessionBackingProvider;
  }

  @Override
  public GrantorRepository get() {
    // The grantor service is requested before the session backing, and both are resolved anew on
    // each call.
    return provideGrantorsRepository(module, grantorServiceProvider.get(), sessionBackingProvider.get());
  }

  public static DataModule_ProvideGrantorsRepositoryFactory create(DataModule module,
      Provider<GrantorService> grantorServiceProvider,
      Provider<SessionBacking> sessionBackingProvider) {
    return new DataModule_ProvideGrantorsRepositoryFactory(module, grantorServiceProvider, sessionBackingProvider);
  }

  public static GrantorRepository provideGrantorsRepository(DataModule instance,
      GrantorService grantorService, SessionBacking sessionBacking) {
    // A null repository from the module triggers a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGrantorsRepository(grantorService, sessionBacking));
  }
}
