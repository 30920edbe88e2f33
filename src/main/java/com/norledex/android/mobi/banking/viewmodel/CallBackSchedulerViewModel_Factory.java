/*
 * Creates CallBackSchedulerViewModel, which has no dependencies: get() and newInstance both call
 * the no-argument constructor. create() returns the instance held by
 * CallBackSchedulerFactoryHolder instead of allocating a new factory.
 */
package com.norledex.android.mobi.banking.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallBackSchedulerViewModel_Factory implements Factory<CallBackSchedulerViewModel> {
  @Override
  public CallBackSchedulerViewModel get() {
    return newInstance();
  }

  public static CallBackSchedulerViewModel_Factory create() {
    return CallBackSchedulerFactoryHolder.factory;
  }

  public static CallBackSchedulerViewModel newInstance() {
    return new CallBackSchedulerViewModel();
  }
}
