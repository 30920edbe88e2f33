/*
 * Zero-argument callback whose behavior depends on the type code given at construction, so one
 * class can serve as many handlers for a TransferFundsActivity. Type 0 returns a Boolean read from
 * the launching intent. Types 1 through 9 forward to an activity or view-model action and return
 * Unit. Any other code opens the message center.
 */
package com.norledex.transferfunds;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransferFundsClickHandler implements Function0 {
    public final int type;
    public final TransferFundsActivity activity;

    public TransferFundsClickHandler(TransferFundsActivity transferFundsActivity, int type) {
        this.type = type;
        this.activity = transferFundsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int stable = TransferFundsActivity.$stable;
                Bundle extras = this.activity.getIntent().getExtras();
                // Missing extras yield false rather than failing. When extras are present, an
                // absent key also reads as false under Bundle.getBoolean.
                return Boolean.valueOf(extras != null ? extras.getBoolean("EXTRA_FROM_UPCOMING_TRANSACTIONS") : false);
            case 1:
                this.activity.launchSmartSearch();
                return Unit.INSTANCE;
            case 2:
                this.activity.launchTransactions();
                return Unit.INSTANCE;
            case 3:
                this.activity.launchAccounts();
                return Unit.INSTANCE;
            case 4:
                this.activity.launchNeedMoreInfo();
                return Unit.INSTANCE;
            case 5:
                this.activity.launchLinkCreditCard();
                return Unit.INSTANCE;
            case 6:
                this.activity.launchRallaRen();
                return Unit.INSTANCE;
            case 7:
                this.activity.launchBillPayment();
                return Unit.INSTANCE;
            case 8:
                this.activity.onAdditionalTransactionFeeNoteInfoClicked();
                return Unit.INSTANCE;
            case 9:
                this.activity.getViewModel().onCurrentBalanceWarningClicked();
                return Unit.INSTANCE;
            // Catches every code above 9 and every negative code, so an unknown type still opens
            // the message center instead of throwing.
            default:
                this.activity.startMessageCenter();
                return Unit.INSTANCE;
        }
    }
}
