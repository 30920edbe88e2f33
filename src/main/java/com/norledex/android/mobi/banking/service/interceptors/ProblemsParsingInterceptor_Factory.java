/*
 * Creates ProblemsParsingInterceptor objects, which take no dependencies, so the factory has no
 * fields.
 */
package com.norledex.android.mobi.banking.service.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProblemsParsingInterceptor_Factory implements Factory<ProblemsParsingInterceptor> {
  @Override
  public ProblemsParsingInterceptor get() {
    return newInstance();
  }

  public static ProblemsParsingInterceptor_Factory create() {
    // Returns the shared instance rather than allocating a new factory, though get still builds a
    // new interceptor on each call.
    return ProblemsParsingInterceptorFactories.instance;
  }

  public static ProblemsParsingInterceptor newInstance() {
    return new ProblemsParsingInterceptor();
  }
}
