/*
 * Deletes an upcoming payment or transfer by its id and keeps the matching manager's list in step.
 * The id goes into the URL segments. The payment flag picks how the response is parsed. The parsed
 * item is removed from PaymentsManager or TransfersManager and then returned.
 */
package com.norledex.ebanking.requests.upcoming;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.PaymentReceiveDtoConverter;
import com.norledex.ebanking.converters.TransferDtoConverter;
import com.norledex.ebanking.dtos.DtoPaymentReceive;
import com.norledex.ebanking.dtos.DtoTransfer;
import com.norledex.ebanking.managers.PaymentsManager;
import com.norledex.ebanking.managers.TransfersManager;
import com.norledex.ebanking.models.TransactionModel;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.UpcomingTransaction;

import java.util.Map;

public class DeleteUpcomingTransactionRequest extends EBankingRequest<UpcomingTransaction> {

    public final UpcomingTransaction upcomingTransaction;
    /**
     * Defaults to false, so the response is read as a transfer unless setPayment(true) is called
     * before parseResponse runs.
     */
    public boolean payment;

    public DeleteUpcomingTransactionRequest(RequestName requestName, UpcomingTransaction upcomingTransaction) {
        super(requestName);
        this.upcomingTransaction = upcomingTransaction;
    }

    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        segments.put("id", upcomingTransaction.getId());
    }

    public void setPayment(final boolean payment) {
        this.payment = payment;
    }

    @Override
    public UpcomingTransaction parseResponse(String jsonStr) {
        UpcomingTransaction returnVal;
        if (payment){
            TransactionModel m = PaymentReceiveDtoConverter.convert(gson.fromJson(jsonStr, DtoPaymentReceive.class));
            // The from-account of the original upcoming transaction overwrites whatever the parsed
            // payment holds, before the payment is removed from the manager and returned.
            m.setFromAccount(upcomingTransaction.getFromAccount());
            PaymentsManager.getInstance().removeUpcomingTransaction(m);
            returnVal = m;
        }else {
            Transfer t = TransferDtoConverter.convert(gson.fromJson(jsonStr, DtoTransfer.class));
            // The transfer path copies nothing from the original transaction, so the returned
            // Transfer carries only what the response supplied.
            TransfersManager.getInstance().removeUpcomingTransaction(t);


            returnVal = t;
        }

        return returnVal;
    }
}
