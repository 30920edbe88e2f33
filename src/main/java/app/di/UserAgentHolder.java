/*
 * Holds one shared factory instance, created when this class initializes.
 */
package app.di;

import com.norledex.app.di.AppModule_ProvideUserAgentFactory;

public abstract class UserAgentHolder {
    public static final AppModule_ProvideUserAgentFactory INSTANCE = new AppModule_ProvideUserAgentFactory();
}
