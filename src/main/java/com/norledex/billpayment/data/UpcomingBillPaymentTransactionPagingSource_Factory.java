/*
 * Supplies UpcomingBillPaymentTransactionPagingSource instances for dependency injection, in the
 * same shape as the past-payments factory. get() pulls a BillPaymentRepository, an
 * APIErrorsRepository, a page size and an optional filter from its providers and forwards them, in
 * constructor order, to newInstance. create() only wraps the four providers.
 */
package com.norledex.billpayment.data;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpcomingBillPaymentTransactionPagingSource_Factory implements Factory<UpcomingBillPaymentTransactionPagingSource> {
  public final Provider<BillPaymentRepository> repositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  // The provider yields a boxed Integer while newInstance takes an int, so get() auto-unboxes it
  // and a null value would fail with NullPointerException.
  public final Provider<Integer> pageSizeProvider;

  // A null filter is allowed; it flows through get() and newInstance to the constructor untouched.
  public final Provider<String> filterProvider;

  public UpcomingBillPaymentTransactionPagingSource_Factory(
      Provider<BillPaymentRepository> repositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<Integer> pageSizeProvider, Provider<String> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public UpcomingBillPaymentTransactionPagingSource get() {
    // No instance is cached; every call re-reads the providers and constructs a fresh paging
    // source.
    return newInstance(repositoryProvider.get(), apiErrorsRepositoryProvider.get(), pageSizeProvider.get(), filterProvider.get());
  }

  public static UpcomingBillPaymentTransactionPagingSource_Factory create(
      Provider<BillPaymentRepository> repositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<Integer> pageSizeProvider, Provider<String> filterProvider) {
    return new UpcomingBillPaymentTransactionPagingSource_Factory(repositoryProvider, apiErrorsRepositoryProvider, pageSizeProvider, filterProvider);
  }

  public static UpcomingBillPaymentTransactionPagingSource newInstance(
      BillPaymentRepository repository, APIErrorsRepository apiErrorsRepository, int pageSize,
      @Nullable String filter) {
    return new UpcomingBillPaymentTransactionPagingSource(repository, apiErrorsRepository, pageSize, filter);
  }
}
