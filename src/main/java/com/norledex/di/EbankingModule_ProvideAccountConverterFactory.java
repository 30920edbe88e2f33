/*
 * Supplies AccountDtoConverter instances for dependency injection. Both get and the static
 * provideAccountConverter go to the provider method on the EbankingModule singleton, so each call
 * asks the module again. create returns the instance held in
 * BrIdStringLookup.ElectronicAccessAgreementScreenPreview rather than constructing a factory.
 */
package com.norledex.di;

import providers.BrIdStringLookup;

import com.norledex.ebanking.converters.AccountDtoConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EbankingModule_ProvideAccountConverterFactory implements Factory<AccountDtoConverter> {
  @Override
  public AccountDtoConverter get() {
    return provideAccountConverter();
  }

  public static EbankingModule_ProvideAccountConverterFactory create() {
    return BrIdStringLookup.ElectronicAccessAgreementScreenPreview;
  }

  public static AccountDtoConverter provideAccountConverter() {
    // Dagger's not-null check throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(EbankingModule.INSTANCE.provideAccountConverter());
  }
}
