/*
 * Members injector that sets the remoteContentRepository field of an
 * AccountDetailsMortgageFragment. injectMembers pulls a repository from the provider on each call
 * and passes it to the static setter, which callers that already hold a repository can use
 * directly.
 */
package com.norledex.accounts.mortgage.ui.fragments;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsMortgageFragment_MembersInjector implements MembersInjector<AccountDetailsMortgageFragment> {
  /**
   * Queried on every injectMembers call; whether it returns the same repository each time depends
   * on its binding.
   */
  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public AccountDetailsMortgageFragment_MembersInjector(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider) {
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
  }

  public static MembersInjector<AccountDetailsMortgageFragment> create(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider) {
    return new AccountDetailsMortgageFragment_MembersInjector(remoteContentRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountDetailsMortgageFragment instance) {
    injectRemoteContentRepository(instance, remoteContentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragment.remoteContentRepository")
  public static void injectRemoteContentRepository(AccountDetailsMortgageFragment instance,
      RemoteContentRepository remoteContentRepository) {
    // Assigns the field directly, so that field must stay visible to this package.
    instance.remoteContentRepository = remoteContentRepository;
  }
}
