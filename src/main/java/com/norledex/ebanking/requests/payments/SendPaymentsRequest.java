/*
 * Sends one or more bill payments, tagged with TransactionCode.PAY_BILL, as a JSON array built
 * from the Payment models, and maps the returned array back to Payment models in order. A parse
 * without the HTTP_INTERNAL_ERROR flag resets the account, payee and payment managers and marks
 * the transaction cache's payment data stale.
 */
package com.norledex.ebanking.requests.payments;

import com.norledex.aem.helpers.TransactionCacheHelper;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.PaymentSendDtoConverter;
import com.norledex.ebanking.dtos.DtoPaymentSend;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.managers.PayeesManager;
import com.norledex.ebanking.managers.PaymentsManager;
import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.types.TransactionCode;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class SendPaymentsRequest extends EBankingRequest<Payment[]> {

	public final Payment[] payments;

	public SendPaymentsRequest(RequestName requestName, final Payment[] payments) {
		super(requestName, TransactionCode.PAY_BILL);
		this.payments = payments;
	}

	@Override
	public Payment[] parseResponse(final String string) {
				
		DtoPaymentSend[] dtoPaymentSends = gson.fromJson(string, DtoPaymentSend[].class);

		Payment[] payments = new Payment[dtoPaymentSends.length];
		// Each reply element becomes the Payment at the same index.
		for (int i = 0; i < payments.length; i++) {
			payments[i] = PaymentSendDtoConverter.convert(dtoPaymentSends[i]);
		}
		// Conversion runs before the resets, so a body that fails to parse leaves all three
		// managers and the stale flag untouched.
		if (!hasFlag(HttpURLConnection.HTTP_INTERNAL_ERROR)) {
			AccountsManager.getInstance().reset();
			PayeesManager.getInstance().reset();
			PaymentsManager.getInstance().reset();
            TransactionCacheHelper.INSTANCE.setPaymentStale(true);
        }
		return payments;
	}

	public SendPaymentsRequest(RequestName requestName, final Payment payment) {
		super(requestName, TransactionCode.PAY_BILL);
		// A single payment is wrapped in a one-element array, so generateBody still sends a JSON
		// array such as [ {...} ].
		this.payments = new Payment[1];
		payments[0] = payment;
	}

	@Override
	public String generateBody() {
		List<DtoPaymentSend> dtoPayments = new ArrayList<DtoPaymentSend>();
		for (Payment payment : payments) {
			DtoPaymentSend dtoPayment = PaymentSendDtoConverter.convert(payment);
			dtoPayments.add(dtoPayment);
		}
		return gson.toJson(dtoPayments);
	}

	public Payment[] getPayments() {
		return payments;
	}
}
