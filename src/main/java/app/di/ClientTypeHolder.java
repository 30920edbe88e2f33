package app.di;

import com.norledex.app.di.AppModule_ProvideClientTypeFactory;

/**
 * Holds one shared factory instance, created once when this class is first loaded.
 */
public abstract class ClientTypeHolder {
    public static final AppModule_ProvideClientTypeFactory factory = new AppModule_ProvideClientTypeFactory();
}
