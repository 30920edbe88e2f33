/*
 * Entry point installed in the activity component; its single method member-injects a
 * GiftCertificateDetailsActivity and is reached when the base activity casts its component to this
 * type.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GiftCertificateDetailsActivity.class)
public interface GiftCertificateDetailsActivity_GeneratedInjector {
  void injectGiftCertificateDetailsActivity(GiftCertificateDetailsActivity giftCertificateDetailsActivity);
}
