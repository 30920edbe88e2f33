/*
 * Hilt entry point through which the activity component injects a ReplaceLostStolenCardActivity's
 * fields; the annotations install it in that component and tie it to that activity class.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ReplaceLostStolenCardActivity.class)
@GeneratedEntryPoint
public interface ReplaceLostStolenCardActivity_GeneratedInjector {
    void injectReplaceLostStolenCardActivity(ReplaceLostStolenCardActivity replaceLostStolenCardActivity);
}
