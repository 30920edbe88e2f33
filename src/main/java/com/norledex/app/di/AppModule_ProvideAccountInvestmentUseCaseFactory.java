/*
 * Dagger factory that supplies an AccountInvestmentUseCase by asking the AppModule singleton for
 * one and rejecting a null result.
 */
package com.norledex.app.di;

import com.norledex.app.modules.accounts.cips.AccountInvestmentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.AccountInvestmentUseCaseHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAccountInvestmentUseCaseFactory implements Factory<AccountInvestmentUseCase> {
  /**
   * Each call goes back to the module, because this factory has no fields and so keeps no cached
   * value of its own.
   */
  @Override
  public AccountInvestmentUseCase get() {
    return provideAccountInvestmentUseCase();
  }

  /**
   * Returns the shared instance from AccountInvestmentUseCaseHolder instead of allocating a new
   * factory.
   */
  public static AppModule_ProvideAccountInvestmentUseCaseFactory create() {
    return AccountInvestmentUseCaseHolder.INSTANCE;
  }

  public static AccountInvestmentUseCase provideAccountInvestmentUseCase() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountInvestmentUseCase());
  }
}
