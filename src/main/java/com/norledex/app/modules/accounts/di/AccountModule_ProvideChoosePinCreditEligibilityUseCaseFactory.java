/*
 * Supplies ChoosePinCreditEligibilityUseCase from AccountModule.INSTANCE, which needs no inputs.
 * The factory has no fields.
 */
package com.norledex.app.modules.accounts.di;

import eligibility.ChoosePinCreditEligibilityHolder;

import com.norledex.android.mobi.banking.managecards.ChoosePinCreditEligibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory implements Factory<ChoosePinCreditEligibilityUseCase> {
  @Override
  public ChoosePinCreditEligibilityUseCase get() {
    return provideChoosePinCreditEligibilityUseCase();
  }

  /**
   * Returns the holder's static instance field instead of allocating a factory. That works because
   * the factory is stateless.
   */
  public static AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory create() {
    return ChoosePinCreditEligibilityHolder.instance;
  }

  public static ChoosePinCreditEligibilityUseCase provideChoosePinCreditEligibilityUseCase() {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideChoosePinCreditEligibilityUseCase());
  }
}
