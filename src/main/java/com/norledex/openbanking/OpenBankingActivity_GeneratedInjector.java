/*
 * Entry point installed in the activity component; the activity's base class casts its component
 * to this type to inject OpenBankingActivity's fields.
 */
package com.norledex.openbanking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = OpenBankingActivity.class
)
@GeneratedEntryPoint
@InstallIn(
   {ActivityComponent.class}
)
public interface OpenBankingActivity_GeneratedInjector {
  void injectOpenBankingActivity(OpenBankingActivity openBankingActivity);
}
