/*
 * Converts between DtoPaymentSend and the Payment model in both directions. The DTO-to-model path
 * looks up payee and account through the manager singletons, parses the amount text as a
 * BigDecimal, and maps frequency and stop condition from their codes. The model-to-DTO path writes
 * the amount as two-decimal text and dates as yyyy-MM-dd. It sends the end date or the transfer
 * count only for recurring payments, chosen by the stop condition.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoPaymentSend;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.PayeesManager;
import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.types.Frequency;
import com.norledex.ebanking.types.StopCondition;
import com.norledex.tools.basic.DateUtils;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Converts between a payment DTO and the business layer model
 */
public class PaymentSendDtoConverter {
	public static Payment convert(final DtoPaymentSend dtoPayment) {
        // Convert DtoPaymentSend to Payment
        Payment payment = new Payment();

        payment.setId(dtoPayment.getId());

        payment.setToReceiver(PayeesManager.getInstance().getPayee(dtoPayment.getPayeeId()));
        payment.setFromAccount(AccountsManager.getInstance().getAccount(dtoPayment.getFromAccountId()));
        payment.setAmount(new BigDecimal(dtoPayment.getAmount()));
        // Dates here use the one-argument DateUtils.convertDate, unlike the explicit yyyy-MM-dd
        // pattern used when formatting.
        payment.setStartDate(DateUtils.convertDate(dtoPayment.getStartDate()));
        payment.setFrequencyType(Frequency.getFrequency(dtoPayment.getFrequency()));
        payment.setStopCondition(StopCondition.getCondition(dtoPayment.getStopCondition()));
        payment.setEndDate(DateUtils.convertDate(dtoPayment.getEndDate()));
        payment.setTransfersCount(dtoPayment.getTransfersCount());
        payment.setReferenceNumber(dtoPayment.getReferenceNumber());
        payment.setErrorIdentifier(dtoPayment.getErrorIdentifier());

        return payment;
    }

	public static DtoPaymentSend convert(Payment payment) {
		DtoPaymentSend dtoPayment = new DtoPaymentSend();

		dtoPayment.setId(payment.getId());
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so an
        // amount of 12.5 is sent as "12.50".
        dtoPayment.setAmount(String.format(Locale.ENGLISH, "%.2f", payment.getAmount()));
        dtoPayment.setStartDate(DateUtils.formatDate(payment.getStartDate(), "yyyy-MM-dd"));

        if (payment.getFromAccount() != null) {
            dtoPayment.setFromAccountId(payment.getFromAccount().getId());
        } else {
            dtoPayment.setFromAccountId(null);
        }

        if (payment.getToReceiver() != null) {
            dtoPayment.setPayeeId(payment.getToReceiver().getId());
        } else {
            payment.setToReceiver(null);
        }

        // Frequency type and stop condition must be non-null, because their codes are read
        // directly.
        dtoPayment.setFrequency(payment.getFrequencyType().getCode());
        StopCondition condition = payment.getStopCondition();
        dtoPayment.setStopCondition(condition.getCode());

        // A ONCE payment sends neither end date nor count. A recurring payment sends the end date
        // for DATE, the count for NUMBER, and neither for any other condition.
        if (payment.getFrequencyType() != Frequency.ONCE) {
            if (condition == StopCondition.DATE) {
                dtoPayment.setEndDate(DateUtils.formatDate(payment.getEndDate(), "yyyy-MM-dd"));
            } else if (condition == StopCondition.NUMBER) {
                dtoPayment.setTransfersCount(payment.getTransfersCount());
            }
        }

        dtoPayment.setReferenceNumber(payment.getReferenceNumber());

        return dtoPayment;
	}
}
