/*
 * Supplies a @Named String binding computed by PasswordModule.INSTANCE.providesResetPasswordPageId
 * from the application Context named in the qualifier metadata. Each get() resolves the context
 * and calls the module again, since the factory keeps no value.
 */
package com.norledex.password.di;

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
public final class PasswordModule_ProvidesResetPasswordPageIdFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public PasswordModule_ProvidesResetPasswordPageIdFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesResetPasswordPageId(contextProvider.get());
  }

  public static PasswordModule_ProvidesResetPasswordPageIdFactory create(
      Provider<Context> contextProvider) {
    return new PasswordModule_ProvidesResetPasswordPageIdFactory(contextProvider);
  }

  public static String providesResetPasswordPageId(Context context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(PasswordModule.INSTANCE.providesResetPasswordPageId(context));
  }
}
