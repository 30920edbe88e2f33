/*
 * Holds one shared instance of the imported factory, made at class initialization.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideClientTypeFactory;

public abstract class ClientTypeHolder {
    public static final AppModule_ProvideClientTypeFactory INSTANCE = new AppModule_ProvideClientTypeFactory();
}
