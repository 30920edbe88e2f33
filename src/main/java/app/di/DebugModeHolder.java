/*
 * Holds one shared factory instance, created when this class initializes.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideDebugModeFactory;

public abstract class DebugModeHolder {
    public static final AppModule_ProvideDebugModeFactory INSTANCE = new AppModule_ProvideDebugModeFactory();
}
