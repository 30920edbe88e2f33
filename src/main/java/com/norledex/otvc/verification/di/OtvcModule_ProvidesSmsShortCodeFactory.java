/*
 * Supplies a @Named String derived from the application Context by
 * OtvcModule.INSTANCE.providesSmsShortCode. The Context comes from the provider held since
 * construction and is fetched on every get(). The static method then rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.norledex.otvc.verification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
        "javax.inject.Named",
        "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class OtvcModule_ProvidesSmsShortCodeFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public OtvcModule_ProvidesSmsShortCodeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesSmsShortCode(contextProvider.get());
  }

  public static OtvcModule_ProvidesSmsShortCodeFactory create(Provider<Context> contextProvider) {
    return new OtvcModule_ProvidesSmsShortCodeFactory(contextProvider);
  }

  // Callable without a factory instance when a Context is already at hand.
  public static String providesSmsShortCode(Context context) {
    return Preconditions.checkNotNullFromProvides(OtvcModule.INSTANCE.providesSmsShortCode(context));
  }
}
