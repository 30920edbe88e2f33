/*
 * Supplies GlobalMoneyTransferUseCase from DataModule.provideGlobalMoneyTransferUseCase. The
 * module method takes no arguments, so the only state here is the module reference passed to the
 * constructor.
 */
package com.norledex.data.di;

import com.norledex.data.GlobalMoneyTransferUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DataModule_ProvideGlobalMoneyTransferUseCaseFactory implements Factory<GlobalMoneyTransferUseCase> {
  public final DataModule module;

  public DataModule_ProvideGlobalMoneyTransferUseCaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public GlobalMoneyTransferUseCase get() {
    // Every call goes back to the module, so whether callers share one use case depends on what
    // the module returns.
    return provideGlobalMoneyTransferUseCase(module);
  }

  public static DataModule_ProvideGlobalMoneyTransferUseCaseFactory create(DataModule module) {
    return new DataModule_ProvideGlobalMoneyTransferUseCaseFactory(module);
  }

  public static GlobalMoneyTransferUseCase provideGlobalMoneyTransferUseCase(DataModule instance) {
    // A null use case is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalMoneyTransferUseCase());
  }
}
