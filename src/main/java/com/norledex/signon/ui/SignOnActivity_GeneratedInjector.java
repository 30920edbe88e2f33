/*
 * Declares the member-injection entry point installed in ActivityComponent; Hilt_SignOnActivity
 * casts its component to this interface to inject a SignOnActivity.
 */
package com.norledex.signon.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SignOnActivity.class
)
public interface SignOnActivity_GeneratedInjector {
  void injectSignOnActivity(SignOnActivity signonactivity);
}
