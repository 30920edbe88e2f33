package com.norledex.offers;

import com.norledex.offers.data.service.OfferService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * @Generated
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class OffersRepository_Factory implements Factory<OffersRepository> {
  public final Provider<OfferService> offerServiceProvider;

  public final Provider<String> stringProvider;

  public OffersRepository_Factory(Provider<OfferService> offerServiceProvider,
      Provider<String> stringProvider) {
    this.offerServiceProvider = offerServiceProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public OffersRepository get() {
    return newInstance(offerServiceProvider.get(), stringProvider.get());
  }

  public static OffersRepository_Factory create(Provider<OfferService> offerServiceProvider,
      Provider<String> stringProvider) {
    return new OffersRepository_Factory(offerServiceProvider, stringProvider);
  }

  public static OffersRepository newInstance(OfferService offerService, String clientType) {
    return new OffersRepository(offerService, clientType);
  }
}
