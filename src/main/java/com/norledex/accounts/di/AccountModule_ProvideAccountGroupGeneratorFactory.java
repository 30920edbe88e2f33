/*
 * Supplies the accounts group generator by delegating to AccountModule.INSTANCE and rejecting a
 * null result; create() hands out the shared factory instance kept in AccountGroupGeneratorHolder
 * instead of building a new one.
 */
package com.norledex.accounts.di;

import app.accounts.factory.AccountGroupGeneratorHolder;

import com.norledex.ebanking.tools.AccountsGroupGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountModule_ProvideAccountGroupGeneratorFactory implements Factory<AccountsGroupGenerator> {
  @Override
  public AccountsGroupGenerator get() {
    // No caching happens here: each call reaches the module method again.
    return provideAccountGroupGenerator();
  }

  public static AccountModule_ProvideAccountGroupGeneratorFactory create() {
    return AccountGroupGeneratorHolder.accountGroupGeneratorFactory;
  }

  public static AccountsGroupGenerator provideAccountGroupGenerator() {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountGroupGenerator());
  }
}
