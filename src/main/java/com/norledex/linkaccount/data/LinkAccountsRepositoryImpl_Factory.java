/*
 * Supplies LinkAccountsRepositoryImpl objects for Dagger from two providers, one for a
 * LinkAccountsService and one for an AccountsManager.
 */
package com.norledex.linkaccount.data;

import com.norledex.ebanking.managers.AccountsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkAccountsRepositoryImpl_Factory implements Factory<LinkAccountsRepositoryImpl> {
  // Read on every get call; nothing is resolved when the factory is constructed.
  public final Provider<LinkAccountsService> serviceProvider;

  public final Provider<AccountsManager> accountsManagerProvider;

  public LinkAccountsRepositoryImpl_Factory(Provider<LinkAccountsService> serviceProvider,
      Provider<AccountsManager> accountsManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.accountsManagerProvider = accountsManagerProvider;
  }

  @Override
  public LinkAccountsRepositoryImpl get() {
    // Each call reads both providers once and builds a new repository, so nothing is cached here.
    return newInstance(serviceProvider.get(), accountsManagerProvider.get());
  }

  // Static entry point that only wraps the two providers, storing them unchanged.
  public static LinkAccountsRepositoryImpl_Factory create(
      Provider<LinkAccountsService> serviceProvider,
      Provider<AccountsManager> accountsManagerProvider) {
    return new LinkAccountsRepositoryImpl_Factory(serviceProvider, accountsManagerProvider);
  }

  // Builds the repository straight from ready instances, without going through the providers, for
  // callers that already hold both dependencies.
  public static LinkAccountsRepositoryImpl newInstance(LinkAccountsService service,
      AccountsManager accountsManager) {
    return new LinkAccountsRepositoryImpl(service, accountsManager);
  }
}
