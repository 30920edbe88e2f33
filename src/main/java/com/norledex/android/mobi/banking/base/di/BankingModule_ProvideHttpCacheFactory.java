/*
 * Supplies an OkHttp Cache by taking the Application from its provider and passing it to
 * BankingModule.INSTANCE.provideHttpCache. No scope is recorded, so each get() asks the module
 * again for a Cache.
 */
package com.norledex.android.mobi.banking.base.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankingModule_ProvideHttpCacheFactory implements Factory<Cache> {
  public final Provider<Application> applicationProvider;

  public BankingModule_ProvideHttpCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(applicationProvider.get());
  }

  public static BankingModule_ProvideHttpCacheFactory create(
      Provider<Application> applicationProvider) {
    return new BankingModule_ProvideHttpCacheFactory(applicationProvider);
  }

  public static Cache provideHttpCache(Application application) {
    // A null Cache from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideHttpCache(application));
  }
}
