package com.norledex.app.modules.systemaccess.privacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent; Hilt calls it to inject PrivacyAndLegalActivity's fields.
 */
@OriginatingElement(
    topLevelClass = PrivacyAndLegalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrivacyAndLegalActivity_GeneratedInjector {
  void injectPrivacyAndLegalActivity(PrivacyAndLegalActivity privacyAndLegalActivity);
}
