/*
 * Declares the entry point through which the activity-level Hilt component fills a
 * ResetPasswordActivity's injected fields.
 */
package com.norledex.password.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ResetPasswordActivity.class)
@GeneratedEntryPoint
public interface ResetPasswordActivity_GeneratedInjector {
  // Hilt_ResetPasswordActivity.inject casts its component to this interface and calls this method.
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
