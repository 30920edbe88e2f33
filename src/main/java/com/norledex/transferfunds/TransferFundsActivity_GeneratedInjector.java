/*
 * Entry point installed in the activity component. Hilt_TransferFundsActivity.inject casts its
 * generated component to this type in order to inject a TransferFundsActivity.
 */
package com.norledex.transferfunds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = TransferFundsActivity.class)
@GeneratedEntryPoint
public interface TransferFundsActivity_GeneratedInjector {
    void injectTransferFundsActivity(TransferFundsActivity transferFundsActivity);
}
