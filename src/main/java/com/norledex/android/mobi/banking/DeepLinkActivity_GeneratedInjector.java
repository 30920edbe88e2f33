/*
 * Declares the one inject method of the activity component; Hilt_DeepLinkActivity casts its
 * component to this interface to fill DeepLinkActivity's fields.
 */
package com.norledex.android.mobi.banking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for hilt at build time */
@OriginatingElement(topLevelClass = DeepLinkActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeepLinkActivity_GeneratedInjector {

  void injectDeepLinkActivity(DeepLinkActivity deeplinkActivity);
}
