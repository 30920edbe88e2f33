/*
 * Performs field injection for TransactionHeaderFragment. It holds one Provider per injected
 * field, and on injectMembers it pulls a value from each provider and writes it straight into the
 * fragment's public field. The fragment's onViewCreated then uses the three repository and
 * dispatcher values to build its view model factory, and replaces the injected view model with the
 * activity-scoped one.
 */
package com.norledex.app.modules.accounts.fragments;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;
import com.norledex.data.WelviLiaRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionHeaderFragment_MembersInjector implements MembersInjector<TransactionHeaderFragment> {
  // One provider per injected fragment field; each is queried once per injectMembers call.
  public final Provider<AccountCreditViewModel> accountCreditViewModelProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  public final Provider<WelviLiaRepository> welviLiaRepositoryProvider;

  public TransactionHeaderFragment_MembersInjector(
      Provider<AccountCreditViewModel> accountCreditViewModelProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider) {
    this.accountCreditViewModelProvider = accountCreditViewModelProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.welviLiaRepositoryProvider = welviLiaRepositoryProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<TransactionHeaderFragment> create(
      Provider<AccountCreditViewModel> accountCreditViewModelProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<WelviLiaRepository> welviLiaRepositoryProvider) {
    return new TransactionHeaderFragment_MembersInjector(accountCreditViewModelProvider, remoteContentRepositoryProvider, dispatcherProviderProvider, welviLiaRepositoryProvider);
  }

  @Override
  public void injectMembers(TransactionHeaderFragment instance) {
    // Fields are filled in this order: view model, remote content repository, dispatcher provider,
    // WelviLiaRepository. Whether each get call returns a new or shared instance depends on the
    // provider's scope.
    injectAccountCreditViewModel(instance, accountCreditViewModelProvider.get());
    injectRemoteContentRepository(instance, remoteContentRepositoryProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectWelviLiaRepository(instance, welviLiaRepositoryProvider.get());
  }

  // Each static injector writes one field directly, so the fragment field must stay public and
  // non-final; the annotation names the target field.
  @InjectedFieldSignature("com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment.accountCreditViewModel")
  public static void injectAccountCreditViewModel(TransactionHeaderFragment instance,
      AccountCreditViewModel accountCreditViewModel) {
    // Overwritten later in onViewCreated by the ViewModelProvider lookup.
    instance.accountCreditViewModel = accountCreditViewModel;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment.remoteContentRepository")
  public static void injectRemoteContentRepository(TransactionHeaderFragment instance,
      RemoteContentRepository remoteContentRepository) {
    instance.remoteContentRepository = remoteContentRepository;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment.dispatcherProvider")
  public static void injectDispatcherProvider(TransactionHeaderFragment instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment.welviLiaRepository")
  public static void injectWelviLiaRepository(TransactionHeaderFragment instance,
      WelviLiaRepository welviLiaRepository) {
    instance.welviLiaRepository = welviLiaRepository;
  }
}
