/*
 * Installs ThreeDsModule in the singleton component by including it from this empty module, so its
 * bindings are available application-wide.
 */
package com.norledex.threeds.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ThreeDsModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ThreeDsModule.class
)
public final class HiltWrapper_ThreeDsModule {
}
