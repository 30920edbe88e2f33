package com.norledex.rallaren;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties the entry point to RallarenActivity for Hilt code generation.
 */
@OriginatingElement(
    topLevelClass = RallarenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RallarenActivity_GeneratedInjector {
  /**
   * Installed in the activity component. inject() casts that component to this interface and calls
   * this method once per activity instance.
   */
  void injectRallarenActivity(RallarenActivity rallarenActivity);
}
