package app.password.providers;

import com.norledex.password.di.PasswordModule_ProvidesAutoLoginManagerFactory;

/**
 * Holds one static PasswordModule_ProvidesAutoLoginManagerFactory, created when the class loads.
 */
public abstract class AutoLoginManagerHolder {
    public static final PasswordModule_ProvidesAutoLoginManagerFactory factory = new PasswordModule_ProvidesAutoLoginManagerFactory();
}
