/*
 * Declares the entry point through which the activity-level Hilt component fills a
 * ChangePasswordActivity's injected fields.
 */
package com.norledex.password.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ChangePasswordActivity.class)
@GeneratedEntryPoint
public interface ChangePasswordActivity_GeneratedInjector {
  // Hilt_ChangePasswordActivity.inject casts its component to this interface and calls this
  // method.
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
