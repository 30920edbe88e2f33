/*
 * Builds RallarenTransactionHistoryViewModel instances for Dagger from one
 * LowerNavigationBarUseCase dependency. The factory keeps a provider for that dependency, and each
 * get() takes a value from it and passes it to newInstance, which calls the view model
 * constructor. create() wraps a provider in a new factory, and newInstance can be called directly
 * when the dependency is already at hand.
 */
package com.norledex.rallaren.transactionhistory.models;

import com.norledex.common.LowerNavigationBarUseCase;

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
public final class RallarenTransactionHistoryViewModel_Factory implements Factory<RallarenTransactionHistoryViewModel> {
  // The provider is read on every get() and not at construction, so whether calls share one use
  // case depends on how that provider is scoped.
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public RallarenTransactionHistoryViewModel_Factory(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  @Override
  public RallarenTransactionHistoryViewModel get() {
    return newInstance(lowerNavigationBarUseCaseProvider.get());
  }

  public static RallarenTransactionHistoryViewModel_Factory create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new RallarenTransactionHistoryViewModel_Factory(lowerNavigationBarUseCaseProvider);
  }

  public static RallarenTransactionHistoryViewModel newInstance(
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    return new RallarenTransactionHistoryViewModel(lowerNavigationBarUseCase);
  }
}
