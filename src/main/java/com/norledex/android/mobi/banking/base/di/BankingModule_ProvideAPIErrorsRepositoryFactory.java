/*
 * Builds the APIErrorsRepository binding by pulling six dependencies from their providers and
 * passing them to BankingModule.INSTANCE.provideAPIErrorsRepository. get() resolves every provider
 * on each call, in the order context, Moshi, dispatcher provider, service, string source, object
 * mapper, then hands off to the static provideAPIErrorsRepository. That method rejects a null
 * module result. The factory holds only the six provider references and caches nothing itself.
 */
package com.norledex.android.mobi.banking.base.di;

import android.content.Context;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.data.ObjectMapper;
import com.norledex.android.mobi.banking.base.data.service.APIErrorsService;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here, since get() asks the module for a new repository on
 * every call; reuse of one instance has to come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "javax.inject.Named"})
@DaggerGenerated
public final class BankingModule_ProvideAPIErrorsRepositoryFactory implements Factory<APIErrorsRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public final Provider<APIErrorsService> apiErrorsServiceProvider;

  // Supplies the String passed on as stringSource; like every provider here, it is asked again on
  // each get().
  public final Provider<String> stringSourceProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  public BankingModule_ProvideAPIErrorsRepositoryFactory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<APIErrorsService> apiErrorsServiceProvider, Provider<String> stringSourceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.apiErrorsServiceProvider = apiErrorsServiceProvider;
    this.stringSourceProvider = stringSourceProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public APIErrorsRepository get() {
    // The six providers are called left to right, so if an earlier one throws, the later ones are
    // never asked and no repository is built.
    return provideAPIErrorsRepository(contextProvider.get(), moshiProvider.get(), coroutineDispatcherProvider.get(), apiErrorsServiceProvider.get(), stringSourceProvider.get(), objectMapperProvider.get());
  }

  // Only stores the providers; none of them is resolved until get() runs.
  public static BankingModule_ProvideAPIErrorsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<APIErrorsService> apiErrorsServiceProvider, Provider<String> stringSourceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new BankingModule_ProvideAPIErrorsRepositoryFactory(contextProvider, moshiProvider, coroutineDispatcherProvider, apiErrorsServiceProvider, stringSourceProvider, objectMapperProvider);
  }

  public static APIErrorsRepository provideAPIErrorsRepository(Context context, Moshi moshi,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      APIErrorsService apiErrorsService, String stringSource, ObjectMapper objectMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideAPIErrorsRepository(context, moshi, coroutineDispatcherProvider, apiErrorsService, stringSource, objectMapper));
  }
}
