package com.norledex.app;

import dagger.hilt.android.components.ActivityComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * The app's own activity module that MainApplication_HiltComponents lists. Its bindings are wired
 * by hand in the component classes beside it, so it declares none of its own.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class AppActivityModule {
}
