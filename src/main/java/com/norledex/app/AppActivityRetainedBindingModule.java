package com.norledex.app;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * The app's own activity-retained module that MainApplication_HiltComponents lists. Its bindings are wired
 * by hand in the component classes beside it, so it declares none of its own.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public abstract class AppActivityRetainedBindingModule {
}
