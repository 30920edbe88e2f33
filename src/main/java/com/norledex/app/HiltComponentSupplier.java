/*
 * Supplies the app's Hilt singleton component: get() builds a Dagger component whose application
 * context module wraps the stored application.
 */
package com.norledex.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class HiltComponentSupplier implements ComponentSupplier {

    public final Hilt_MainApplication application;

    public HiltComponentSupplier(Hilt_MainApplication application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each call to get() builds a separate component instance.
        return DaggerMainApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(application))
                .build();
    }
}
