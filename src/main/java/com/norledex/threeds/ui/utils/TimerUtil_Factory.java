/*
 * Supplies TimerUtil objects through the Factory interface: create() returns the one shared
 * instance held in TimerUtilFactoryHolder, and each get() call builds a new TimerUtil through
 * newInstance().
 */
package com.norledex.threeds.ui.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class TimerUtil_Factory implements Factory<TimerUtil> {
  @Override
  public TimerUtil get() {
    return newInstance();
  }

  public static TimerUtil_Factory create() {
    return TimerUtilFactoryHolder.factory;
  }

  public static TimerUtil newInstance() {
    return new TimerUtil();
  }
}
