/*
 * Supplies a @Named Boolean computed from the application Context by
 * OtvcModule.INSTANCE.provideCallUs5061. The Context comes from the provider given at construction
 * and is fetched again on every get(). The static method returns a primitive boolean, so no null
 * check is applied, and get() only boxes the result.
 */
package com.norledex.otvc.verification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
        "javax.inject.Named",
        "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class OtvcModule_ProvideCallUs5061Factory implements Factory<Boolean> {
  public final Provider<Context> contextProvider;

  public OtvcModule_ProvideCallUs5061Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideCallUs5061(contextProvider.get());
  }

  public static OtvcModule_ProvideCallUs5061Factory create(Provider<Context> contextProvider) {
    return new OtvcModule_ProvideCallUs5061Factory(contextProvider);
  }

  public static boolean provideCallUs5061(Context context) {
    return OtvcModule.INSTANCE.provideCallUs5061(context);
  }
}
