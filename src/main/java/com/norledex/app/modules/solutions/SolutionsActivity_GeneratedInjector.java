package com.norledex.app.modules.solutions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent; Hilt calls it to inject SolutionsActivity's fields.
 */
@OriginatingElement(
    topLevelClass = SolutionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SolutionsActivity_GeneratedInjector {
  void injectSolutionsActivity(SolutionsActivity solutionsActivity);
}
