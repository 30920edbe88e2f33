/*
 * Holds one shared transfer repository provider factory, created once at class initialization.
 */
package app.transfer;

import com.norledex.app.kmpintegration.di.transfer.TransferContentModule_ProvideTransferRepositoryFactory;

public abstract class TransferRepositoryProvider {

    public static final TransferContentModule_ProvideTransferRepositoryFactory factory = new TransferContentModule_ProvideTransferRepositoryFactory();

}
