/*
 * Entry point in the activity component. Hilt_MoreActivity.inject() casts the generated component
 * to it and calls injectMoreActivity.
 */
package com.norledex.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoreActivity_GeneratedInjector {
  void injectMoreActivity(MoreActivity moreActivity);
}
