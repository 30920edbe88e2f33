/*
 * Entry point installed in the activity component. The cast in inject() depends on the component
 * implementing this interface, and through it RallarenFulfillMoneyRequestActivity gets its fields.
 */
package com.norledex.rallaren.fulfillmoney;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RallarenFulfillMoneyRequestActivity.class
)
public interface RallarenFulfillMoneyRequestActivity_GeneratedInjector {
  void injectRallarenFulfillMoneyRequestActivity(
      RallarenFulfillMoneyRequestActivity rallarenFulfillMoneyRequestActivity);
}
