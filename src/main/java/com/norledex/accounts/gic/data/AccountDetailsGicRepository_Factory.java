/*
 * Creates AccountDetailsGicRepository instances by resolving the AccountDetailsGicService provider
 * and passing the service to the repository constructor; newInstance does the construction and
 * get() only supplies its argument.
 */
package com.norledex.accounts.gic.data;

import com.norledex.accounts.gic.data.service.AccountDetailsGicService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsGicRepository_Factory implements Factory<AccountDetailsGicRepository> {
  public final Provider<AccountDetailsGicService> accountDetailsGicServiceProvider;

  public AccountDetailsGicRepository_Factory(
      Provider<AccountDetailsGicService> accountDetailsGicServiceProvider) {
    this.accountDetailsGicServiceProvider = accountDetailsGicServiceProvider;
  }

  @Override
  public AccountDetailsGicRepository get() {
    // No scope and no caching: every get() builds a new repository and resolves the service
    // provider again.
    return newInstance(accountDetailsGicServiceProvider.get());
  }

  public static AccountDetailsGicRepository_Factory create(
      Provider<AccountDetailsGicService> accountDetailsGicServiceProvider) {
    return new AccountDetailsGicRepository_Factory(accountDetailsGicServiceProvider);
  }

  public static AccountDetailsGicRepository newInstance(
      AccountDetailsGicService accountDetailsGicService) {
    // No null check is needed here, unlike the module-backed factories, since a constructor call
    // cannot return null.
    return new AccountDetailsGicRepository(accountDetailsGicService);
  }
}
