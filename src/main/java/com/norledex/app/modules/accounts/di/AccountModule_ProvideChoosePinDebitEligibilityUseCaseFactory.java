/*
 * Supplies ChoosePinDebitEligibilityUseCase from AccountModule.INSTANCE with no inputs. The
 * factory holds no state.
 */
package com.norledex.app.modules.accounts.di;

import eligibility.ChoosePinDebitEligibilityHolder;

import com.norledex.android.mobi.banking.managecards.ChoosePinDebitEligibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory implements Factory<ChoosePinDebitEligibilityUseCase> {
  @Override
  public ChoosePinDebitEligibilityUseCase get() {
    return provideChoosePinDebitEligibilityUseCase();
  }

  /**
   * No allocation happens here: the holder's static instance is returned. That is possible because
   * the factory has no fields to differ between callers.
   */
  public static AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory create() {
    return ChoosePinDebitEligibilityHolder.instance;
  }

  public static ChoosePinDebitEligibilityUseCase provideChoosePinDebitEligibilityUseCase() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideChoosePinDebitEligibilityUseCase());
  }
}
