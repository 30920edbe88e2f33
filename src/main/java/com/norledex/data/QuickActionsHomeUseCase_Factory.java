/*
 * Dagger factory for QuickActionsHomeUseCase, built from a FeatureCheckerUseCase, a
 * SimpliiBrandProviderUseCase and a User. get() resolves the three providers in that order and
 * forwards the values to newInstance, which calls the use case constructor. The User parameter is
 * marked Nullable, so the use case can be built before a user is available.
 */
package com.norledex.data;

import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.ebanking.models.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickActionsHomeUseCase_Factory implements Factory<QuickActionsHomeUseCase> {
  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

  /**
   * This provider may return null, which newInstance accepts and passes to the constructor
   * unchanged.
   */
  public final Provider<User> userProvider;

  public QuickActionsHomeUseCase_Factory(
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<User> userProvider) {
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
    this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
    this.userProvider = userProvider;
  }

  @Override
  public QuickActionsHomeUseCase get() {
    // No null check is made on any resolved value. A null user from the provider reaches the
    // constructor as is, and each call builds a new use case.
    return newInstance(featureCheckerUseCaseProvider.get(), simpliiBrandProviderUseCaseProvider.get(), userProvider.get());
  }

  public static QuickActionsHomeUseCase_Factory create(
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
      Provider<User> userProvider) {
    return new QuickActionsHomeUseCase_Factory(featureCheckerUseCaseProvider, simpliiBrandProviderUseCaseProvider, userProvider);
  }

  /**
   * The Nullable annotation on user documents that null is an accepted input here. The other two
   * parameters carry no such annotation.
   */
  public static QuickActionsHomeUseCase newInstance(
      FeatureCheckerUseCase featureCheckerUseCase,
      SimpliiBrandProviderUseCase simpliiBrandProviderUseCase, @Nullable User user) {
    return new QuickActionsHomeUseCase(featureCheckerUseCase, simpliiBrandProviderUseCase, user);
  }
}
