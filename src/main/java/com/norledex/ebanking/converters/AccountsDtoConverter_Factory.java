/*
 * Dagger-generated factory that builds an AccountsDtoConverter from an AccountDtoConverter taken
 * from the injected provider. The scope metadata is empty, so each get call asks the provider
 * again and returns a new converter. create wraps a provider, while newInstance builds directly
 * from a converter already in hand.
 */
package com.norledex.ebanking.converters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountsDtoConverter_Factory implements Factory<AccountsDtoConverter> {
  public final Provider<AccountDtoConverter> accountDtoConverterProvider;

  public AccountsDtoConverter_Factory(Provider<AccountDtoConverter> accountDtoConverterProvider) {
    this.accountDtoConverterProvider = accountDtoConverterProvider;
  }

  @Override
  public AccountsDtoConverter get() {
    return newInstance(accountDtoConverterProvider.get());
  }

  public static AccountsDtoConverter_Factory create(
      Provider<AccountDtoConverter> accountDtoConverterProvider) {
    return new AccountsDtoConverter_Factory(accountDtoConverterProvider);
  }

  public static AccountsDtoConverter newInstance(AccountDtoConverter accountDtoConverter) {
    return new AccountsDtoConverter(accountDtoConverter);
  }
}
