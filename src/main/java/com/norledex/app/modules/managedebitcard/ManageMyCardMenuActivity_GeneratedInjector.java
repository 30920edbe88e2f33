/*
 * Hilt entry point installed in the activity component. Casting the component to it gives
 * injectManageMyCardMenuActivity, which Hilt_ManageMyCardMenuActivity.inject() calls once to fill
 * the activity's fields.
 */
package com.norledex.app.modules.managedebitcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ManageMyCardMenuActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ManageMyCardMenuActivity_GeneratedInjector {
   void injectManageMyCardMenuActivity(ManageMyCardMenuActivity activity);
}
