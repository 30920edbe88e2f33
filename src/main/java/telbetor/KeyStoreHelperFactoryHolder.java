/*
 * Keeps one shared key-store-helper provider factory, created once when the class is first loaded.
 */
package telbetor;

import com.norledex.otvc.verification.di.OtvcModule_ProvidesKeyStoreHelperFactory;

public abstract class KeyStoreHelperFactoryHolder {
    public static final OtvcModule_ProvidesKeyStoreHelperFactory factory = new OtvcModule_ProvidesKeyStoreHelperFactory();
}
