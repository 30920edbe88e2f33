/*
 * Fills the fragment's lowerNavigationBarUseCase field. injectMembers takes a value from the
 * stored provider and passes it to the static setter, which writes the field directly.
 */
package com.norledex.rallaren.settings;

import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RallarenSettingsRegistrationFragment_MembersInjector implements MembersInjector<RallarenSettingsRegistrationFragment> {
  /**
   * Queried again on each injectMembers call, so whether instances are shared depends on how that
   * provider is bound.
   */
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public RallarenSettingsRegistrationFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<RallarenSettingsRegistrationFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new RallarenSettingsRegistrationFragment_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(RallarenSettingsRegistrationFragment instance) {
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  /**
   * Static and public so that a caller already holding a value can set the field without a
   * provider. It assigns without a null check, and the annotation records which field it targets.
   */
  @InjectedFieldSignature("com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(
      RallarenSettingsRegistrationFragment instance, LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
