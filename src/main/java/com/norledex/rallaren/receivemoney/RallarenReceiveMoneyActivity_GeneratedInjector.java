/*
 * Entry point installed in the activity component; the generated base activity casts its component
 * to this type to inject the dependencies of a RallarenReceiveMoneyActivity.
 */
package com.norledex.rallaren.receivemoney;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RallarenReceiveMoneyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RallarenReceiveMoneyActivity_GeneratedInjector {
  /**
   * Injects the dependencies of {@link RallarenReceiveMoneyActivity}.
   */
  void injectRallarenReceiveMoneyActivity(RallarenReceiveMoneyActivity rallarenReceiveMoneyActivity);
}
