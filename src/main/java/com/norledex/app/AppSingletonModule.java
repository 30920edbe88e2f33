package com.norledex.app;

import dagger.hilt.components.SingletonComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * The app's own application-wide module that MainApplication_HiltComponents lists. Its bindings are wired
 * by hand in the component classes beside it, so it declares none of its own.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class AppSingletonModule {
}
