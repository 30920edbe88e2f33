/*
 * Builds SessionRedirectInterceptor objects for Dagger from a Context bound under the Hilt
 * application-context qualifier. create wraps the provider once, and each get resolves the context
 * and passes it to newInstance, which calls the constructor.
 */
package com.norledex.android.mobi.banking.service.interceptors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SessionRedirectInterceptor_Factory implements Factory<SessionRedirectInterceptor> {
  public final Provider<Context> contextProvider;

  public SessionRedirectInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionRedirectInterceptor get() {
    // The context is resolved on every call and nothing is cached, so each get returns a new
    // interceptor.
    return newInstance(contextProvider.get());
  }

  public static SessionRedirectInterceptor_Factory create(Provider<Context> contextProvider) {
    return new SessionRedirectInterceptor_Factory(contextProvider);
  }

  public static SessionRedirectInterceptor newInstance(Context context) {
    return new SessionRedirectInterceptor(context);
  }
}
