/*
 * Builds AccountMiniCardArtMappingUseCase objects. Create or the constructor stores a provider for
 * the segment use case and one for the brand provider use case, and each get call draws one value
 * from each provider and passes both to newInstance. The scope metadata names no scope, and get
 * calls newInstance every time, so this class caches nothing and each call yields a new use case.
 */
package com.norledex.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountMiniCardArtMappingUseCase_Factory implements Factory<AccountMiniCardArtMappingUseCase> {
  public final Provider<SegmentProviderUseCase> segmentProviderUseCaseProvider;

  public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

  public AccountMiniCardArtMappingUseCase_Factory(
      Provider<SegmentProviderUseCase> segmentProviderUseCaseProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider) {
    this.segmentProviderUseCaseProvider = segmentProviderUseCaseProvider;
    this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
  }

  @Override
  public AccountMiniCardArtMappingUseCase get() {
    // Both providers are asked on every call, so a provider that builds new objects gives each use
    // case its own fresh dependencies.
    return newInstance(segmentProviderUseCaseProvider.get(), simpliiBrandProviderUseCaseProvider.get());
  }

  public static AccountMiniCardArtMappingUseCase_Factory create(
      Provider<SegmentProviderUseCase> segmentProviderUseCaseProvider,
      Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider) {
    return new AccountMiniCardArtMappingUseCase_Factory(segmentProviderUseCaseProvider, simpliiBrandProviderUseCaseProvider);
  }

  public static AccountMiniCardArtMappingUseCase newInstance(
      SegmentProviderUseCase segmentProviderUseCase,
      SimpliiBrandProviderUseCase simpliiBrandProviderUseCase) {
    return new AccountMiniCardArtMappingUseCase(segmentProviderUseCase, simpliiBrandProviderUseCase);
  }
}
