package com.norledex.talvolor.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the activity component implements, letting the Hilt base class inject an
 * TalvoLorActivity through a cast of the generated component.
 */
@OriginatingElement(
    topLevelClass = TalvoLorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TalvoLorActivity_GeneratedInjector {
  void injectTalvoLorActivity(TalvoLorActivity talvoLorActivity);
}
