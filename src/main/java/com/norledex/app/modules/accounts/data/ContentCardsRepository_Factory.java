/*
 * Assembles ContentCardsRepository from a content-cards service, an exclusive-offers service and a
 * coroutine dispatcher provider. The constructor and create() only store the three providers and
 * resolve nothing. Each get() resolves all three and passes them to newInstance, which builds a
 * new repository. The factory keeps no other state.
 */
package com.norledex.app.modules.accounts.data;

import com.norledex.app.modules.accounts.data.service.BrazeContentCardsService;
import com.norledex.app.modules.accounts.data.service.ExclusiveOffersService;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentCardsRepository_Factory implements Factory<ContentCardsRepository> {
  /**
   * First constructor argument of the repository; resolved first in get().
   */
  public final Provider<BrazeContentCardsService> brazeContentCardsServiceProvider;

  /**
   * Second constructor argument; resolved after the content-cards service.
   */
  public final Provider<ExclusiveOffersService> exclusiveOffersServiceProvider;

  /**
   * Third constructor argument; resolved last.
   */
  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public ContentCardsRepository_Factory(
      Provider<BrazeContentCardsService> brazeContentCardsServiceProvider,
      Provider<ExclusiveOffersService> exclusiveOffersServiceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.brazeContentCardsServiceProvider = brazeContentCardsServiceProvider;
    this.exclusiveOffersServiceProvider = exclusiveOffersServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ContentCardsRepository get() {
    // Java evaluates arguments left to right, so the providers run in field order. If one of them
    // throws, the providers after it are not called and no repository is built.
    return newInstance(brazeContentCardsServiceProvider.get(), exclusiveOffersServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ContentCardsRepository_Factory create(
      Provider<BrazeContentCardsService> brazeContentCardsServiceProvider,
      Provider<ExclusiveOffersService> exclusiveOffersServiceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    // Keeps the argument order of the constructor. Swapping the two service providers would not
    // compile, because their types differ.
    return new ContentCardsRepository_Factory(brazeContentCardsServiceProvider, exclusiveOffersServiceProvider, coroutineDispatcherProvider);
  }

  /**
   * Static path to the constructor that skips the providers, for callers that already hold all
   * three dependencies.
   */
  public static ContentCardsRepository newInstance(BrazeContentCardsService brazeContentCardsService,
      ExclusiveOffersService exclusiveOffersService, CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new ContentCardsRepository(brazeContentCardsService, exclusiveOffersService, coroutineDispatcherProvider);
  }
}
