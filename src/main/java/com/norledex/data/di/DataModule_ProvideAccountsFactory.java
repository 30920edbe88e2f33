/*
 * Obtains an AccountsManager straight from DataModule.provideAccounts, which takes no
 * dependencies, so the factory holds only the module instance.
 */
package com.norledex.data.di;

import com.norledex.ebanking.managers.AccountsManager;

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
public final class DataModule_ProvideAccountsFactory implements Factory<AccountsManager> {
  public final DataModule module;

  public DataModule_ProvideAccountsFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AccountsManager get() {
    // Delegates to the static method, so static callers and provider-based callers get the same
    // null check.
    return provideAccounts(module);
  }

  public static DataModule_ProvideAccountsFactory create(DataModule module) {
    return new DataModule_ProvideAccountsFactory(module);
  }

  public static AccountsManager provideAccounts(DataModule instance) {
    // A null AccountsManager from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAccounts());
  }
}
