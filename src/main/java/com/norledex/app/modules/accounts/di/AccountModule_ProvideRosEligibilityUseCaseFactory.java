/*
 * Supplies RosEligibilityUseCase from AccountModule.INSTANCE, which takes no inputs. The factory
 * itself is stateless.
 */
package com.norledex.app.modules.accounts.di;

import eligibility.RosEligibilityHolder;

import com.norledex.app.modules.managedebitcard.RosEligibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AccountModule_ProvideRosEligibilityUseCaseFactory implements Factory<RosEligibilityUseCase> {
  @Override
  public RosEligibilityUseCase get() {
    return provideRosEligibilityUseCase();
  }

  /**
   * Returns the holder's static instance rather than creating a factory.
   */
  public static AccountModule_ProvideRosEligibilityUseCaseFactory create() {
    return RosEligibilityHolder.instance;
  }

  public static RosEligibilityUseCase provideRosEligibilityUseCase() {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideRosEligibilityUseCase());
  }
}
