package app.password.providers;

import com.norledex.password.di.PasswordModule_ProvideSensorDataGetterFactory;

/**
 * Holds one static PasswordModule_ProvideSensorDataGetterFactory, created when the class loads.
 */
public abstract class SensorDataGetterHolder {
    public static final PasswordModule_ProvideSensorDataGetterFactory factory = new PasswordModule_ProvideSensorDataGetterFactory();
}
