/*
 * Sends a cheque deposit. When the reply arrives, it copies the reference number, cut-off flag and
 * code out of the parsed response into fields that the getters expose. generateBody sends the
 * stored reference number, which only parseResponse sets, so the body is null until a response has
 * been parsed on this instance.
 */
package com.norledex.ebanking.requests.edeposits;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.ChequeDeposit;
import com.norledex.ebanking.models.RdcRemoteDepositResponse;

public class RemoteDepositRequest extends EBankingRequest<RdcRemoteDepositResponse>{
    public final ChequeDeposit chequeDeposit;
    public String rdcReferenceNumber;
    public Boolean businessCutOffTimeFlag;
    public String code;

    public RemoteDepositRequest(RequestName requestname, ChequeDeposit chequeDeposit) {
        super(requestname);
        this.chequeDeposit = chequeDeposit;
    }

    @Override
    public RdcRemoteDepositResponse parseResponse(String json) {
        RdcRemoteDepositResponse response = gson.fromJson(json, RdcRemoteDepositResponse.class);
        // An empty reply makes gson return null. Returning early leaves the three fields at
        // whatever values they held before.
        if (response == null) {
            return null;
        }
        rdcReferenceNumber = response.getReferenceNumber();
        businessCutOffTimeFlag = response.getBusinessCutOffTimeFlag();
        code = response.getCode();
        return response;
    }

    @Override
    public String generateBody() {
        return rdcReferenceNumber;
    }

    public String getRdcReferenceNumber() {
        return rdcReferenceNumber;
    }

    public Boolean getBusinessCutOffTimeFlag() {
        return businessCutOffTimeFlag;
    }

    public ChequeDeposit getChequeDeposit() {
        return chequeDeposit;
    }

    public String getCode() {
        return code;
    }
}
