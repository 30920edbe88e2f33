/*
 * Builds BillPaymentFAQViewModel from a CoroutineDispatcherProvider and a FaqRepository. The
 * instance returned by create holds both providers. On each get it resolves them and passes them
 * to newInstance, which calls the view model's constructor.
 */
package com.norledex.faq.ui;

import com.norledex.faq.data.repository.FaqRepository;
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
    "KotlinInternalInJava"
})
public final class BillPaymentFAQViewModel_Factory implements Factory<BillPaymentFAQViewModel> {
  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<FaqRepository> repositoryProvider;

  public BillPaymentFAQViewModel_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<FaqRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillPaymentFAQViewModel get() {
    // No instance is retained here, so every get constructs a new view model.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BillPaymentFAQViewModel_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<FaqRepository> repositoryProvider) {
    return new BillPaymentFAQViewModel_Factory(dispatcherProvider, repositoryProvider);
  }

  // Argument order matches the constructor: dispatcher first, repository second.
  public static BillPaymentFAQViewModel newInstance(CoroutineDispatcherProvider dispatcher,
      FaqRepository repository) {
    return new BillPaymentFAQViewModel(dispatcher, repository);
  }
}
