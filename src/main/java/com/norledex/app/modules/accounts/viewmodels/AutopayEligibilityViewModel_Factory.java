/*
 * Creates AutopayEligibilityViewModel instances for Dagger from providers of the autopay
 * eligibility repository and the dispatcher provider. Every get() resolves both and constructs a
 * new view model via newInstance. create wraps the providers without resolving them, so lookups
 * happen only when a view model is requested.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.app.modules.accounts.data.AutopayEligibilityRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AutopayEligibilityViewModel_Factory implements Factory<AutopayEligibilityViewModel> {
  // Kept as a provider so each get() asks the binding again instead of reusing a value captured at
  // construction.
  public final Provider<AutopayEligibilityRepository> autopayEligibilityRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public AutopayEligibilityViewModel_Factory(
      Provider<AutopayEligibilityRepository> autopayEligibilityRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.autopayEligibilityRepositoryProvider = autopayEligibilityRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AutopayEligibilityViewModel get() {
    // Order matches the constructor: repository, then dispatcher provider.
    return newInstance(autopayEligibilityRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AutopayEligibilityViewModel_Factory create(
      Provider<AutopayEligibilityRepository> autopayEligibilityRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new AutopayEligibilityViewModel_Factory(autopayEligibilityRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the view model from dependencies the caller already holds, bypassing the providers.
  public static AutopayEligibilityViewModel newInstance(
      AutopayEligibilityRepository autopayEligibilityRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new AutopayEligibilityViewModel(autopayEligibilityRepository, coroutineDispatcherProvider);
  }
}
