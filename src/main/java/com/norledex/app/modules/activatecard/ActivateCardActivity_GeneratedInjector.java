/*
 * Hilt entry point in the activity component. Hilt_ActivateCardActivity casts its generated
 * component to this type to inject an ActivateCardActivity.
 */
package com.norledex.app.modules.activatecard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ActivateCardActivity.class)
public interface ActivateCardActivity_GeneratedInjector {
    void injectActivateCardActivity(ActivateCardActivity activateCardActivity);
}
