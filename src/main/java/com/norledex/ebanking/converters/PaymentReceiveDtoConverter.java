/*
 * Builds a Payment model from a received payment DTO. The payee and source account are looked up
 * through the PayeesManager and AccountsManager singletons. The amount goes through
 * FundsDtoConverter, the payment date is parsed as yyyy-MM-dd, and the frequency is mapped from
 * its code.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoPaymentReceive;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.PayeesManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.types.Frequency;
import com.norledex.tools.basic.DateUtils;

public class PaymentReceiveDtoConverter {

    public static Payment convert(final DtoPaymentReceive dtoPayment) {
        // Convert DtoPaymentReceive to Payment
        Payment payment = new Payment();

        payment.setId(dtoPayment.getId());
        payment.setToReceiver(getPayee(dtoPayment));
        payment.setFromAccount(getAccount(dtoPayment.getFromAccountId()));
        payment.setAmountFund(FundsDtoConverter.convert(dtoPayment.getAmount()));
        payment.setStartDate(DateUtils.convertDate(dtoPayment.getPaymentDate(), "yyyy-MM-dd"));
        payment.setFrequencyType(Frequency.getFrequency(dtoPayment.getUpcomingTransactionFrequency()));
        // A missing upcoming count is stored as 0 rather than left null.
        if (dtoPayment.getUpcomingTransactionCount() != null) {
            payment.setTransfersCount(Integer.valueOf(dtoPayment.getUpcomingTransactionCount()));
        } else {
            payment.setTransfersCount(0);
        }

        payment.setReferenceNumber(dtoPayment.getPastTransactionReferenceNumber());

        return payment;
    }

    public static Account getAccount(final String accountId) {
        return AccountsManager.getInstance().getAccount(accountId);
    }

    /**
     * When PayeesManager has no payee for the id, a new Payee is built from the DTO's payee id,
     * name and account number. Either way the payment gets a non-null receiver.
     */
    public static Payee getPayee(final DtoPaymentReceive dtoPayment) {
        Payee payee = PayeesManager.getInstance().getPayeeById(dtoPayment.getPayeeId());
        if (payee == null) {
            payee = new Payee(dtoPayment.getPayeeId(), dtoPayment.getPayeeName(), dtoPayment.getPayeeAccountNumber());
        }
        return payee;
    }
}
