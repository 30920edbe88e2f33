/*
 * Holds one shared factory instance, created when this class initializes.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideConfigFactory;

public abstract class ConfigHolder {
    public static final AppModule_ProvideConfigFactory INSTANCE = new AppModule_ProvideConfigFactory();
}
