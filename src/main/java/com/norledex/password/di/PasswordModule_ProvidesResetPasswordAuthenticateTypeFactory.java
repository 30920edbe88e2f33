/*
 * Supplies AuthenticateType by resolving a Context, qualified in the metadata as the application
 * context, and passing it to PasswordModule.INSTANCE.providesResetPasswordAuthenticateType. The
 * constructor only stores the provider; the context is resolved inside get() each time, and no
 * result is cached.
 */
package com.norledex.password.di;

import android.content.Context;

import com.norledex.password.data.model.AuthenticateType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PasswordModule_ProvidesResetPasswordAuthenticateTypeFactory implements Factory<AuthenticateType> {
  public final Provider<Context> contextProvider;

  public PasswordModule_ProvidesResetPasswordAuthenticateTypeFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticateType get() {
    // The context provider is read on every call, not at construction.
    return providesResetPasswordAuthenticateType(contextProvider.get());
  }

  public static PasswordModule_ProvidesResetPasswordAuthenticateTypeFactory create(
      Provider<Context> contextProvider) {
    return new PasswordModule_ProvidesResetPasswordAuthenticateTypeFactory(contextProvider);
  }

  public static AuthenticateType providesResetPasswordAuthenticateType(Context context) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PasswordModule.INSTANCE.providesResetPasswordAuthenticateType(context));
  }
}
