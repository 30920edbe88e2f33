/*
 * Produces StopPaymentUseCase by resolving its one use-case dependency and passing it to
 * DataModule.provideStopPaymentUseCase, with a null check on the result. The binding is unscoped,
 * so each get() calls the module method again with a freshly resolved dependency.
 */
package com.norledex.data.di;

import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.data.StopPaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideStopPaymentUseCaseFactory implements Factory<StopPaymentUseCase> {
  public final DataModule module;

  // The only dependency; it is resolved in get(), not in the constructor.
  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

  public DataModule_ProvideStopPaymentUseCaseFactory(DataModule module,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider) {
    this.module = module;
    this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
  }

  @Override
  public StopPaymentUseCase get() {
    // Routing through the static method keeps the null check in one place for both provider and
    // direct callers.
    return provideStopPaymentUseCase(module, simpliiBrandProviderUseCaseProvider.get());
  }

  public static DataModule_ProvideStopPaymentUseCaseFactory create(DataModule module,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider) {
    return new DataModule_ProvideStopPaymentUseCaseFactory(module, simpliiBrandProviderUseCaseProvider);
  }

  public static StopPaymentUseCase provideStopPaymentUseCase(DataModule instance,
      SimpliiBrandProviderUseCase simpliiBrandProviderUseCase) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStopPaymentUseCase(simpliiBrandProviderUseCase));
  }
}
