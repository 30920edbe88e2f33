/*
 * Dagger factory for the main identity verification view model, which takes a repository, a
 * dispatcher provider, two strings and two booleans. Each get() pulls one value from every
 * provider and passes them to the constructor in a fixed positional order; the qualifier metadata
 * records that javax.inject.Named qualifiers are involved.
 */
package com.norledex.otvc.verification.ui.viewmodel;

import com.norledex.otvc.verification.data.OtvcRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OtvcIdentityVerificationViewModel_Factory implements Factory<OtvcIdentityVerificationViewModel> {
  public final Provider<OtvcRepository> repositoryProvider;

  /**
   * The two string providers share a type, so only their position tells them apart; swapping them
   * still compiles.
   */
  public final Provider<String> firstStringProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  public final Provider<String> secondStringProvider;

  /**
   * The same holds for the two boolean providers.
   */
  public final Provider<Boolean> firstBooleanProvider;

  public final Provider<Boolean> secondBooleanProvider;

  public OtvcIdentityVerificationViewModel_Factory(Provider<OtvcRepository> repositoryProvider,
      Provider<String> firstStringProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<String> secondStringProvider, Provider<Boolean> firstBooleanProvider,
      Provider<Boolean> secondBooleanProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstStringProvider = firstStringProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.secondStringProvider = secondStringProvider;
    this.firstBooleanProvider = firstBooleanProvider;
    this.secondBooleanProvider = secondBooleanProvider;
  }

  @Override
  public OtvcIdentityVerificationViewModel get() {
    // Argument order here must match newInstance's parameter list, where the strings sit second
    // and fourth around the dispatcher provider.
    return newInstance(repositoryProvider.get(), firstStringProvider.get(), dispatcherProviderProvider.get(), secondStringProvider.get(), firstBooleanProvider.get(), secondBooleanProvider.get());
  }

  public static OtvcIdentityVerificationViewModel_Factory create(
      Provider<OtvcRepository> repositoryProvider, Provider<String> firstStringProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<String> secondStringProvider, Provider<Boolean> firstBooleanProvider,
      Provider<Boolean> secondBooleanProvider) {
    return new OtvcIdentityVerificationViewModel_Factory(repositoryProvider, firstStringProvider, dispatcherProviderProvider, secondStringProvider, firstBooleanProvider, secondBooleanProvider);
  }

  public static OtvcIdentityVerificationViewModel newInstance(OtvcRepository repository,
      String firstString, CoroutineDispatcherProvider dispatcherProvider, String secondString,
      boolean firstBoolean, boolean secondBoolean) {
    return new OtvcIdentityVerificationViewModel(repository, firstString, dispatcherProvider, secondString, firstBoolean, secondBoolean);
  }
}
