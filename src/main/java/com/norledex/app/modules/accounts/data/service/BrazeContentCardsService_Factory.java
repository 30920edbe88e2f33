/*
 * Supplies BrazeContentCardsService instances built from an Android Context. get() takes the
 * Context from its provider and constructs a new service on each call.
 */
package com.norledex.app.modules.accounts.data.service;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records an activity scope and marks the Context parameter with the activity-context
 * qualifier. The Context passed in is therefore the activity-bound one.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class BrazeContentCardsService_Factory implements Factory<BrazeContentCardsService> {
  public final Provider<Context> contextProvider;

  public BrazeContentCardsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeContentCardsService get() {
    return newInstance(contextProvider.get());
  }

  public static BrazeContentCardsService_Factory create(Provider<Context> contextProvider) {
    return new BrazeContentCardsService_Factory(contextProvider);
  }

  /**
   * Static constructor wrapper; get() delegates here after resolving the Context.
   */
  public static BrazeContentCardsService newInstance(Context context) {
    return new BrazeContentCardsService(context);
  }
}
