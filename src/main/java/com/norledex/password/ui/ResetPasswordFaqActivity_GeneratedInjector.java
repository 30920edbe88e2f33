/*
 * Declares the entry point through which the activity-level Hilt component fills a
 * ResetPasswordFaqActivity's injected fields.
 */
package com.norledex.password.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ResetPasswordFaqActivity.class)
@GeneratedEntryPoint
public interface ResetPasswordFaqActivity_GeneratedInjector {
  // Hilt_ResetPasswordFaqActivity.inject casts its component to this interface and calls this
  // method.
  void injectResetPasswordFaqActivity(ResetPasswordFaqActivity resetPasswordFaqActivity);
}
