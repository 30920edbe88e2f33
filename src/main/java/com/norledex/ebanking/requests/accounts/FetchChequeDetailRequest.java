/*
 * Fetches the detail for one cheque transaction. The transaction's id fills the "id" URL segment,
 * and gson decodes the reply straight into ChequeDetail with no DTO or converter step.
 */
package com.norledex.ebanking.requests.accounts;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.ChequeDetail;
import com.norledex.ebanking.models.Transaction;

import java.util.Map;

public class FetchChequeDetailRequest extends EBankingRequest<ChequeDetail> {

    public final Transaction transaction;

    @Override
    public ChequeDetail parseResponse(String response) {
        return gson.fromJson(response, ChequeDetail.class);
    }

    public FetchChequeDetailRequest(RequestName name, Transaction transaction) {
        super(name);
        this.transaction = transaction;

    }

    public Transaction getTransaction() {
        return transaction;
    }

    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        // This is put after the parent's segments, so it replaces any "id" the parent set. A null
        // transaction fails here with NullPointerException.
        segments.put("id", transaction.getId());
    }
}
