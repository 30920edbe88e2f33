package factories;

import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared instance of the transaction history key factory.
 */
public abstract class TransactionHistoryKeyFactoryHolder {
    public static final RallarenTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory provideFactory =
            new RallarenTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
}
