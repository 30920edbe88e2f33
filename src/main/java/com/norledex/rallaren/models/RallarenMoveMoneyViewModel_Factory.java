/*
 * Dagger factory that builds RallarenMoveMoneyViewModel from six providers: a remote content
 * repository, a dispatcher provider, a locale supplier, a WelviLiaRepository, a navigation-bar use
 * case and an API errors repository. create only stores the providers. get resolves every provider
 * and hands the results to newInstance, which always constructs a new view model. The factory
 * itself holds only the providers, so each get call can yield a distinct instance.
 */
package com.norledex.rallaren.models;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.data.WelviLiaRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RallarenMoveMoneyViewModel_Factory implements Factory<RallarenMoveMoneyViewModel> {
  public final Provider<RemoteContentRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Holds a supplier of Locale rather than a Locale, so the view model can read the current locale
   * later instead of a value fixed at construction.
   */
  public final Provider<Function0<Locale>> localeProvider;

  /**
   * The field name differs from the type it provides; the provided type is what is passed to the
   * view model, in fourth position.
   */
  public final Provider<WelviLiaRepository> insightsRepositoryProvider;

  public final Provider<LowerNavigationBarUseCase> navigationBarUseCaseProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public RallarenMoveMoneyViewModel_Factory(Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Locale>> localeProvider,
      Provider<WelviLiaRepository> insightsRepositoryProvider,
      Provider<LowerNavigationBarUseCase> navigationBarUseCaseProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localeProvider = localeProvider;
    this.insightsRepositoryProvider = insightsRepositoryProvider;
    this.navigationBarUseCaseProvider = navigationBarUseCaseProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
  }

  @Override
  public RallarenMoveMoneyViewModel get() {
    // The providers are resolved left to right in this call. If one throws, construction stops and
    // the later providers are never queried; e.g. a failure in insightsRepositoryProvider leaves
    // the last two untouched.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), localeProvider.get(), insightsRepositoryProvider.get(), navigationBarUseCaseProvider.get(), apiErrorsRepositoryProvider.get());
  }

  public static RallarenMoveMoneyViewModel_Factory create(
      Provider<RemoteContentRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Locale>> localeProvider,
      Provider<WelviLiaRepository> insightsRepositoryProvider,
      Provider<LowerNavigationBarUseCase> navigationBarUseCaseProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider) {
    // Building the factory queries no provider, so dependencies are not created until get runs.
    return new RallarenMoveMoneyViewModel_Factory(repositoryProvider, dispatcherProvider, localeProvider, insightsRepositoryProvider, navigationBarUseCaseProvider, apiErrorsRepositoryProvider);
  }

  /**
   * The argument order here must match the view model constructor exactly, because the values are
   * passed through by position; swapping two arguments of the same type would compile yet wire the
   * wrong dependency.
   */
  public static RallarenMoveMoneyViewModel newInstance(RemoteContentRepository repository,
      CoroutineDispatcherProvider dispatcherProvider, Function0<Locale> localeProvider,
      WelviLiaRepository insightsRepository,
      LowerNavigationBarUseCase navigationBarUseCase, APIErrorsRepository apiErrorsRepository) {
    // Each call builds a new view model; nothing is cached in this class.
    return new RallarenMoveMoneyViewModel(repository, dispatcherProvider, localeProvider, insightsRepository, navigationBarUseCase, apiErrorsRepository);
  }
}
