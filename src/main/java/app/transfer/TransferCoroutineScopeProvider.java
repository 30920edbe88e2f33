/*
 * Holds one shared coroutine-scope provider factory, created once when the class is initialized.
 */
package app.transfer;

import com.norledex.app.kmpintegration.di.transfer.TransferContentModule_ProvideCoroutineScopeFactory;

public abstract class TransferCoroutineScopeProvider {

    public static final TransferContentModule_ProvideCoroutineScopeFactory factory = new TransferContentModule_ProvideCoroutineScopeFactory();

}
