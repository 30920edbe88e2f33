/*
 * Holds one shared locale provider factory, created at class initialization.
 */
package app.transfer;

import com.norledex.app.kmpintegration.di.transfer.TransferContentModule_ProvideLocaleFactory;

public abstract class TransferLocaleProvider {

    public static final TransferContentModule_ProvideLocaleFactory factory = new TransferContentModule_ProvideLocaleFactory();

}
