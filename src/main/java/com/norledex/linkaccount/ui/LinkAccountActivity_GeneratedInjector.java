/*
 * Entry point installed in the activity component; its single method fills LinkAccountActivity's
 * injected fields and is called from Hilt_LinkAccountActivity.inject.
 */
package com.norledex.linkaccount.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LinkAccountActivity_GeneratedInjector {
  void injectLinkAccountActivity(LinkAccountActivity linkAccountActivity);
}
