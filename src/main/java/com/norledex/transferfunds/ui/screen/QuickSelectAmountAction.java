/*
 * Backs quick-select buttons that fill in a transfer amount from a credit account's statement
 * figures. The kind given at construction fixes which figure is used. Each click logs the option,
 * then converts that figure's amount to a BigDecimal for the callback.
 */
package com.norledex.transferfunds.ui.screen;

import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData;
import com.norledex.ebanking.dtos.accounts.details.DetailsFunds;
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Tracks the chosen quick-select option and passes the matching credit amount on.
public final class QuickSelectAmountAction implements Function0 {
    public final int kind;
    public final Function1<BigDecimal, Unit> onAmountSelected;
    public final AccountDetailsCreditData accountData;

    public QuickSelectAmountAction(final Function1<BigDecimal, Unit> onAmountSelected, final AccountDetailsCreditData accountDetailsCreditData, int i) {
        this.kind = i;
        this.onAmountSelected = onAmountSelected;
        this.accountData = accountDetailsCreditData;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses the amount due, kind 1 the minimum payment, and any other value the balance
        // owing. For example, kind 2 logs "current-balance" and sends the amount from
        // getBalanceOwing.
        switch (this.kind) {
            case 0:
                // A fresh tracking object is created on each click; this action keeps no tracking
                // instance of its own.
                new TransferFundsAnalyticsTracking().trackTransferFundsQuickSelectAction("amount-due");
                selectAmountDue();
                return Unit.INSTANCE;
            case 1:
                new TransferFundsAnalyticsTracking().trackTransferFundsQuickSelectAction("minimum-amount");
                selectMinimumPayment();
                return Unit.INSTANCE;
            default:
                new TransferFundsAnalyticsTracking().trackTransferFundsQuickSelectAction("current-balance");
                selectBalanceOwing();
                return Unit.INSTANCE;
        }

    }

    private void selectAmountDue() {
        DetailsFunds amountDue = this.accountData.getAccountDetails().getDetails().getAmountDue();
        // Each selector walks from account details to details to one funds entry with no checks on
        // the first two steps, so the account data must already carry loaded details when a button
        // is pressed.
        this.onAmountSelected.invoke(new BigDecimal(amountDue != null ? amountDue.getAmount() : null));
    }

    private void selectMinimumPayment() {
        DetailsFunds minPaymentDueAmount = this.accountData.getAccountDetails().getDetails().getMinPaymentDueAmount();
        this.onAmountSelected.invoke(new BigDecimal(minPaymentDueAmount != null ? minPaymentDueAmount.getAmount() : null));
    }

    private void selectBalanceOwing() {
        DetailsFunds balanceOwing = this.accountData.getAccountDetails().getDetails().getBalanceOwing();
        this.onAmountSelected.invoke(new BigDecimal(balanceOwing != null ? balanceOwing.getAmount() : null));
    }
}
