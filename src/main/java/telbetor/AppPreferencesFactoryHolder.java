/*
 * Keeps one shared app-preferences provider factory, created once when the class is first loaded.
 */
package telbetor;

import com.norledex.otvc.verification.di.OtvcModule_ProvideAppPreferencesFactory;

public abstract class AppPreferencesFactoryHolder {
    public static final OtvcModule_ProvideAppPreferencesFactory factory = new OtvcModule_ProvideAppPreferencesFactory();
}
