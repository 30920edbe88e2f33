package com.norledex.app.modules.managedebitcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_EvvaVelCardMenuActivity.inject() casts the generated component to this type, so that
 * component must implement it.
 */
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = EvvaVelCardMenuActivity.class
)
public interface EvvaVelCardMenuActivity_GeneratedInjector {
   void injectEvvaVelCardMenuActivity(EvvaVelCardMenuActivity activity);
}
